/*
 * String constants for intro, auto-logout, auth platform, camera detail and dash keys, so each
 * literal is defined once.
 */
package dortavio.core.common

object CommonConstants {
    const val KEY_INTRO = "KEY_INTRO"
    const val KEY_AUTO_LOGOUT = "KEY_AUTO_LOGOUT"

    // AUTH
    const val QUERY_PARAM_PLATFORM_ANDROID_AUTO_VALUE = "AndroidAuto"
    const val QUERY_PARAM_PLATFORM_VALUE = "Android"

    //Detail View
    const val KEY_CAMERA_NAME = "key_camera_name"
    const val KEY_CAMERA_ID = "key_camera_id"
    /**
     * The stored value is "cancellation_type", so readers must use this constant rather than its
     * name.
     */
    const val KEY_NOTIFICATION_REASON = "cancellation_type"
    const val KEY_SNACKBAR_MESSAGE = "KEY_SNACKBAR_MESSAGE"

    //Dash View
    const val KEY_CAMERA = "key_dash_camera"

    //Utils
    const val CAM_URL = "http://%s:%d"
}
