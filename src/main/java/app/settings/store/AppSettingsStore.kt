/*
 * Reads and writes app settings in the default SharedPreferences. Most getters first look for an
 * enum name saved under the AppSettingsType key. If that is absent, some getters derive a value
 * from flags stored under resource-string keys and write it back through saveSetting, so the next
 * read takes the first path. Writes go through saveSetting and saveValue; with updateTime set,
 * they also stamp the current UTC time under PREFS_APP_SETTINGS_UPDATE_TIME. The companion holds
 * one cached instance, which PreferencesProvider creates and sets.
 */
package app.settings.store

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.gardatec.maps.data.model.AudioMode
import com.gardatec.maps.data.model.MainViewMode
import com.gardatec.maps.presentation.model.MapMode
import com.gardatec.maps.presentation.model.VehicleColor
import com.gardatec.maps.presentation.model.VehicleIcon
import com.gardatec.maps.presentation.model.VehicleModel
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.model.AudioAlerts
import com.gardatec.dortavio.appSettings.presentation.model.OverSpeedLimit
import com.gardatec.dortavio.appSettings.presentation.model.SpeedDistanceUnits

import app.mapui.data.Saveable
import app.mapui.repository.Seekable
import app.map.UserMarker
import app.navigation.UnitPreferences

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import kotlin.time.Clock

class AppSettingsStore(
    private val context: Context,
) : Seekable {
    private val prefsSetting: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Read once at construction, so later calls to saveUpdateTime or clearPreferences do not
     * change this value on the same instance.
     */
    val appLocalSettingsUpdatedDate =
        prefsSetting.getString(PREFS_APP_SETTINGS_UPDATE_TIME, null)

    /**
     * Removes every key except LOCALE_KEY, committing each removal synchronously, then clears the
     * update time and turns analytics back on through AppSession.
     */
    fun clearPreferences() {
        for ((key, value) in prefsSetting.all.entries) {
            if (key != LOCALE_KEY) prefsSetting.edit().remove(key).commit()
        }
        prefsSetting.edit().putString(PREFS_APP_SETTINGS_UPDATE_TIME, null).commit()
        AppSession.setAnalyticsEnabled(true)
    }

    /**
     * A saved name is parsed with valueOf, so a string that matches no AudioAlerts entry throws
     * IllegalArgumentException instead of falling back.
     */
    fun getAudioAlerts(): AudioAlerts {
        prefsSetting.getString(AppSettingsType.ALERT_AUDIO.keyForPrefs, null)?.let { savedString ->
            return AudioAlerts.valueOf(savedString)
        }

        // Falls back on the auto flag: a missing key gives Auto, true gives Auto and false gives
        // Phone; the result is saved without touching the update time.
        val enabled = if (!prefsSetting.contains(context.getString(R.string.key_enable_alert_audio_auto))) {
            AudioAlerts.Auto
        } else if (prefsSetting.getBoolean(context.getString(R.string.key_enable_alert_audio_auto), false)) {
            AudioAlerts.Auto
        } else {
            AudioAlerts.Phone
        }
        saveSetting(AppSettingsType.ALERT_AUDIO, enabled, false)
        return enabled
    }

    fun getBooleanSetting(resourceId: Int, defValue: Boolean): Boolean {
        val key = context.getString(resourceId)
        return prefsSetting.getBoolean(key, defValue)
    }

    /**
     * The mute flag from the separate map_prefs file only supplies the default for when no audio
     * mode is stored; any stored string that matches no entry name gives ALL_SOUNDS.
     */
    fun getAudioMode(): AudioMode {
        val muteState = context.getSharedPreferences("map_prefs", Context.MODE_PRIVATE)
            .getBoolean("key_mute_state", false)
        val audioMode = if (muteState) AudioMode.NO_SOUNDS else AudioMode.ALL_SOUNDS
        prefsSetting.getString(AppSettingsType.AUDIO_MODE.keyForPrefs, audioMode.serializeName)?.let { savedString ->
            return AudioMode.entries.find { savedString == it.name } ?: AudioMode.ALL_SOUNDS
        }
        return AudioMode.ALL_SOUNDS
    }
    /**
     * A stored string that matches no entry name gives MAP; nothing is written back here.
     */
    fun getMainViewMode(): MainViewMode {
        prefsSetting.getString(AppSettingsType.MAIN_VIEW_MODE.keyForPrefs, MainViewMode.MAP.serializeName)?.let { savedString ->
            MainViewMode.entries.find { savedString == it.name }?.let {
                return it
            }
        }
        return MainViewMode.MAP
    }

    fun getMapMode(): MapMode {
        prefsSetting.getString(AppSettingsType.DAY_NIGHT_MODE.keyForPrefs, null)?.let { savedString ->
            (MapMode.entries.find { savedString == it.name } ?: MapMode.Auto).let {
                return it
            }
        }
        // A stored true under the day key gives Day; otherwise the night flag decides between
        // Night and Auto.
        val mapMode = if (prefsSetting.getBoolean(context.getString(R.string.key_enable_day), false)) {
            MapMode.Day
        } else if (prefsSetting.getBoolean(context.getString(R.string.key_enable_night), false)) {
            MapMode.Night
        } else {
            MapMode.Auto
        }
        // Saved without updating the timestamp, so the flag-based fallback runs only once.
        saveSetting(AppSettingsType.DAY_NIGHT_MODE, mapMode, false)
        return mapMode
    }

    fun getOverSpeedLimit(): OverSpeedLimit {
        prefsSetting.getString(AppSettingsType.OVER_SPEED_LIMIT_ALERT.keyForPrefs, null)?.let { savedString ->
            return OverSpeedLimit.valueOf(savedString)
        }
        // The old setting is an index stored as text: "0" selects the first OverSpeedLimit entry,
        // and an index past the end of the entries gives OFF.
        val savedSpeedLimit = prefsSetting.getString(
            context.getString(R.string.key_preference_speed_limits),
            "0"
        ).orEmpty().toInt()
        val limit = OverSpeedLimit.entries.getOrNull(savedSpeedLimit) ?: OverSpeedLimit.OFF
        saveSetting(AppSettingsType.OVER_SPEED_LIMIT_ALERT, limit, false)
        return limit
    }

    /**
     * A missing or unknown name gives AUTOMATIC and is not saved. Each call also pushes the choice
     * to UnitPreferences: true for IMPERIAL, false for METRIC, and null otherwise.
     */
    fun getSpeedDistanceUnits(): SpeedDistanceUnits {
        val enabled = prefsSetting.getString(AppSettingsType.SPEED_DISTANCE_UNITS.keyForPrefs, null)?.let {
            SpeedDistanceUnits.entries.find { unit -> unit.name == it }
        } ?: SpeedDistanceUnits.AUTOMATIC
        UnitPreferences.setUseImperialUnits(
            when (enabled) {
                SpeedDistanceUnits.IMPERIAL -> true
                SpeedDistanceUnits.METRIC -> false
                else -> null
            },
        )
        return enabled
    }

    fun getVehicleProfile(): UserMarker {
        val vehicleIcon = prefsSetting.getString(AppSettingsType.SELECT_VEHICLE.keyForPrefs, null)?.let {
            VehicleIcon.valueOf(it)
        } ?: // Fallback logic, as used for getMapMode or getOverSpeedLimit
        run {
            // Fallback order: a missing car key gives Arrow, car true gives Car, then dot true
            // gives Dot, and anything else gives Arrow.
            val enabled = if (!prefsSetting.contains(context.getString(R.string.key_enable_car))) {
                VehicleIcon.Arrow
            } else if (prefsSetting.getBoolean(context.getString(R.string.key_enable_car), false)) {
                VehicleIcon.Car
            } else if (prefsSetting.getBoolean(context.getString(R.string.key_enable_dot), false)) {
                VehicleIcon.Dot
            } else {
                VehicleIcon.Arrow
            }
            saveSetting(AppSettingsType.SELECT_VEHICLE, enabled, false)
            enabled
        }
        // The model stays null when none is stored, while the color defaults to Blue without being
        // saved; both use valueOf, which throws on an unknown name.
        val vehicleModel = prefsSetting.getString(AppSettingsType.VEHICLE_MODEL.keyForPrefs, null)?.let { VehicleModel.valueOf(it) }
        val vehicleColor = prefsSetting.getString(AppSettingsType.VEHICLE_COLOR.keyForPrefs, null)?.let { VehicleColor.valueOf(it) } ?: VehicleColor.Blue

        return UserMarker(vehicleIcon, vehicleModel, vehicleColor)
    }

    fun saveSetting(appSettingsType: AppSettingsType, value: Saveable, updateTime: Boolean) {
        saveValue(appSettingsType.keyForPrefs, updateTime, value.getValueForSave())
    }

    /**
     * The timestamp is committed synchronously before the value itself is applied asynchronously.
     * Only Boolean, String and Int values are written; a value of any other type is dropped,
     * although the timestamp is still updated when requested.
     */
    fun saveValue(key: String, updateTime: Boolean, value: Any) {
        val editor = prefsSetting.edit()
        if (updateTime) {
            saveUpdateTime(Clock.System.now().toLocalDateTime(TimeZone.UTC))
        }
        editor?.apply {
            when (value) {
                is Boolean -> {
                    putBoolean(key, value)
                    apply()
                }
                is String -> {
                    putString(key, value)
                    apply()
                }
                is Int -> {
                    putInt(key, value)
                    apply()
                }
            }
        }
    }

    /**
     * Stored as the ISO-8601 text from LocalDateTime.toString.
     */
    fun saveUpdateTime(date: LocalDateTime) {
        val data = date.toString()
        prefsSetting.edit().putString(PREFS_APP_SETTINGS_UPDATE_TIME, data).commit()
    }

    companion object {
        private const val PREFS_APP_SETTINGS_UPDATE_TIME = "PREFS_APP_SETTINGS_UPDATE_TIME"
        private const val LOCALE_KEY = "LOCALE_KEY"

        /**
         * Returns the cached store, or null if none has been set; it never creates one.
         */
        fun getCachedInstance(): AppSettingsStore? {
            return INSTANCE
        }

        fun setCachedInstance(appSettingsStore: AppSettingsStore?) {
            INSTANCE = appSettingsStore
        }

        @Volatile
        private var INSTANCE: AppSettingsStore? = null
    }
}
