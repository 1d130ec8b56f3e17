/*
 * Holds the query, form-field, path and header names that the API interface binds its arguments
 * to, so each name sent over the wire is spelled only here. Some names serve more than one role;
 * group_id, for example, is both a form field and a path placeholder.
 */
package com.belleren.common.data.api

object ApiParameters {
    const val ID = "id"
    const val APP_TYPE = "type"
    const val APP_VERSION_CODE = "version_code"
    const val APP_OS_TYPE = "os"

    /**
     * Keeps a trailing space so a token can be appended directly: "Bearer " plus abc gives Bearer
     * abc.
     */
    const val TOKEN_TYPE = "Bearer "
    const val AUTH_HEADER = "Authorization"
    /**
     * These four are the OAuth 2.0 client-credentials form field names and grant value.
     */
    const val GRANT_TYPE_KEY = "grant_type"
    const val GRANT_TYPE_VALUE = "client_credentials"
    const val CLIENT_ID = "client_id"
    const val CLIENT_SECRET = "client_secret"

    //login
    const val LOGIN_REFERENCE_CODE = "driver_id"
    const val PHONE_NUMBER = "phone"
    const val PASSWORD = "password"
    /**
     * Login sends the push token under fcm, while updateFCMToken sends it under token.
     */
    const val FCM_TOKEN = "fcm"

    const val TOKEN = "token"
    const val SUPPORTER = "supporter"

    const val USER_TYPE = "user_type"
    const val USER_TYPE_2 = "accountType"
    const val OWNER_ID = "owner_id"

    const val LONGITUDE = "lng"
    const val LATITUDE = "lat"
    const val ADDRESS = "address"
    const val LAST_UPDATE = "lastUpdated"

    const val CITIES = "cities"

    const val CHAT_TYPE = "chatType"
    const val DRIVER_CHAT_TYPE = "driverChatType"
    const val USER_ID = "user_id"
    const val QUERY = "keyword"
    const val PAGE = "page"
    const val ITEMS_PER_PAGE = "itemsPerPage"

    const val GROUP_ID = "group_id"
    const val ROOM_ID = "roomId"
    const val MESSAGES = "messages"
    const val GROUP_ID_2 = "groupID"
    const val MESSAGE_ID = "messageId"
    const val TEXT = "text"
    const val REACT_ACTION_ID = "reaction"
    const val FEEDBACK_CONTENT = "content"
}
