/*
 * Gathers the base URLs and relative request paths that the Retrofit interface names in its method
 * annotations. Paths carry no leading slash, so Retrofit appends them after the base URL's path
 * instead of replacing that path. A placeholder in braces must match a @Path name taken from
 * ApiParameters, or Retrofit rejects the method the first time it is used. Several paths are
 * shared, and only the HTTP method tells those requests apart.
 */
package com.belleren.common.data.api

object ApiConstants {
    //staff endpoint
    const val APP_STAFF_ENDPOINT_DEV = "https://dev-api.freight-app.example/app/staff/"
    /**
     * Like the other base URLs here it ends in a slash, because Retrofit refuses a base URL
     * without one and relative paths join after that slash.
     */
    const val APP_STAFF_ENDPOINT_PROD = "https://api.freight-app.example/app/staff/"
    const val GET_VIC_STAFF_CONTACTS = "contacts"

    //driver endpoint
    const val App_DRIVER_ENDPOINT_DEV = "https://dev-api.freight-app.example/app/"
    const val APP_DRIVER_ENDPOINT_PROD = "https://api.freight-app.example/app/"
    const val KEY = "INSERT_YOUR_KEY_HERE"
    const val SECRET = "INSERT_YOUR_SECRET_HERE"

    const val LOGIN = "login"
    const val CHECK_LATEST_VERSION = "version"
    const val RESET_PASSWORD = "update-password"
    const val GET_USER_PROFILE = "user"
    const val SIGNUP = "register"
    /**
     * Cities are read and updated on one path, told apart by GET versus PUT, and the vehicle pair
     * below works the same way.
     */
    const val GET_VIC_ALL_CITIES_V2 = "driver-cities"
    const val UPDATE_USER_CITIES_V2 = "driver-cities"
    const val GET_VIC_ALL_VEHICLES = "driver-vehicles"
    const val UPDATE_VEHICLES = "driver-vehicles"
    const val GET_VEHICLE_TYPES = "vehicle-types"
    const val UPDATE_DRIVER_LOCATION = "location"
    const val UPDATE_FCM_TOKEN = "fcm"
    const val LOGOUT = "logout"
    const val GET_INSTANT_ORDERS = "instants"
    const val GET_INSTANT_ORDERS_V2 = "v2/instants"
    const val GET_RECEIPT_OF_ORDER_FOP_DRIVER = "receipt"
    const val CONFIRM_RECEIVE_ORDER = "confirm-transport"

    //chat
    const val GET_CHAT_ROOMS = "chat/groups"
    const val GET_MESSAGES_OF_ROOM = "chat/messages/{roomId}"
    const val SYNC_OFFLINE_MESSAGES = "chat/messages"
    /**
     * Shares the room-list path: the interface sends GET to list rooms and POST to create one.
     */
    const val MAKE_CHAT_ROOM = GET_CHAT_ROOMS
    const val DELETE_MESSAGE = "chat/messages/{messageId}"
    const val UPLOAD_FILE = "chat/files"
    const val REACT_MESSAGE = "chat/messages/react"
    const val PIN_MESSAGE = "chat/pin"
    const val UNPIN_MESSAGE = "chat/unpin"
    /**
     * This placeholder uses the snake_case name group_id, which matches ApiParameters.GROUP_ID and
     * not ROOM_ID.
     */
    const val FETCH_PINNED_MESSAGES = "chat/pin/{group_id}"
    const val SEARCH_CHAT_ROOMS_BY_DRIVER_NAME_OR_ID = "chat/search"
    const val UNDO_REACT_MESSAGE = "chat/{roomId}/undo_react"
    const val MARK_LAST_MESSAGE_SEEN = "chat/seen/{roomId}"
    const val GET_UNREAD_MESSAGE_COUNT_INFO_BY_GROUP = "chat/unread-by-group"
    const val ADD_MEMBER_INTO_CHATROOM = "chat/add"
    const val REMOVE_MEMBER_FROM_CHATROOM = "chat/remove"
    const val FETCH_ALL_EXIST_MEMBERS_OF_CHATROOM = "chat/users/{roomId}"
    const val FETCH_ADD_AVAILABLE_MEMBERS_TO_ADD_TO_CHATROOM = "chat/search"
    const val SAVE_USER_FEEDBACK = "feedback"
    const val SEND_MANUAL_ADVERTISEMENT = "manual-adv"
    const val SHOULD_SHOW_RATE_APP_DIALOG = "shouldShowRateAppDialog"
    const val MARK_RATE_APP_DIALOG_SHOWN = "markRateAppDialogShown"
    const val IGNORE_RATE_DIALOG = "ignoreRateDialog"
    const val CREATE_ROOM_FROM_STAFF = "chat/create"
    const val ADD_DRIVER_TO_ROOM = "chat/add"
    const val JOIN_ROOM = "chat/join"

    const val GET_REF_DRIVERS = "supporters"

    const val GET_RUNNING_TEXT = "marquee"

}
