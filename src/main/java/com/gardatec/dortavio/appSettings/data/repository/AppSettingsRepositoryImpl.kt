/*
 * Reads stored app settings to build the settings-screen rows, the option lists for each setting
 * and the AppConfigModel, and writes settings back from user choices or from a config received
 * through saveAppConfigurationFromBE. getSettingsItems backs getAllSettings, getSetting and
 * fetchSettings, and getAppConfig backs getCurrentConfiguration and appConfigFlowObserving.
 * applyAppConfig works the other way, mapping each serialized name back to an enum value and
 * falling back to a fixed default when nothing matches. Both flows listen on the default
 * SharedPreferences and rebuild their value when a key changes. The location-tracking flag is
 * copied into locationLoggingConsentProvider whenever the settings list is built and whenever that
 * key is saved through savePreference.
 */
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
import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.model.SettingOption
import app.mapui.data.Saveable
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigDetails
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import com.gardatec.dortavio.viewmodel.setting_new.SettingSession
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import dortavio.core.common.model.SettingValue
import dortavio.core.bt.model.DSDeviceInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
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
 * Reads and writes app settings held in PreferencesHelper. It also converts them to and from the
 * AppConfigModel exchanged with the server.
 */
class AppSettingsRepositoryImpl(
    val context: Context,
    private var localeManager: UtilsMarker,
    private val locationLoggingConsentProvider: LocationLoggingConsentProvider,
    private val audioModeHolder: AudioModeManager,
    private val mainViewModeHolder: MainViewModeStore
) : SettingsPreferenceRepository {

    /**
     * Single PreferencesHelper instance shared by most of the reads and writes below.
     */
    private val prefs = PreferencesHelper.getInstance(context)

    /**
     * Preference keys whose change makes fetchSettings emit a rebuilt list. Only settings that
     * show a selected value on their row are listed, so toggling a switch key such as auto-lock
     * does not re-emit.
     */
    private val keysForUpdateList = listOf(
        AppSettingsType.ALERT_AUDIO.keyForPrefs,
        AppSettingsType.DAY_NIGHT_MODE.keyForPrefs,
        AppSettingsType.SELECT_VEHICLE.keyForPrefs,
        AppSettingsType.OVER_SPEED_LIMIT_ALERT.keyForPrefs,
        AppSettingsType.SPEED_DISTANCE_UNITS.keyForPrefs,
        AppSettingsType.AUDIO_MODE.keyForPrefs,
        AppSettingsType.MAIN_VIEW_MODE.keyForPrefs
    )

    /**
     * Removes every stored setting through PreferencesHelper. clearAllSettings delegates here.
     */
    fun clearPrefs() = prefs.clearAllSettings()

    /**
     * Builds one switch row for each alert type in the given group, in enum order. An alert whose
     * key has never been stored reads as enabled, because the default passed is true.
     */
    fun getAlertSettings(group: SettingAlertGroup): ArrayList<SettingDisplay> {
        val prefs = PreferencesHelper.getInstance(context)
        // A group with no alert types yields an empty list rather than an error.
        val filteredAlerts = SettingAlertType.values().filter { it.alertGroup == group }
        val alerts = filteredAlerts.map {
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.SWITCH,
                textDataId = it.nameRes,
                key = it.prefKey,
                isSelected = prefs.getBooleanValue(it.prefKey, true)
            )
        }
        return ArrayList(alerts)
    }

    /**
     * Returns the top-level settings rows in display order. TEXT rows open a sub-screen and show
     * the current choice through selectedValueId. SWITCH rows carry a preference key and its
     * current Boolean.
     */
    fun getSettingsItems(): List<SettingDisplay> {
        val prefs = PreferencesHelper.getInstance(context)

        var isSelected: Boolean

        val list = mutableListOf<SettingDisplay>()

        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_about_app_title,
                drawable = R.drawable.ic_setting_about_app,
                settingsType = AppSettingsType.ABOUT
            )
        )

        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_language_title,
                drawable = R.drawable.ic_language,
                settingsType = AppSettingsType.LANGUAGE,
            )
        )

        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.audio_mode,
                drawable = R.drawable.ic_setting_alert_audio,
                settingsType = AppSettingsType.AUDIO_MODE,
                selectedValueId = prefs.audioMode.labelId,
            )
        )
        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_alert_audio_title,
                drawable = R.drawable.ic_setting_alert_audio,
                settingsType = AppSettingsType.ALERT_AUDIO,
                selectedValueId = prefs.audioSelectedValue.labelId,
            )
        )
        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_alert_types_title,
                drawable = R.drawable.ic_setting_alert_type,
                settingsType = AppSettingsType.ALERTS_TYPE,
            )
        )
        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.home_screen,
                drawable = R.drawable.ic_setting_home_screen,
                settingsType = AppSettingsType.MAIN_VIEW_MODE,
                selectedValueId = prefs.mainViewMode.labelId,
            )
        )
        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_background_activities_title,
                drawable = R.drawable.ic_setting_bg_activities,
                settingsType = AppSettingsType.BACKGROUND_ACTIVITY,
            )
        )
        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_day_night_mode_title,
                drawable = R.drawable.ic_setting_day_night,
                settingsType = AppSettingsType.DAY_NIGHT_MODE,
                selectedValueId = prefs.getSelectedMapMode().labelId,
            )
        )
        // Auto-lock defaults to true when the key has never been written.
        isSelected = prefs.getBooleanValue(prefNameId = R.string.key_enable_disable_auto_lock, true)
        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.SWITCH,
                textDataId = R.string.disable_auto_lock_title,
                drawable = R.drawable.ic_setting_autolock,
                settingsType = AppSettingsType.DISABLE_AUTO_LOCK,
                key = R.string.key_enable_disable_auto_lock,
                isSelected = isSelected
            )
        )

        // Location tracking defaults to false, so it stays off until it is enabled explicitly.
        isSelected = prefs.getBooleanValue(prefNameId = R.string.key_enable_location_tracking, false)
        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.SWITCH,
                textDataId = R.string.location_tracking,
                drawable = R.drawable.ic_setting_location_tracking,
                settingsType = AppSettingsType.LOCATION_TRACKING,
                key = R.string.key_enable_location_tracking,
                isSelected = isSelected
            )
        )
        // Side effect: every call pushes the stored tracking flag into the consent provider. This
        // includes each emission of fetchSettings and each getSetting lookup.
        locationLoggingConsentProvider.isLocationLoggingEnabled = isSelected

        // The row shows only the icon part of the stored vehicle profile. Model and colour are
        // edited elsewhere, through VEHICLE_MODEL and VEHICLE_COLOR.
        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_vehicle_icon_title,
                drawable = R.drawable.ic_setting_vehicle_icon,
                settingsType = AppSettingsType.SELECT_VEHICLE,
                selectedValueId = prefs.getVehicleIcon().vehicleIcon.labelId,
            )
        )

        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_speed_limit_title,
                drawable = R.drawable.ic_setting_overspeed,
                settingsType = AppSettingsType.OVER_SPEED_LIMIT_ALERT,
                selectedValueId = prefs.getSelectedOverSpeedLimit().labelId,
            )
        )

        // This row uses the short label, while the option list built in getSettingOptions uses
        // labelId.
        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.preference_setting_UNITS,
                drawable = R.drawable.ic_units,
                settingsType = AppSettingsType.SPEED_DISTANCE_UNITS,
                selectedValueId = prefs.speedDistanceUnits.shortLabelId,
            )
        )

        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_settings_profiles_title,
                drawable = R.drawable.ic_setting_profiles,
                settingsType = AppSettingsType.SETTING_PROFILES
            )
        )
        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_recommendations_title,
                drawable = R.drawable.ic_setting_recommendations,
                settingsType = AppSettingsType.RECOMMENDATIONS,
            )
        )

        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_delete_account_title,
                drawable = R.drawable.ic_setting_delete_account,
                settingsType = AppSettingsType.DELETE_ACCOUNT,
            )
        )

        list.add(
            SettingDisplay(
                subTitle = "",
                viewType = SettingDisplayViewType.TEXT,
                textDataId = R.string.app_settings_restore_default_settings_title,
                drawable = R.drawable.ic_settings_restore_default,
                settingsType = AppSettingsType.RESTORE_DEFAULT_SETTINGS,
            )
        )

        return list
    }

    /**
     * Snapshots the current settings into the server-side config shape, stamped with the stored
     * settings date.
     */
    fun getAppConfig(): AppConfigModel {
        // The stored date is ISO-8601 text parsed as a LocalDateTime. It is null when no date has
        // been stored, and createdAt is then null as well.
        val updatedAtFromServer: LocalDateTime? = prefs.appLocalSettingsUpdatedDate?.let {
            LocalDateTime.parse(it).toInstant(TimeZone.UTC).toLocalDateTime(TimeZone.UTC)
        }
        // Throws ClassCastException if the injected UtilsMarker is not a LocaleManager, and there
        // is no catch here.
        val locale = (localeManager as LocaleManager).getCurrentLocale()
        var language = locale.getDisplayLanguage()
        if (language.isNotEmpty()) {
            // Upper-cases only the first character using root rules, so "français" becomes
            // "Français". An empty display name is sent unchanged.
            language = language.substring(0, 1).uppercase(Locale.ROOT) + language.substring(1)
        }

        val serializeName = prefs.audioSelectedValue.serializeName
        val allSettingAlertTypes = SettingAlertType.values()

        // Maps each alert type to its enabled flag, keyed by number as text. A radar type
        // contributes its threatType, and any other type contributes its alertId. If two types
        // produce the same key, associate keeps the later one.
        val hashMap = HashMap(allSettingAlertTypes.associate {
            val key = if (it.alertType is RadarAlertType) {
                (it.alertType as RadarAlertType).threatType.toString()
            } else {
                it.alertType.alertId.toString()
            }
            // Alerts that were never stored are reported as enabled.
            val value = prefs.getBooleanValue(it.prefKey, true)
            key to value
        })

        val visualNotifications = prefs.getBooleanValue(prefNameId = R.string.key_enable_visual_notifications, true)
        val audibleAlerts = prefs.getBooleanValue(prefNameId = R.string.key_enable_audio_alerts, true)
        val dayNightMode = prefs.getSelectedMapMode().getSerializeName()
        val disableAutoLock = prefs.getBooleanValue(prefNameId = R.string.key_enable_disable_auto_lock, true)
        // Falls back to true both when AppSession.pref is null and when the key is missing.
        val usageAnalytics = AppSession.pref?.getBoolean("is_analytics_enable", true) ?: true
        val vehicleIcon = prefs.getVehicleIcon().vehicleIcon.getSerializeName()
        val overSpeedLimitAlert = prefs.getSelectedOverSpeedLimit().serializeName
        // Null when the stored profile has no model. The config then carries no model, and
        // applyAppConfig skips that field.
        val vehicleModel = prefs.getVehicleIcon().model?.getSerializeName()
        val vehicleColor = prefs.getVehicleIcon().vehicleColor.getSerializeName()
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
     * Lists the choices for one setting in enum order, with the stored value marked as selected.
     * If the stored value matches no entry, nothing is selected. Types without a case get an empty
     * list.
     */
    fun getSettingOptions(appSettingsType: AppSettingsType): List<SettingOption> {
        return when (appSettingsType) {
            // Options built from enums carry key 0, and the choice travels in settingValue
            // instead.
            AppSettingsType.SELECT_VEHICLE -> {
                val currentVehicleProfile = prefs.getVehicleIcon()
                VehicleIcon.values().map {
                    SettingOption(
                        nameResId = it.labelId,
                        key = 0,
                        icon = it.settingIcon,
                        isSelected = it == currentVehicleProfile.vehicleIcon,
                        settingValue = it.asSettingValue()
                    )
                }
            }

            // The two options here are independent Boolean switches. They carry real preference
            // keys and no settingValue, unlike the enum-backed cases.
            AppSettingsType.BACKGROUND_ACTIVITY -> {
                mutableListOf(
                    SettingOption(
                        nameResId = R.string.visual_notifications_option,
                        isSelected = prefs.getBooleanValue(prefNameId = R.string.key_enable_visual_notifications, true),
                        key = R.string.key_enable_visual_notifications
                    ),
                    SettingOption(
                        nameResId = R.string.audible_alerts_option,
                        isSelected = prefs.getBooleanValue(prefNameId = R.string.key_enable_audio_alerts, true),
                        key = R.string.key_enable_audio_alerts
                    ),
                )
            }

            AppSettingsType.ALERT_AUDIO -> {
                val currentAudioAlert = prefs.audioSelectedValue
                AudioAlerts.values().map {
                    SettingOption(
                        nameResId = it.labelId,
                        key = 0,
                        isSelected = it == currentAudioAlert,
                        settingValue = it
                    )
                }
            }

            AppSettingsType.OVER_SPEED_LIMIT_ALERT -> {
                val currentOverSpeedLimit = prefs.getSelectedOverSpeedLimit()
                OverSpeedLimit.values().map {
                    SettingOption(
                        nameResId = it.labelId,
                        key = 0,
                        isSelected = it == currentOverSpeedLimit,
                        settingValue = it
                    )
                }
            }

            AppSettingsType.DAY_NIGHT_MODE -> {
                val currentDayNightMode = prefs.getSelectedMapMode()
                MapMode.values().map {
                    SettingOption(
                        nameResId = it.labelId,
                        key = 0,
                        isSelected = it == currentDayNightMode,
                        settingValue = it.asSettingValue()
                    )
                }
            }

            AppSettingsType.VEHICLE_MODEL -> {
                // A profile without a model shows DSCar as selected.
                val currentVehicleModel = prefs.getVehicleIcon().model ?: VehicleModel.DSCar
                VehicleModel.values().map {
                    SettingOption(
                        nameResId = it.labelId,
                        key = 0,
                        icon = it.settingIcon,
                        isSelected = it == currentVehicleModel,
                        settingValue = it.asSettingValue()
                    )
                }
            }

            AppSettingsType.SPEED_DISTANCE_UNITS -> {
                val currentSpeedDistanceUnits = prefs.speedDistanceUnits
                SpeedDistanceUnits.values().map {
                    SettingOption(
                        nameResId = it.labelId,
                        key = 0,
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
                        key = 0,
                        isSelected = it == currentAudioMode,
                        settingValue = it.asSettingValue()
                    )
                }
            }
            AppSettingsType.MAIN_VIEW_MODE -> {
                val currentMainViewMode = prefs.mainViewMode
                MainViewMode.entries.map {
                    SettingOption(
                        nameResId = it.labelId,
                        key = 0,
                        isSelected = it == currentMainViewMode,
                        settingValue = it.asSettingValue()
                    )
                }

            }

            else -> arrayListOf()
        }
    }

    /**
     * Applies a server config to local storage, setting by setting. Text values are matched
     * case-insensitively to enum serialize names, and a fixed default is used when none matches.
     * The whole body is wrapped in one try: the first exception stops every later step, while
     * writes already made stay in place.
     */
    fun applyAppConfig(appConfig: AppConfigModel) {
        try {
            // The supported-locales map pairs each Locale with a string resource. The Locale whose
            // resource text equals the config language, ignoring case, is chosen. English is used
            // when none matches.
            val actualLanguage = (localeManager as LocaleManager).getSupportedLocales()
                .filterValues { context.getString(it).lowercase(Locale.ROOT) == appConfig.appConfig.language.lowercase(Locale.ROOT) }
                .keys.firstOrNull()?.language ?: Locale.ENGLISH.language
            (localeManager as LocaleManager).setLocale(Locale(actualLanguage))

            val alertAudio = AppSettingsType.ALERT_AUDIO.keyForPrefs
            val selectedAlertAudio = AudioAlerts.values().firstOrNull { it.serializeName.lowercase(Locale.ROOT) == appConfig.appConfig.alertAudio.lowercase(Locale.ROOT) }
            // Unknown names fall back to Auto. updateDate = true is passed with each write here.
            prefs.saveValuesInSharedPreference(alertAudio, updateDate = true, value = selectedAlertAudio?.valueForSave ?: AudioAlerts.Auto.valueForSave)

            val dayNightMode = AppSettingsType.DAY_NIGHT_MODE.keyForPrefs
            val selectedDayNightMode = MapMode.values().firstOrNull { it.getSerializeName().lowercase(Locale.ROOT) == appConfig.appConfig.dayNightMode.lowercase(Locale.ROOT) }
            prefs.saveValuesInSharedPreference(dayNightMode, updateDate = true, value = selectedDayNightMode?.valueForSave ?: MapMode.Auto.valueForSave)

            val selectVehicle = AppSettingsType.SELECT_VEHICLE.keyForPrefs
            val selectedVehicleIcon = VehicleIcon.values().firstOrNull { it.getSerializeName().lowercase(Locale.ROOT) == appConfig.appConfig.vehicleIcon.lowercase(Locale.ROOT) }
            prefs.saveValuesInSharedPreference(selectVehicle, updateDate = true, value = selectedVehicleIcon?.valueForSave ?: VehicleIcon.Arrow.valueForSave)

            val overSpeedLimitAlert = AppSettingsType.OVER_SPEED_LIMIT_ALERT.keyForPrefs
            val selectedOverSpeedLimitAlert = OverSpeedLimit.values().firstOrNull { it.serializeName.lowercase(Locale.ROOT) == appConfig.appConfig.overSpeedLimitAlert.lowercase(Locale.ROOT) }
            prefs.saveValuesInSharedPreference(overSpeedLimitAlert, updateDate = true, value = selectedOverSpeedLimitAlert?.valueForSave ?: OverSpeedLimit.OFF.valueForSave)

            val speedDistanceUnits = AppSettingsType.SPEED_DISTANCE_UNITS.keyForPrefs
            val selectedSpeedDistanceUnits = SpeedDistanceUnits.values().firstOrNull { it.serializeName.lowercase(Locale.ROOT) == appConfig.appConfig.speedDistanceUnits.lowercase(Locale.ROOT) }
            prefs.saveValuesInSharedPreference(speedDistanceUnits, updateDate = true, value = selectedSpeedDistanceUnits?.valueForSave ?: SpeedDistanceUnits.AUTOMATIC.valueForSave)
            // Read the stored units back after saving
            prefs.speedDistanceUnits

            // Unlike the exact matches above, this picks the first mode whose serialize name
            // contains the config text, with ALL_SOUNDS as the fallback. It is set through the
            // holder rather than written to prefs directly.
            audioModeHolder.setAudioMode(AudioMode.entries.firstOrNull { it.serializeName.contains(appConfig.appConfig.audioMode) } ?: AudioMode.ALL_SOUNDS)

            // Same contains-match, falling back to MAP. sendChange = false is passed to the
            // holder.
            mainViewModeHolder.setMode(MainViewMode.entries.firstOrNull { it.serializeName.contains(appConfig.appConfig.homeScreen) } ?: MainViewMode.MAP, sendChange = false)

            // These go through savePreference, so they are written with updateDate = true.
            savePreference(key = R.string.key_enable_disable_auto_lock, value = appConfig.appConfig.disableAutoLock)
            savePreference(key = R.string.key_enable_visual_notifications, value = appConfig.appConfig.visualNotifications)
            savePreference(key = R.string.key_enable_audio_alerts, value = appConfig.appConfig.audiblesAlerts)

            AppSession.setAnalyticsEnabled(appConfig.appConfig.usageAnalytics)

            // For every config entry, the loop walks all alert types and stores the flag on each
            // type whose number matches the key. A key that matches no type is ignored.
            appConfig.appConfig.alertTypes.forEach { (k, v) ->
                SettingAlertType.values().forEach {
                    if (it.alertType is RadarAlertType) {
                        // k.toInt() throws NumberFormatException for a non-numeric key. That jumps
                        // to the catch and skips the model, colour and date steps below.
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

            // Applied only when the config carries a model. An unrecognised name falls back to
            // DSCar.
            appConfig.appConfig.vehicleModel?.let {
                val vehicleModel = AppSettingsType.VEHICLE_MODEL.keyForPrefs
                val selectedVehicleModel = VehicleModel.values().firstOrNull { item -> item.getSerializeName().lowercase(Locale.ROOT) == it.lowercase(Locale.ROOT) }
                prefs.saveValuesInSharedPreference(vehicleModel, updateDate = true, value = selectedVehicleModel?.valueForSave ?: VehicleModel.DSCar.valueForSave)
            }

            val vehicleColor = AppSettingsType.VEHICLE_COLOR.keyForPrefs
            val selectedVehicleColor = VehicleColor.values().firstOrNull { item -> item.getSerializeName().lowercase(Locale.ROOT) == appConfig.appConfig.vehicleColor.lowercase(Locale.ROOT) }
            // Colour is always written, with Blue as the fallback.
            prefs.saveValuesInSharedPreference(vehicleColor, updateDate = true, value = selectedVehicleColor?.valueForSave ?: VehicleColor.Blue.valueForSave)

            // Runs after every write above, so the server's createdAt is the last date stored.
            // With no createdAt, the date is not set here.
            appConfig.createdAt?.let { this.saveUpdatedAt(updatedAt = it) }
        } catch (e: Exception) {
            // Errors are only printed, and callers get no signal that the config was partly
            // applied.
            e.printStackTrace()
        }
    }

    /**
     * Stores a Saveable enum value under the preference key for its settings type.
     */
    fun saveSetting(appSettingsType: AppSettingsType, value: Saveable) = prefs.saveAppSetting(appSettingsType, value, true)

    /**
     * Writes a Boolean under the resource's string key, with updateDate = true. Saving the
     * location-tracking key also updates the consent provider at once.
     */
    fun savePreference(key: Int, value: Boolean) {
        prefs.saveValuesInSharedPreference(context.getString(key), updateDate = true, value = value)
        if (key == R.string.key_enable_location_tracking) {
            locationLoggingConsentProvider.isLocationLoggingEnabled = value
        }
    }

    /**
     * Records the given time as the settings date. updatePreferenceDate and applyAppConfig both
     * come through here.
     */
    fun saveUpdatedAt(updatedAt: LocalDateTime) {
        prefs.updatePreferenceDate(updatedAt)
    }
    override fun saveAppSetting(appSettingsType: AppSettingsType, value: SettingValue) = prefs.saveAppSetting(appSettingsType, value, true)

    override fun saveAppConfigurationFromBE(appConfig: AppConfigModel) = applyAppConfig(appConfig)

    /**
     * The over-speed and unit setters take the SettingValue path, while the three setters below
     * take the Saveable path. All five end in prefs.saveAppSetting with true as the third
     * argument.
     */
    fun setOverSpeedLimit(value: OverSpeedLimit) = saveAppSetting(AppSettingsType.OVER_SPEED_LIMIT_ALERT, value)

    fun setUnitDistance(units: SpeedDistanceUnits) = saveAppSetting(AppSettingsType.SPEED_DISTANCE_UNITS, units)

    fun setCarColor(color: VehicleColor) = saveSetting(AppSettingsType.VEHICLE_COLOR, color)

    fun setCarModel(model: VehicleModel) = saveSetting(AppSettingsType.VEHICLE_MODEL, model)

    fun setMapBackgroundColor(color: MapMode) = saveSetting(AppSettingsType.DAY_NIGHT_MODE, color)

    /**
     * Stores the settings session the block fills in (method and cookie), each under its own key.
     */
    fun savePreferences(block: (SettingSession) -> Unit) {
        // Both fields start out empty. Whatever the block leaves in them is what gets stored.
        val session = SettingSession(method = "", cookie = "")
        block(session)
        // Both keys are written on every call, whether or not the block changed them.
        prefs.saveValuesInSharedPreference(KEY_SESSION_METHOD, session.method)
        prefs.saveValuesInSharedPreference(KEY_SESSION_COOKIE, session.cookie)
    }

    /**
     * The interface overrides from here down mostly delegate to the public helpers above.
     */
    override fun clearAllSettings() = clearPrefs()

    override fun updatePreferenceDate(updatedAt: LocalDateTime) = saveUpdatedAt(updatedAt)

    override fun getAllSettings(): List<SettingDisplay> = getSettingsItems()

    /**
     * Emits the list once on collection and again whenever one of keysForUpdateList changes.
     */
    override fun fetchSettings(): Flow<List<SettingDisplay>> = callbackFlow {
        // Registered on the default SharedPreferences. The listener rebuilds the full list on the
        // listener's thread when a watched key changes.
        val sharedPref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (keysForUpdateList.contains(key)) trySend(getSettingsItems())
        }
        sharedPref.registerOnSharedPreferenceChangeListener(listener)
        // The first list is sent after the listener is registered, so a change made in between
        // still produces an emission. trySend drops a value if the channel is full or closed.
        trySend(getSettingsItems())
        // Unregisters when the collector cancels. Without this the listener would keep holding
        // this repository.
        awaitClose { sharedPref.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    override fun getEntriesToDisplay(appSettingsType: AppSettingsType): List<SettingOption> = getSettingOptions(appSettingsType)

    /**
     * Throws NoSuchElementException when no row has that key. Among the rows built here, only the
     * auto-lock and location-tracking switches set a key. Each call also rebuilds the list and
     * repeats its consent-provider side effect.
     */
    override fun getSetting(key: Int): SettingDisplay = getSettingsItems().first { it.key == key }

    override fun getAlertTypes(group: SettingAlertGroup): List<SettingDisplay> = getAlertSettings(group)

    override fun getCurrentConfiguration(): AppConfigModel = getAppConfig()

    /**
     * Emits the configuration once on collection and again after any stored setting changes.
     */
    override val appConfigFlowObserving: Flow<AppConfigModel>
        get() = callbackFlow {
            // Each access of the property builds a new flow with its own listener.
            val sharedPref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
            // Any key change at all re-emits, so a settings write that touches several keys can
            // produce several configs in a row.
            val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
                trySend(getAppConfig())
            }
            sharedPref.registerOnSharedPreferenceChangeListener(listener)
            trySend(getAppConfig())
            awaitClose { sharedPref.unregisterOnSharedPreferenceChangeListener(listener) }
        }

    /**
     * A Boolean goes through savePreference, so it gets the date update and the tracking sync. Any
     * other non-null value is written with the helper's default arguments, and null is ignored.
     */
    override fun savePreferenceValue(key: Int, value: Any?) {
        if (value is Boolean) savePreference(key, value) else if (value != null) prefs.saveValuesInSharedPreference(context.getString(key), value)
    }

    // The settings hold no hotspot name or password in this version (the camera reports its SSID
    // when asked), so there is nothing to carry over.
    override fun saveHotspotNameAndPasswordToPreferenceIfNeeded() {}

    // Written only when the device behind the MAC changed, and without touching the settings date:
    // the mapping is not part of the config synced with the server.
    override fun syncDeviceMappingFromUseCase(mac: String, info: DSDeviceInfo) {
        // Stores model and software revision as one string. For example, model "X1" with revision
        // "2.0" becomes "X1|2.0".
        val mapping = "${info.modelNumber}|${info.softwareRevisionNumber}"
        val sharedPref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        // A MAC never seen before reads as null, so its first mapping is always written.
        if (sharedPref.getString(DEVICE_MAPPING_PREFIX + mac, null) != mapping) {
            prefs.saveValuesInSharedPreference(DEVICE_MAPPING_PREFIX + mac, mapping, updateDate = false)
        }
    }

    // The Saveable enums are stored by valueForSave, the only member saveAppSetting reads.
    private fun Saveable.asSettingValue(): SettingValue = object : SettingValue {
        // Both members return valueForSave, so this object is saved exactly as the Saveable itself
        // would be.
        override val serializeName: String = this@asSettingValue.valueForSave
        override val valueForSave: String = this@asSettingValue.valueForSave
    }

    /**
     * Fixed preference keys. The device mapping key is DEVICE_MAPPING_PREFIX followed by the MAC,
     * giving one entry per device.
     */
    companion object {
        private const val DEVICE_MAPPING_PREFIX = "device_mapping_"
        private const val KEY_SESSION_METHOD = "KEY_APP_SETTING_SESSION_METHOD"
        private const val KEY_SESSION_COOKIE = "KEY_APP_SETTING_SESSION_COOKIE"
    }
}
