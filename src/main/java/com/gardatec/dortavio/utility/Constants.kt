package com.gardatec.dortavio.utility

import app.auth.CredentialsStore

/**
 * Keys and markers shared by screens, view models and the firmware client. The keys carry the
 * values AppConstants holds for them; the firmware server's credentials are the ones the user's
 * vehicle list delivered to CredentialsStore (empty until then).
 */
object Constants {
    const val LANGUAGE_SELECTION = "language_selection"
    const val LANGUAGE_OPTION_SELECTED = "language_option_selected"
    const val APP_HEADER = "header"
    const val APP_VIEW_TYPE = "view_type"
    const val DETECTOR_SETTING_TYPE = "RADAR_SETTING_TYPE"
    const val OTA_REQUEST_MAIN_ACTIVITY = "OTA_REQUEST_MAIN_ACTIVITY"
    const val OTA_VERSION = "key_ota_version"

    /**
     * Positions of the "add camera" and "add detector" placeholders in a vehicle's camera list.
     */
    const val NEW_CAMERA = -1
    const val NEW_DETECTOR = -2

    val FW_AUTH_BASIC_KEY: String get() = CredentialsStore.getBasicAuthHeaderOrNull().orEmpty()
    val FW_AUTH_USERNAME: String get() = CredentialsStore.username.orEmpty()
    val FW_AUTH_PASSWORD: String get() = CredentialsStore.password.orEmpty()
}
