/*
 * Lists the settings inner screens, each pairing a screen name string, a title string resource and
 * an optional help page type.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.annotation.StringRes
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.AboutPageType

enum class ScreenType(val screenName: String, @StringRes val titleResource: Int, val helpPage: AboutPageType?) {
    INNER_MENU_IRADAR(
        "settings_inner_menu_iradar",
        R.string.devsettings_realtime_driver_alerts_item_title,
        helpPage = AboutPageType.IRADAR_NETWORK_ALERT
    ),
    INNER_MENU_DRIVER_ASSISTANCE(
        "settings_inner_menu_drive_assistance",
        R.string.devsettings_driver_assistance_item_title,
        helpPage = AboutPageType.DRIVER_ASSISTANCE
    ),
    INNER_MENU_ADVANCED_IMAGE_CAPTURE(
        "settings_inner_menu_advanced_image_capture",
        R.string.devsettings_advanced_image_capture_item_title,
        helpPage = AboutPageType.ADVANCED_IMAGE_CAPTURE
    ),
    INNER_MENU_DRIVE_SMATER(
        "settings_inner_menu_drive_smater",
        R.string.devsettings_drive_smarter_services_item_title,
        helpPage = AboutPageType.DRIVE_SMARTER_SERVICES
    ),
    /**
     * The only entry without a help page, and its screen name is a spaced label rather than a
     * settings_inner_menu_ id.
     */
    PRIVACY_MODE(
        "Privacy Mode",
        R.string.devsettings_privacy_mode_item_title,
        helpPage = null
    );

    /**
     * Empty, but it gives ScreenType.Companion as a receiver that extension functions can be
     * declared on.
     */
    companion object
}
