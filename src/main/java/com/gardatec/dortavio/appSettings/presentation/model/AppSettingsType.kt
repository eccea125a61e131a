/*
 * Lists the settings rows, each optionally tied to a string resource with its details text, and
 * derives a preferences key from each constant's name.
 */
package com.gardatec.dortavio.appSettings.presentation.model

import androidx.annotation.StringRes
import com.gardatec.dortavio.R

enum class AppSettingsType(
    @StringRes val infoTextId: Int? = null,
) {
    NONE,
    ABOUT,
    LANGUAGE,
    ALERTS_TYPE(R.string.app_settings_alert_types_details),
    ALERT_AUDIO(R.string.app_settings_alert_audio_details),
    DISABLE_AUTO_LOCK,
    LOCATION_TRACKING,
    OVER_SPEED_LIMIT_ALERT(R.string.app_settings_over_speed_limit_alert),
    SELECT_VEHICLE,
    DAY_NIGHT_MODE(R.string.app_settings_day_night_mode_details),
    BACKGROUND_ACTIVITY,
    USAGE_ANALYTICS,
    DELETE_ACCOUNT,
    RESTORE_DEFAULT_SETTINGS,
    VEHICLE_MODEL,
    VEHICLE_COLOR,
    SPEED_DISTANCE_UNITS,
    AUDIO_MODE,
    SETTING_PROFILES,
    MAIN_VIEW_MODE,
    RECOMMENDATIONS;

    /**
     * Built from name, so renaming a constant changes its key; for example, LANGUAGE gives
     * KEY_APP_SETTING_LANGUAGE.
     */
    val keyForPrefs: String get() = "KEY_APP_SETTING_$name"
}
