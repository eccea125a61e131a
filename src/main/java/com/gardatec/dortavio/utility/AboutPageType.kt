/*
 * Lists the settings pages, pairing each with a fixed index and the string resource used as its
 * title. The indexes run from 0 to 36 in declaration order with no gaps, so each constant's index
 * equals its ordinal. A page appended at the end keeps that match only if it takes the next
 * number, 37.
 */
package com.gardatec.dortavio.utility

import androidx.annotation.StringRes

import com.gardatec.dortavio.R

/** Settings pages, each with its index and title string resource. */
enum class AboutPageType(
    val index: Int,
    @StringRes val titleRes: Int,
) {
    /**
     * Index 0 starts the run. Inserting a constant above an existing one shifts the ordinals but
     * not the declared indexes, which ends their equality.
     */
    IRADAR_NETWORK_ALERT(0, R.string.devsettings_realtime_driver_alerts_item_title),
    DRIVER_ASSISTANCE(1, R.string.devsettings_driver_assistance_item_title),
    ADVANCED_IMAGE_CAPTURE(2, R.string.devsettings_advanced_image_capture_item_title),
    DRIVE_SMARTER_SERVICES(3, R.string.devsettings_drive_smarter_services_item_title),
    SURVEILLANCE(4, R.string.devsettings_surveillance_item_title),
    SD_CARD_STATUS(5, R.string.devsettings_sd_card_item_title),
    /**
     * Unlike most pages, ABOUT, OTA_UPDATE, ALEXA_SETTINGS and UNITS take their titles from
     * resources outside the devsettings_ group.
     */
    ABOUT(6, R.string.about),
    WATERMARKS(7, R.string.devsettings_watermark_item_title),
    OTA_UPDATE(8, R.string.dortavio_ota_update),
    ALEXA_SETTINGS(9, R.string.settings_alexa),
    LANGUAGE(10, R.string.devsettings_language_item_title),
    REMINDERS(11, R.string.devsettings_reminders_item_title),
    DATE_TIME(12, R.string.devsettings_date_time_item_title),
    USER_MODE(13, R.string.devsettings_user_mode_item_title),
    UNITS(14, R.string.preference_setting_UNITS),
    VOICE(15, R.string.devsettings_voice_item_title),
    AUTO_POWER(16, R.string.devsettings_auto_power_item_title),
    VOLUME(17, R.string.devsettings_volume_item_title),
    DISPLAY_COLOR(18, R.string.devsettings_display_color_item_title),
    PILOT_MODE(19, R.string.devsettings_pilot_mode_item_title),
    ARROW_MODE(20, R.string.devsettings_arrow_mode_item_title),
    METER_MODE(21, R.string.devsettings_meter_mode_item_title),
    DETAILS(22, R.string.devsettings_detail_item_title),
    AUTO_MUTE(23, R.string.devsettings_automute_item_title),
    AUDIO_TONES(24, R.string.devsettings_audio_tones_item_title),
    SENSITIVITY(25, R.string.devsettings_sensitivity_item_title),
    SHIFTERS(26, R.string.devsettings_shifts_item_title),
    AUTO_LEARN(27, R.string.devsettings_autolearn_item_title),
    VIDEO_RESOLUTION(28, R.string.devsettings_video_resolution_item_title),
    LOOP_CLIP(29, R.string.devsettings_loop_clip_length_item_title),
    G_SENSOR(30, R.string.devsettings_gsensor_item_title),
    GPS_FILTER(31, R.string.devsettings_gps_filter_item_title),
    CRUISE_ALERT(32, R.string.devsettings_cruise_alert_item_title),
    OVER_SPEED(33, R.string.devsettings_over_speed_alert_item_title),
    HOTSPOT(34, R.string.devsettings_hotspot_item_title),
    SCREEN_SAVER(35, R.string.devsettings_screen_saver_item_title),
    /**
     * The semicolon ends the constant list so that the companion object can follow it.
     */
    OVER_SPEED_LIMIT(36, R.string.devsettings_over_speed_limit_alert_item_title);

    /**
     * It has no members, but its presence lets other code declare extension functions on
     * AboutPageType.Companion.
     */
    companion object
}
