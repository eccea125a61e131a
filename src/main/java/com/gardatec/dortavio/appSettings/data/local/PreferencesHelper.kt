/*
 * Stores the app's settings in the default shared preferences and reads them back as typed values:
 * vehicle marker, audio alerts, map mode, over-speed alert, units and view modes. Most getters
 * first read one key holding an enum name. When that key is absent, a deprecated "Old" reader
 * works the value out from older per-option boolean or index keys. It then writes the result back
 * through saveAppSetting with updateDate false, so later reads take the single-key path. Writes go
 * through saveValuesInSharedPreference, which by default also stamps the current UTC time under
 * PREFS_APP_SETTINGS_UPDATE_TIME.
 */
package com.gardatec.dortavio.appSettings.data.local

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.gardatec.maps.data.model.AudioMode
import com.gardatec.maps.data.model.MainViewMode
import com.gardatec.maps.domain.repository.IPreferenceHelper
import com.gardatec.maps.presentation.model.MapMode
import com.gardatec.maps.presentation.model.UserMarker
import com.gardatec.maps.presentation.model.VehicleColor
import com.gardatec.maps.presentation.model.VehicleIcon
import com.gardatec.maps.presentation.model.VehicleModel
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.model.AudioAlerts
import com.gardatec.dortavio.appSettings.presentation.model.OverSpeedLimit
import com.gardatec.dortavio.appSettings.presentation.model.SpeedDistanceUnits
import app.navigation.UnitPreferences

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import app.mapui.data.Saveable
import dortavio.core.common.model.SettingValue

/**
 * The constructor is private, so instances come only from getInstance.
 */
class PreferencesHelper private constructor(private val context: Context) : IPreferenceHelper {

    private val prefsSetting: SharedPreferences = getSharedPreferences(context)

    /**
     * Read once when the instance is built; later calls to updatePreferenceDate or
     * clearAllSettings do not change this property.
     */
    val appLocalSettingsUpdatedDate: String? =
        prefsSetting.getString(PREFS_APP_SETTINGS_UPDATE_TIME, null)

    companion object {
        private const val PREFS_APP_SETTINGS_UPDATE_TIME = "PREFS_APP_SETTINGS_UPDATE_TIME"

        @Volatile
        private var INSTANCE: PreferencesHelper? = null

        // Synchronized, so concurrent first calls build only one instance; the first context
        // passed is kept for the instance's lifetime and later context arguments are ignored.
        @Synchronized
        fun getInstance(context: Context): PreferencesHelper =
            INSTANCE ?: PreferencesHelper(context)
                .also { INSTANCE = it }
    }

    private fun getSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Only Boolean, String and Int values are written; a value of any other type stores nothing,
     * yet the timestamp is still updated when updateDate is true.
     */
    fun saveValuesInSharedPreference(
        key: String,
        value: Any,
        updateDate: Boolean = true
    ) {
        val editor = prefsSetting.edit()
        // The timestamp is committed synchronously before the value is queued with apply, so it is
        // on disk before the value itself.
        if (updateDate) updatePreferenceDate(Clock.System.now().toLocalDateTime(TimeZone.UTC))
        if (editor != null) {
            when (value) {
                is Boolean -> {
                    editor.putBoolean(key, value)
                    editor.apply()
                }
                is String -> {
                    editor.putString(key, value)
                    editor.apply()
                }
                is Int -> {
                    editor.putInt(key, value)
                    editor.apply()
                }
            }
        }
    }

    /**
     * Stored as the ISO-8601 text from LocalDateTime.toString(); commit blocks until the write
     * finishes.
     */
    fun updatePreferenceDate(date: LocalDateTime) {
        prefsSetting
            .edit()
            .putString(PREFS_APP_SETTINGS_UPDATE_TIME, date.toString())
            .commit()
    }

    /** VEHICLE **/
    override fun getVehicleIcon(): UserMarker {
        // A null here means the single key was never written, so the old per-option keys are
        // consulted and migrated; a stored name matching no VehicleIcon entry makes valueOf throw.
        val vehicleString = prefsSetting.getString(AppSettingsType.SELECT_VEHICLE.keyForPrefs, null)
        val vehicleIconVars = if (vehicleString == null) {
            getVehicleIconNameOld()
        } else VehicleIcon.valueOf(vehicleString)

        // The model stays null when unset, while the color falls back to Blue.
        val vehicleModel = prefsSetting.getString(AppSettingsType.VEHICLE_MODEL.keyForPrefs, null)
            ?.let {
                VehicleModel.valueOf(it)
            }
        val vehicleColor = prefsSetting.getString(AppSettingsType.VEHICLE_COLOR.keyForPrefs, null)
            ?.let {
                VehicleColor.valueOf(it)
            } ?: VehicleColor.Blue
        return UserMarker(vehicleIconVars, vehicleModel, vehicleColor)
    }

    @Deprecated(message = "Old implementation with many keys to store the app setting. Please migrate to one key - many enum values")
    fun getVehicleIconNameOld(): VehicleIcon {
        // Missing car key gives Arrow; car true gives Car; otherwise dot true gives Dot, else
        // Arrow. The result is saved without bumping the timestamp.
        return when {
            !prefsSetting.contains(context.getString(R.string.key_enable_car)) ->
                VehicleIcon.Arrow

            prefsSetting.getBoolean(context.getString(R.string.key_enable_car), false) ->
                VehicleIcon.Car

            prefsSetting.getBoolean(context.getString(R.string.key_enable_dot), false) ->
                VehicleIcon.Dot

            else -> VehicleIcon.Arrow
        }.also { vehicle ->
            saveAppSetting(AppSettingsType.SELECT_VEHICLE, vehicle, false)
        }

    }

    val audioSelectedValue: AudioAlerts
        get() {
            val selectedValue =
                prefsSetting.getString(AppSettingsType.ALERT_AUDIO.keyForPrefs, null)
            // valueOf throws for a stored name matching no AudioAlerts entry; only a missing key
            // falls back to the old reader.
            return selectedValue?.let { AudioAlerts.valueOf(it) }
                ?: getAudioSelectedValueOld()
        }


    @Deprecated(message = "Old implementation with many keys to store the app setting. Please migrate to one key - many enum values")
    fun getAudioSelectedValueOld(): AudioAlerts {
        // A missing auto key or one stored as true gives Auto; only an explicit false gives Phone.
        return when {
            !prefsSetting.contains(context.getString(R.string.key_enable_alert_audio_auto)) ->
                AudioAlerts.Auto

            prefsSetting.getBoolean(
                context.getString(R.string.key_enable_alert_audio_auto),
                false
            )
            -> AudioAlerts.Auto

            else -> AudioAlerts.Phone
        }.also { audioAlert ->
            saveAppSetting(AppSettingsType.ALERT_AUDIO, audioAlert, false)
        }
    }

    /**
     * Returns option indices: 0 when visual notifications are on (default off), 1 when audio
     * alerts are on (default on). With neither key stored the result is [1].
     */
    fun selectedBackgroundActivities(): List<Int> {
        val selectedBackgroundActivity = mutableListOf<Int>()
        val isVisualOn =
            prefsSetting.getBoolean(context.getString(R.string.key_enable_visual_notifications), false)
        val isAudioAlertsOn =
            prefsSetting.getBoolean(context.getString(R.string.key_enable_audio_alerts), true)
        if (isVisualOn)
            selectedBackgroundActivity.add(0)
        if (isAudioAlertsOn)
            selectedBackgroundActivity.add(1)
        return selectedBackgroundActivity
    }

    fun selectedSpeedUnit(): String {
        // The km/h label is returned only when the key is stored as true; otherwise, including
        // when it is unset, the mph label is returned.
        return if (prefsSetting.getBoolean(context.getString(R.string.key_enable_km_h), false)) {
            context.getString(R.string.settings_speed_kmh)
        } else {
            context.getString(R.string.settings_speed_mph)
        }
    }

    /** MAPS **/

    override fun getSelectedMapMode(): MapMode {
        val selectedValue =
            prefsSetting.getString(AppSettingsType.DAY_NIGHT_MODE.keyForPrefs, null)
        if (selectedValue != null) {
            // A stored name matching no MapMode entry gives Auto here rather than throwing.
            return MapMode.values().firstOrNull { it.name == selectedValue } ?: MapMode.Auto
        }
        return getSelectedMapModeOld()
    }

    @Deprecated(message = "Old implementation with many keys to store the app setting. Please migrate to one key - many enum values")
    fun getSelectedMapModeOld(): MapMode {
        return when {
            // A day key stored as true selects Day, and it wins over the
            // night key.
            prefsSetting.getBoolean(context.getString(R.string.key_enable_day), false) -> MapMode.Day
            prefsSetting.getBoolean(context.getString(R.string.key_enable_night), false) -> {
                MapMode.Night
            }
            else -> {
                // Neither key true, including both unset, gives Auto, which is then saved under
                // the single key.
                MapMode.Auto
            }
        }.also { dayNightSetting ->
            saveAppSetting(AppSettingsType.DAY_NIGHT_MODE, dayNightSetting, false)
        }
    }

    fun getSelectedOverSpeedLimit(): OverSpeedLimit {
        val selectedValue =
            prefsSetting.getString(AppSettingsType.OVER_SPEED_LIMIT_ALERT.keyForPrefs, null)
        if (selectedValue != null) {
            // valueOf throws for a stored name matching no OverSpeedLimit entry.
            return OverSpeedLimit.valueOf(selectedValue)
        }
        return getSelectedOverSpeedLimitOld()
    }

    @Deprecated(message = "Old implementation with many keys to store the app setting. Please migrate to one key - many enum values")
    fun getSelectedOverSpeedLimitOld(): OverSpeedLimit {
        // The old setting is an index kept as text, defaulting to "0" when absent.
        val preferenceValue = prefsSetting.getString(
            context.getString(R.string.key_preference_speed_limits),
            0.toString()
        )

        // The text is parsed and used as an index into OverSpeedLimit.values(); for example "1"
        // picks the second entry, while an out-of-range index such as "9" gives OFF. Non-numeric
        // text makes toInt throw.
        return (OverSpeedLimit.values().getOrNull((preferenceValue ?: "").toInt())
            ?: OverSpeedLimit.OFF)
            .also { overSpeedLimitValue ->
                saveAppSetting(AppSettingsType.OVER_SPEED_LIMIT_ALERT, overSpeedLimitValue, false)
            }
    }

    /**
     * Overloads for SettingValue and Saveable both store the value's valueForSave under the
     * setting type's keyForPrefs.
     */
    fun saveAppSetting(
        appSettingsType: AppSettingsType,
        value: SettingValue,
        updateDate: Boolean
    ) {
        saveValuesInSharedPreference(
            appSettingsType.keyForPrefs,
            value.valueForSave,
            updateDate
        )
    }

    fun saveAppSetting(
        appSettingsType: AppSettingsType,
        value: Saveable,
        updateDate: Boolean
    ) {
        saveValuesInSharedPreference(appSettingsType.keyForPrefs, value.valueForSave, updateDate)
    }

    /**
     * The resource id is resolved to its key string before lookup.
     */
    override fun getBooleanValue(prefNameId: Int, defaultValue: Boolean): Boolean {
        return prefsSetting.getBoolean(context.getString(prefNameId), defaultValue)
    }

    fun clearAllSettings() {

        // Every key except "LOCALE_KEY" is removed, one synchronous commit per key; the separate
        // map_prefs file is untouched.
        prefsSetting.all.forEach { entry ->
            if (entry.key != "LOCALE_KEY")
                prefsSetting.edit().remove(entry.key).commit()
        }
        // Putting null removes the timestamp key, so the next instance reads
        // appLocalSettingsUpdatedDate as null.
        prefsSetting
            .edit()
            .putString(PREFS_APP_SETTINGS_UPDATE_TIME, null)
            .commit()
        // Analytics is switched back on after clearing.
        AppSession.setAnalyticsEnabled(true)
    }

    /**
     * The mute flag in the separate map_prefs file gives the mode when none is stored; a stored
     * value matching no entry name gives ALL_SOUNDS.
     */
    val audioMode: AudioMode
        get() {
            val muteState = context.getSharedPreferences("map_prefs", Context.MODE_PRIVATE)
                .getBoolean("key_mute_state", false)
            val saved = prefsSetting.getString(AppSettingsType.AUDIO_MODE.keyForPrefs, null)
                ?: return if (muteState) AudioMode.NO_SOUNDS else AudioMode.ALL_SOUNDS
            return AudioMode.entries.find { saved == it.name } ?: AudioMode.ALL_SOUNDS
        }

    val mainViewMode: MainViewMode
        get() {
            val saved = prefsSetting.getString(AppSettingsType.MAIN_VIEW_MODE.keyForPrefs, null)
            // An absent key or a name matching no entry gives MAP.
            return MainViewMode.entries.find { saved == it.name } ?: MainViewMode.MAP
        }
    /**
     * A stored value matching no entry gives AUTOMATIC. Every read also pushes the choice into
     * UnitPreferences; entries other than IMPERIAL and METRIC pass null.
     */
    val speedDistanceUnits: SpeedDistanceUnits
        get() {
            val units = prefsSetting.getString(AppSettingsType.SPEED_DISTANCE_UNITS.keyForPrefs, null)?.let {
                SpeedDistanceUnits.entries.find { unit -> unit.name == it }
            } ?: SpeedDistanceUnits.AUTOMATIC
            // This side effect runs on every read, so reading the property keeps UnitPreferences
            // in step with the stored choice.
            UnitPreferences.setUseImperialUnits(
                when (units) {
                    SpeedDistanceUnits.IMPERIAL -> true
                    SpeedDistanceUnits.METRIC -> false
                    else -> null
                },
            )
            return units
        }
}
