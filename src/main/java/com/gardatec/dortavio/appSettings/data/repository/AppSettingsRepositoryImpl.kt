package com.gardatec.dortavio.appSettings.data.repository

import android.content.Context
import com.gardatec.alerts.data.model.RadarAlertType
import com.gardatec.alerts.data.model.SettingAlertGroup
import com.gardatec.alerts.data.model.SettingAlertType
import com.gardatec.maps.data.model.AudioMode
import com.gardatec.maps.data.model.MainViewMode
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.MainViewModeStore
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
import com.gardatec.dortavio.model.SettingDisplayViewType
import com.dortavio.customLogging.data.repository.LocationLoggingConsentProviderImpl
import model.SettingDisplay
import app.model.SettingOption
import app.mapui.data.Saveable
import app.settings.AppConfigDetails
import app.settings.AppConfigModel
import app.settings.store.AppSettingsStore
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import dortavio.core.ui.utils.LocaleManager
import dortavio.core.ui.utils.UtilsMarker
import com.dortavio.customLogging.domain.repository.LocationLoggingConsentProvider
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Reads and writes app settings held in AppSettingsStore. It also converts them to and from the
 * AppConfigModel exchanged with the server.
 */
class AppSettingsRepositoryImpl(
    val context: Context,
    private var localeManager: UtilsMarker,
    private val locationLoggingConsentProvider: LocationLoggingConsentProvider,
    private val audioModeHolder: AudioModeManager,
    private val mainViewModeHolder: MainViewModeStore
) : SettingsPreferenceRepository {

    private val prefs = AppSettingsStore.getInstance(context)

    private val keysForUpdateList = listOf(
        AppSettingsType.ALERT_AUDIO.keyForPrefs,
        AppSettingsType.DAY_NIGHT_MODE.keyForPrefs,
        AppSettingsType.SELECT_VEHICLE.keyForPrefs,
        AppSettingsType.OVER_SPEED_LIMIT_ALERT.keyForPrefs,
        AppSettingsType.SPEED_DISTANCE_UNITS.keyForPrefs,
        AppSettingsType.AUDIO_MODE.keyForPrefs,
        AppSettingsType.MAIN_VIEW_MODE.keyForPrefs
    )

    fun clearPrefs() = prefs.clearPreferences()

    /**
     * One switch per alert type in the group, in enum order. Alerts never stored show as enabled.
     */
    fun getAlertSettings(group: SettingAlertGroup): ArrayList<SettingDisplay> {
        val prefs = AppSettingsStore.getInstance(context)
        val filteredAlerts = SettingAlertType.values().filter { it.alertGroup == group }
        val alerts = filteredAlerts.map {
            SettingDisplay(
                viewType = SettingDisplayViewType.SWITCH,
                textDataId = it.nameRes,
                key = it.prefKey,
                isSelected = prefs.getBooleanSetting(it.prefKey, true)
            )
        }
        return ArrayList(alerts)
    }

    /**
     * Rows appear in the order they are added here. TEXT rows open a detail screen for their
     * settingsType, and SWITCH rows toggle in place.
     */
    fun getSettingsItems(): List<SettingDisplay> {
        val prefs = AppSettingsStore.getInstance(context)

        var isSelected: Boolean

        val list = mutableListOf<SettingDisplay>()

        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_about_app_title,
                drawable = R.drawable.ic_setting_about_app,
                settingsType = AppSettingsType.ABOUT
            )
        )

        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_language_title,
                drawable = R.drawable.ic_language,
                settingsType = AppSettingsType.LANGUAGE,
            )
        )

        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.audio_mode,
                drawable = R.drawable.ic_setting_alert_audio,
                settingsType = AppSettingsType.AUDIO_MODE,
                selectedValueId = prefs.audioMode.labelId,
            )
        )
        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_alert_audio_title,
                drawable = R.drawable.ic_setting_alert_audio,
                settingsType = AppSettingsType.ALERT_AUDIO,
                selectedValueId = prefs.audioAlerts.labelId,
            )
        )
        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_alert_types_title,
                drawable = R.drawable.ic_setting_alert_type,
                settingsType = AppSettingsType.ALERTS_TYPE,
            )
        )
        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.home_screen,
                drawable = R.drawable.ic_setting_home_screen,
                settingsType = AppSettingsType.MAIN_VIEW_MODE,
                selectedValueId = prefs.mainViewMode.labelId,
            )
        )
        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_background_activities_title,
                drawable = R.drawable.ic_setting_bg_activities,
                settingsType = AppSettingsType.BACKGROUND_ACTIVITY,
            )
        )
        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_day_night_mode_title,
                drawable = R.drawable.ic_setting_day_night,
                settingsType = AppSettingsType.DAY_NIGHT_MODE,
                selectedValueId = prefs.mapMode.labelId,
            )
        )
        // Defaults to on when the key has never been stored.
        isSelected = prefs.getBooleanSetting(key = R.string.key_enable_disable_auto_lock, true)
        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.SWITCH,
                textDataId = R.string.disable_auto_lock_title,
                drawable = R.drawable.ic_setting_autolock,
                settingsType = AppSettingsType.DISABLE_AUTO_LOCK,
                isSelected = isSelected
            )
        )

        // Defaults to off. Building this list also pushes the stored value into the consent
        // provider, so opening settings syncs logging consent. The cast throws if a different
        // provider implementation is injected.
        isSelected = prefs.getBooleanSetting(key = R.string.key_enable_location_tracking, false)
        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.SWITCH,
                textDataId = R.string.location_tracking,
                drawable = R.drawable.ic_setting_location_tracking,
                settingsType = AppSettingsType.LOCATION_TRACKING,
                isSelected = isSelected
            )
        )
        (locationLoggingConsentProvider as LocationLoggingConsentProviderImpl).setLocationLoggingEnabled(isSelected)

        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_vehicle_icon_title,
                drawable = R.drawable.ic_setting_vehicle_icon,
                settingsType = AppSettingsType.SELECT_VEHICLE,
                selectedValueId = prefs.vehicleProfile.vehicleIcon.labelId,
            )
        )

        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_speed_limit_title,
                drawable = R.drawable.ic_setting_overspeed,
                settingsType = AppSettingsType.OVER_SPEED_LIMIT_ALERT,
                selectedValueId = prefs.overSpeedLimit.labelId,
            )
        )

        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.preference_setting_UNITS,
                drawable = R.drawable.ic_units,
                settingsType = AppSettingsType.SPEED_DISTANCE_UNITS,
                selectedValueId = prefs.speedDistanceUnits.shortLabelId,
            )
        )

        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_settings_profiles_title,
                drawable = R.drawable.ic_setting_profiles,
                settingsType = AppSettingsType.SETTING_PROFILES
            )
        )
        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_recommendations_title,
                drawable = R.drawable.ic_setting_recommendations,
                settingsType = AppSettingsType.RECOMMENDATIONS,
            )
        )

        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_delete_account_title,
                drawable = R.drawable.ic_setting_delete_account,
                settingsType = AppSettingsType.DELETE_ACCOUNT,
            )
        )

        list.add(
            SettingDisplay(
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_restore_default_settings_title,
                drawable = R.drawable.ic_settings_restore_default,
                settingsType = AppSettingsType.RESTORE_DEFAULT_SETTINGS,
            )
        )

        return list
    }

    fun getAppConfig(): AppConfigModel {
        val updatedAtFromServer: LocalDateTime? = prefs.appLocalSettingsUpdatedDate?.let {
            // The stored text must be ISO-8601 local date-time text. Anything else makes parse
            // throw, and this method does not catch it. A missing value gives a null createdAt.
            LocalDateTime.parse(it).toInstant(TimeZone.UTC).toLocalDateTime(TimeZone.UTC)
        }
        // The display name comes in the device's default locale and is sent to the server as is.
        // applyAppConfig maps it back through the supported-locale names.
        val locale = (localeManager as LocaleManager).getCurrentLocale()
        var language = locale.getDisplayLanguage()
        // Empty-name guard: substring(0, 1) would throw on an empty string. Example: "english"
        // becomes "English".
        if (language.isNotEmpty()) {
            language = language.substring(0, 1).uppercase(Locale.ROOT) + language.substring(1)
        }

        val serializeName = prefs.audioAlerts.serializeName
        val allSettingAlertTypes = SettingAlertType.values()

        // associate keeps the last value when two alert types produce the same key.
        val hashMap = HashMap(allSettingAlertTypes.associate {
            // Radar alerts are keyed by threatType and all others by alertId. applyAppConfig
            // decodes with the same split, so both must change together.
            val key = if (it.alertType is RadarAlertType) {
                (it.alertType as RadarAlertType).threatType.toString()
            } else {
                it.alertType.alertId.toString()
            }
            // Alerts that were never stored are reported as enabled.
            val value = prefs.getBooleanSetting(it.prefKey, true)
            key to value
        })

        val visualNotifications = prefs.getBooleanSetting(key = R.string.key_enable_visual_notifications, true)
        val audibleAlerts = prefs.getBooleanSetting(key = R.string.key_enable_audio_alerts, true)
        val dayNightMode = prefs.mapMode.serializeName
        val disableAutoLock = prefs.getBooleanSetting(key = R.string.key_enable_disable_auto_lock, true)
        // Analytics falls back to enabled when the session preferences are not yet available.
        val usageAnalytics = AppSession.pref?.getBoolean("is_analytics_enable", true) ?: true
        val vehicleIcon = prefs.vehicleProfile.vehicleIcon.serializeName
        val overSpeedLimitAlert = prefs.overSpeedLimit.serializeName
        // Null when no vehicle model was ever chosen. applyAppConfig then leaves the model alone.
        val vehicleModel = prefs.vehicleProfile.model?.serializeName
        val vehicleColor = prefs.vehicleProfile.vehicleColor.serializeName
        val speedDistanceUnits = prefs.speedDistanceUnits.serializeName
        val audioModeSerializeName = prefs.audioMode.serializeName
        val mainViewModeStore = prefs.mainViewMode.serializeName


        val appConfigDetails = AppConfigDetails(
            language = language,
            alertAudio = serializeName,
            alertTypes = hashMap,
            visualNotifications = visualNotifications,
            audiblesAlerts = audibleAlerts,
            dayNightMode = dayNightMode,
            disableAutoLock = disableAutoLock,
            usageAnalytics = usageAnalytics,
            vehicleIcon = vehicleIcon,
            overSpeedLimitAlert = overSpeedLimitAlert,
            vehicleModel = vehicleModel,
            vehicleColor = vehicleColor,
            speedDistanceUnits = speedDistanceUnits,
            audioMode = audioModeSerializeName,
            homeScreen = mainViewModeStore
        )
        return AppConfigModel(appConfig = appConfigDetails, createdAt = updatedAtFromServer)
    }

    /**
     * Each list marks as selected the single entry equal to the stored value. Types without
     * options return an empty list.
     */
    fun getSettingOptions(appSettingsType: AppSettingsType): List<SettingOption> {
        return when (appSettingsType) {
            AppSettingsType.SELECT_VEHICLE -> {
                val currentVehicleProfile = prefs.vehicleProfile
                VehicleIcon.values().map {
                    SettingOption(
                        nameResId = it.labelId,
                        icon = it.settingIcon,
                        isSelected = it == currentVehicleProfile.vehicleIcon,
                        settingValue = it
                    )
                }
            }

            // These options carry a preference key instead of a settingValue, so toggling them
            // goes through savePreference.
            AppSettingsType.BACKGROUND_ACTIVITY -> {
                mutableListOf(
                    SettingOption(
                        nameResId = R.string.visual_notifications_option,
                        isSelected = prefs.getBooleanSetting(key = R.string.key_enable_visual_notifications, true),
                        key = R.string.key_enable_visual_notifications
                    ),
                    SettingOption(
                        nameResId = R.string.audible_alerts_option,
                        isSelected = prefs.getBooleanSetting(key = R.string.key_enable_audio_alerts, true),
                        key = R.string.key_enable_audio_alerts
                    ),
                )
            }

            AppSettingsType.ALERT_AUDIO -> {
                val currentAudioAlert = prefs.audioAlerts
                AudioAlerts.values().map {
                    SettingOption(
                        nameResId = it.labelId,
                        isSelected = it == currentAudioAlert,
                        settingValue = it
                    )
                }
            }

            AppSettingsType.OVER_SPEED_LIMIT_ALERT -> {
                val currentOverSpeedLimit = prefs.overSpeedLimit
                OverSpeedLimit.values().map {
                    SettingOption(
                        nameResId = it.labelId,
                        isSelected = it == currentOverSpeedLimit,
                        settingValue = it
                    )
                }
            }

            AppSettingsType.DAY_NIGHT_MODE -> {
                val currentDayNightMode = prefs.mapMode
                MapMode.values().map {
                    SettingOption(
                        nameResId = it.labelId,
                        isSelected = it == currentDayNightMode,
                        settingValue = it
                    )
                }
            }

            AppSettingsType.VEHICLE_MODEL -> {
                // A profile with no model shows DSCar as selected, the same fallback
                // applyAppConfig stores.
                val currentVehicleModel = prefs.vehicleProfile.model ?: VehicleModel.DSCar
                VehicleModel.values().map {
                    SettingOption(
                        nameResId = it.labelId,
                        icon = it.settingIcon,
                        isSelected = it == currentVehicleModel,
                        settingValue = it
                    )
                }
            }

            AppSettingsType.SPEED_DISTANCE_UNITS -> {
                val currentSpeedDistanceUnits = prefs.speedDistanceUnits
                SpeedDistanceUnits.values().map {
                    SettingOption(
                        nameResId = it.labelId,
                        isSelected = it == currentSpeedDistanceUnits,
                        settingValue = it
                    )
                }
            }

            AppSettingsType.AUDIO_MODE -> {
                val currentAudioMode = prefs.audioMode
                AudioMode.entries.map {
                    SettingOption(
                        nameResId = it.labelId,
                        isSelected = it == currentAudioMode,
                        settingValue = it
                    )
                }
            }
            AppSettingsType.MAIN_VIEW_MODE -> {
                val currentMainViewMode = prefs.mainViewMode
                MainViewMode.entries.map {
                    SettingOption(
                        nameResId = it.labelId,
                        isSelected = it == currentMainViewMode,
                        settingValue = it
                    )
                }

            }

            else -> arrayListOf()
        }
    }

    fun applyAppConfig(appConfig: AppConfigModel) {
        // Steps run in order and one catch covers them all. A failure partway leaves the earlier
        // settings applied and the later ones unchanged.
        try {
            // Matches the incoming language against each supported locale's display-name string,
            // ignoring case. This is why the capitalised name from getAppConfig still matches. If
            // nothing matches, English is used.
            val actualLanguage = (localeManager as LocaleManager).getSupportedLocales()
                .filterValues { context.getString(it).lowercase(Locale.ROOT) == appConfig.appConfig.language.lowercase(Locale.ROOT) }
                .keys.firstOrNull()?.language ?: Locale.ENGLISH.language
            (localeManager as LocaleManager).setLocale(Locale(actualLanguage))

            val alertAudio = AppSettingsType.ALERT_AUDIO.keyForPrefs
            // Names are lowercased with Locale.ROOT so the device locale cannot change how they
            // compare. An unknown name falls back to Auto.
            val selectedAlertAudio = AudioAlerts.values().firstOrNull { it.serializeName.lowercase(Locale.ROOT) == appConfig.appConfig.alertAudio.lowercase(Locale.ROOT) }
            prefs.saveValue(alertAudio, true, selectedAlertAudio?.valueForSave ?: AudioAlerts.Auto.valueForSave)

            val dayNightMode = AppSettingsType.DAY_NIGHT_MODE.keyForPrefs
            val selectedDayNightMode = MapMode.values().firstOrNull { it.serializeName.lowercase(Locale.ROOT) == appConfig.appConfig.dayNightMode.lowercase(Locale.ROOT) }
            // An unknown or differently named mode falls back to MapMode.Auto.
            prefs.saveValue(dayNightMode, true, selectedDayNightMode?.valueForSave ?: MapMode.Auto.valueForSave)

            val selectVehicle = AppSettingsType.SELECT_VEHICLE.keyForPrefs
            val selectedVehicleIcon = VehicleIcon.values().firstOrNull { it.serializeName.lowercase(Locale.ROOT) == appConfig.appConfig.vehicleIcon.lowercase(Locale.ROOT) }
            // An unknown icon name falls back to VehicleIcon.Arrow.
            prefs.saveValue(selectVehicle, true, selectedVehicleIcon?.valueForSave ?: VehicleIcon.Arrow.valueForSave)

            val overSpeedLimitAlert = AppSettingsType.OVER_SPEED_LIMIT_ALERT.keyForPrefs
            val selectedOverSpeedLimitAlert = OverSpeedLimit.values().firstOrNull { it.serializeName.lowercase(Locale.ROOT) == appConfig.appConfig.overSpeedLimitAlert.lowercase(Locale.ROOT) }
            // An unknown value falls back to OverSpeedLimit.OFF.
            prefs.saveValue(overSpeedLimitAlert, true, selectedOverSpeedLimitAlert?.valueForSave ?: OverSpeedLimit.OFF.valueForSave)

            val speedDistanceUnits = AppSettingsType.SPEED_DISTANCE_UNITS.keyForPrefs
            val selectedSpeedDistanceUnits = SpeedDistanceUnits.values().firstOrNull { it.serializeName.lowercase(Locale.ROOT) == appConfig.appConfig.speedDistanceUnits.lowercase(Locale.ROOT) }
            prefs.saveValue(speedDistanceUnits, true, selectedSpeedDistanceUnits?.valueForSave ?: SpeedDistanceUnits.AUTOMATIC)
            // Read the stored units back after saving
            prefs.speedDistanceUnits

            // Unlike the exact, case-insensitive matches above, this is a case-sensitive substring
            // match. The first entry in declaration order whose serializeName contains the
            // incoming text wins. ALL_SOUNDS is used only when none does.
            audioModeHolder.setAudioMode(AudioMode.entries.firstOrNull { it.serializeName.contains(appConfig.appConfig.audioMode) } ?: AudioMode.ALL_SOUNDS)

            // Same substring rule as audio mode. shouldTrack is false because this value is
            // applied from a stored config, not picked by the user.
            mainViewModeHolder.setMode(MainViewMode.entries.firstOrNull { it.serializeName.contains(appConfig.appConfig.homeScreen) } ?: MainViewMode.MAP, shouldTrack = false)

            savePreference(key = R.string.key_enable_disable_auto_lock, value = appConfig.appConfig.disableAutoLock)
            savePreference(key = R.string.key_enable_visual_notifications, value = appConfig.appConfig.visualNotifications)
            savePreference(key = R.string.key_enable_audio_alerts, value = appConfig.appConfig.audiblesAlerts)

            AppSession.setAnalyticsEnabled(appConfig.appConfig.usageAnalytics)

            // Decodes keys built in getAppConfig: radar alerts are matched on threatType, all
            // others on alertId. Keys that match no alert type are ignored.
            appConfig.appConfig.alertTypes.forEach { (k, v) ->
                SettingAlertType.values().forEach {
                    if (it.alertType is RadarAlertType) {
                        // The key must be numeric text. Anything else makes toInt throw, and the
                        // outer catch then skips every later step, including the vehicle model,
                        // the vehicle colour and createdAt.
                        if (k.toInt() == (it.alertType as RadarAlertType).threatType) {
                            savePreference(key = it.prefKey, value = v)
                        }
                    } else {
                        if (k.toInt() == it.alertType.alertId) {
                            savePreference(key = it.prefKey, value = v)
                        }
                    }
                }
            }

            // A null model leaves the stored model untouched. A non-null value that matches no
            // model is stored as DSCar.
            appConfig.appConfig.vehicleModel?.let {
                val vehicleModel = AppSettingsType.VEHICLE_MODEL.keyForPrefs
                val selectedVehicleModel = VehicleModel.values().firstOrNull { item -> item.serializeName.lowercase(Locale.ROOT) == it.lowercase(Locale.ROOT) }
                prefs.saveValue(vehicleModel, true, selectedVehicleModel?.valueForSave ?: VehicleModel.DSCar.valueForSave)
            }

            val vehicleColor = AppSettingsType.VEHICLE_COLOR.keyForPrefs
            // An unknown colour name falls back to Blue.
            val selectedVehicleColor = VehicleColor.values().firstOrNull { item -> item.serializeName.lowercase(Locale.ROOT) == appConfig.appConfig.vehicleColor.lowercase(Locale.ROOT) }
            prefs.saveValue(vehicleColor, true, selectedVehicleColor?.valueForSave ?: VehicleColor.Blue.valueForSave)

            // Saved last, so the timestamp is stored only when every step above succeeded.
            appConfig.createdAt?.let { this.saveUpdatedAt(updatedAt = it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveSetting(appSettingsType: AppSettingsType, value: Saveable) = prefs.saveSetting(appSettingsType, value, true)

    /**
     * Every flag is stored under the string behind its resource id. Only the location-tracking
     * flag also updates the consent provider; the others are stored only.
     */
    fun savePreference(key: Int, value: Boolean) {
        prefs.saveValue(context.getString(key), true, value)
        if (key == R.string.key_enable_location_tracking) {
            (locationLoggingConsentProvider as LocationLoggingConsentProviderImpl).setLocationLoggingEnabled(value)
        }
    }

    fun saveUpdatedAt(updatedAt: LocalDateTime) {
        prefs.saveUpdateTime(updatedAt)
    }
}
