/*
 * Holds the key strings the two preference stores use. Driver values live in the driver preference
 * file and staff values in the staff file. Changing a string here makes any value saved under the
 * old key unreadable.
 */
package com.belleren.common.data.preferences

object PreferencesConstants {
    const val KEY_INTERNET_CONNECTED = "internet_connected"
    const val KEY_DRIVER_USER_ID = "driver_auth_user_id"
    const val KEY_DRIVER_USERNAME = "driver_user_name"
    const val KEY_DRIVER_USERTYPE = "driver_user_type"
    const val KEY_DRIVER_WORKING_ID = "driver_auth_user_working_id"
    const val KEY_DRIVER_AUTH_TOKEN = "driver_auth_token"
    const val KEY_DRIVER_FCM_TOKEN = "driver_fcm_token"
    const val KEY_SUPPORTER_CODE = "supporter_code"
    const val KEY_FIRST_OPEN_AT = "driver_first_open_at"
    const val KEY_REQUESTING_LOCATION_FOR_DRIVER_APP = "driver_requesting_location"
    const val KEY_STAFF_USER_ID = "staff_auth_user_id"
    const val KEY_STAFF_USERNAME = "staff_user_name"
    const val KEY_STAFF_USERTYPE = "staff_user_type"
    const val KEY_STAFF_WORKING_ID = "staff_auth_user_working_id"
    const val KEY_STAFF_AUTH_TOKEN = "staff_auth_token"
    const val KEY_STAFF_FCM_TOKEN = "staff_fcm_token"
    /**
     * These feature and configuration flags carry no driver_ prefix but are read and written by
     * VicDriverSharePreferences.
     */
    const val KEY_LOCATION_FEATURE_NEEDED = "location_feature_needed"
    const val KEY_ORDERS_FEATURE_NEEDED = "orders_feature_needed"
    const val KEY_OUTGOING_CALL_TRACKER_RUNNING = "staff_outgoing_calltracker_running"
    const val KEY_VEHICLES_CONFIGURED = "driver_vehicles_configured"
    const val KEY_CITIES_CONFIGURED = "driver_cities_configured"




}
