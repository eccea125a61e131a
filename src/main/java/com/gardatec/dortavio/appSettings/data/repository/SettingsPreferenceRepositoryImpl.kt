/*
 * Serves the app settings screen and backend sync from stored preferences. getAllSettings reads
 * current values through PreferencesHelper and turns them into an ordered list of SettingDisplay
 * rows. fetchSettings re-emits that list whenever one of a few watched keys changes, and
 * getEntriesToDisplay builds the option list behind a chosen row. Writes go through
 * savePreferenceValue or saveAppSetting, and savePreferenceValue also keeps
 * LocationLoggingConsentProvider in step with the location tracking switch.
 * getCurrentConfiguration packs stored values into an AppConfigModel, and
 * saveAppConfigurationFromBE maps such a model back into preferences, falling back to defaults for
 * names it cannot match.
 */
package com.gardatec.dortavio.appSettings.data.repository

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.gardatec.alerts.data.model.RadarAlertType
import com.gardatec.alerts.data.model.SettingAlertGroup
import com.gardatec.alerts.data.model.SettingAlertType
import com.gardatec.maps.presentation.model.MapMode
import com.gardatec.maps.presentation.model.VehicleColor
import com.gardatec.maps.presentation.model.VehicleIcon
import com.gardatec.maps.presentation.model.VehicleModel
import com.gardatec.dortavio.AppPref
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigDetails
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.model.AudioAlerts
import com.gardatec.dortavio.appSettings.presentation.model.OverSpeedLimit
import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.model.SettingDisplayViewType
import com.gardatec.dortavio.model.SettingOption
import com.dortavio.customLogging.domain.repository.LocationLoggingConsentProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import dortavio.core.common.model.SettingValue
import dortavio.core.ui.utils.LocaleManager

/**
 * Built by Hilt. The application context is used both to reach the preference store and to resolve
 * string resource IDs into preference key names.
 */
class SettingsPreferenceRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private var localeManager: LocaleManager,
    private val locationLoggingConsentProvider: LocationLoggingConsentProvider
) : SettingsPreferenceRepository {

    /**
     * Shared helper from PreferencesHelper.getInstance, used by most methods. getAllSettings and
     * getAlertTypes look it up again locally.
     */
    private val prefs: PreferencesHelper
    /**
     * Only changes to these keys make fetchSettings emit a new list. A change to any key outside
     * this list produces no emission, so rows showing other values refresh only when one of these
     * keys changes next.
     */
    private val keysForUpdateList: List<String>
    init {
        prefs = PreferencesHelper.getInstance(context)
        keysForUpdateList = listOf(
            AppSettingsType.ALERT_AUDIO.keyForPrefs,
            AppSettingsType.DAY_NIGHT_MODE.keyForPrefs,
            AppSettingsType.SELECT_VEHICLE.keyForPrefs,
            AppSettingsType.OVER_SPEED_LIMIT_ALERT.keyForPrefs
        )
    }
    /**
     * Cold flow: each collector registers its own listener, gets the current list at once, and
     * then gets a freshly built list after every watched key change. Sends use trySend, so an
     * emission is dropped rather than suspending the listener if the channel buffer is full.
     */
    override fun fetchSettings(): Flow<List<SettingDisplay>> =
        callbackFlow {
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
            // Keys arrive as strings and are compared by equality, so each watched key must be the
            // exact name the preference store writes under.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (keysForUpdateList.contains(key))
                    trySend(getAllSettings())
            }

            // The listener is registered before the first send, so a change made right after the
            // initial read is still delivered. SharedPreferences holds listeners weakly, and this
            // block keeps the reference alive until awaitClose ends.
            sharedPref.registerOnSharedPreferenceChangeListener(listener)
            trySend(getAllSettings())
            // Runs when the collector cancels or the channel closes. Unregistering here stops the
            // listener from trying to send into a closed channel.
            awaitClose {
                sharedPref.unregisterOnSharedPreferenceChangeListener(listener)
                close()
            }
        }

    /**
     * Builds the rows in the order the settings screen shows them. Rows with a settingsValue show
     * the label resource of the current choice, and switch rows carry the stored Boolean in
     * isSelected. Plain navigation rows leave both empty.
     */
    override fun getAllSettings(): List<SettingDisplay> {
        // Shadows the field with a fresh getInstance lookup, so both names refer to whatever
        // instance the helper returns.
        val prefs = PreferencesHelper.getInstance(context)

        return mutableListOf<SettingDisplay>().apply {
            add(
                SettingDisplay(
                    viewType = SettingDisplayViewType.TEXT,
                    title = R.string.app_settings_about_app_title,
                    description = "",
                    isSelected = null,
                    image = R.drawable.ic_setting_about_app,
                    settingsType = AppSettingsType.ABOUT
                )
            )

            add(
                SettingDisplay(
                    viewType = SettingDisplayViewType.TEXT,
                    title = R.string.app_settings_language_title,
                    description = "",
                    isSelected = null,
                    image = R.drawable.ic_language,
                    settingsType = AppSettingsType.LANGUAGE
                )
            )

            add(
                SettingDisplay(
                    viewType = SettingDisplayViewType.TEXT,
                    title = R.string.app_settings_alert_audio_title,
                    description = "",
                    isSelected = null,
                    image = R.drawable.ic_setting_alert_audio,
                    settingsType = AppSettingsType.ALERT_AUDIO,
                    settingsValue = prefs.getAudioSelectedValue().labelId
                )
            )

            add(
                SettingDisplay(
                    viewType = SettingDisplayViewType.TEXT,
                    title = R.string.app_settings_alert_types_title,
                    description = "",
                    isSelected = null,
                    image = R.drawable.ic_setting_alert_type,
                    settingsType = AppSettingsType.ALERTS_TYPE
                )
            )

            add(
                SettingDisplay(
                    viewType = SettingDisplayViewType.TEXT,
                    title = R.string.app_settings_background_activities_title,
                    description = "",
                    isSelected = null,
                    image = R.drawable.ic_setting_bg_activities,
                    selectedOptions = prefs.selectedBackgroundActivities(),
                    settingsType = AppSettingsType.BACKGROUND_ACTIVITY
                )
            )

            add(
                SettingDisplay(
                    viewType = SettingDisplayViewType.TEXT,
                    title = R.string.app_settings_day_night_mode_title,
                    description = "",
                    isSelected = null,
                    image = R.drawable.ic_setting_day_night,
                    settingsType = AppSettingsType.DAY_NIGHT_MODE,
                    settingsValue = prefs.getSelectedMapMode().labelId
                )
            )

            add(
                SettingDisplay(
                    viewType = SettingDisplayViewType.SWITCH,
                    title = R.string.disable_auto_lock_title,
                    description = "",
                    isSelected = prefs.getBooleanValue(
                        R.string.key_enable_disable_auto_lock
                    ),
                    image = R.drawable.ic_setting_autolock,
                    settingsType = AppSettingsType.DISABLE_AUTO_LOCK
                )
            )

            // Read with false as the default, so tracking stays off until the user or a backend
            // sync turns it on.
            add(
                SettingDisplay(
                    viewType = SettingDisplayViewType.SWITCH,
                    title = R.string.location_tracking,
                    description = "",
                    isSelected = prefs.getBooleanValue(
                        R.string.key_enable_location_tracking,
                        false
                    ),
                    image = R.drawable.ic_setting_location_tracking,
                    settingsType = AppSettingsType.LOCATION_TRACKING
                )
            )

            // Relies on the location tracking row being the last one added so far. Moving this
            // line, or adding a row before it, would push another row's isSelected into the
            // consent provider. Because this runs on every build, each emission of fetchSettings
            // and each getSetting call also re-syncs the provider.
            locationLoggingConsentProvider.setLocationLoggingEnabled(this[this.size - 1].isSelected == true)

            add(
                SettingDisplay(
                    viewType = SettingDisplayViewType.TEXT,
                    title = R.string.app_settings_vehicle_icon_title,
                    description = "",
                    isSelected = null,
                    image = R.drawable.ic_setting_vehicle_icon,
                    settingsType = AppSettingsType.SELECT_VEHICLE,
                    settingsValue = prefs.getVehicleIcon().vehicleIcon.labelId
                )
            )

            add(
                SettingDisplay(
                    viewType = SettingDisplayViewType.TEXT,
                    title = R.string.app_settings_speed_limit_title,
                    description = "",
                    isSelected = null,
                    image = R.drawable.ic_setting_overspeed,
                    settingsType = AppSettingsType.OVER_SPEED_LIMIT_ALERT,
                    settingsValue = prefs.getSelectedOverSpeedLimit().labelId
                )
            )

            add(
                SettingDisplay(
                    viewType = SettingDisplayViewType.TEXT,
                    title = R.string.app_settings_delete_account_title,
                    description = "",
                    isSelected = null,
                    image = R.drawable.ic_setting_delete_account,
                    settingsType = AppSettingsType.DELETE_ACCOUNT
                )
            )

            add(
                SettingDisplay(
                    viewType = SettingDisplayViewType.TEXT,
                    title = R.string.app_settings_restore_default_settings_title,
                    description = "",
                    isSelected = null,
                    image = R.drawable.ic_settings_restore_default,
                    settingsType = AppSettingsType.RESTORE_DEFAULT_SETTINGS,
                    isLocalOnly = false
                )
            )
        }
    }

    /**
     * Rebuilds the full list on every call and returns the first row whose key equals the given
     * one, or null when none does.
     */
    override fun getSetting(key: Int): SettingDisplay? {
        val allSettings = getAllSettings()
        return allSettings.find { it.key == key }
    }

    /**
     * Builds one switch per SettingAlertType in the group, in enum order. An unset preference
     * reads as true, so alert types start enabled. The row key is the preference key resource, so
     * a toggle can be written back through savePreferenceValue.
     */
    override fun getAlertTypes(group: SettingAlertGroup): List<SettingDisplay> {
        val prefs = PreferencesHelper.getInstance(context)
        return SettingAlertType.values().filter {
            it.alertGroup == group
        }.map {
            SettingDisplay(
                viewType = SettingDisplayViewType.SWITCH,
                title = it.nameRes,
                description = "",
                isSelected = prefs.getBooleanValue(it.prefKey, true),
                key = it.prefKey
            )
        }
    }

    /**
     * Builds the options for the sub-screen of one settings row. For enum-backed choices, key is
     * 0, the value travels in item, and isSelected marks the entry that equals the stored value.
     * Background activities use real preference keys instead. Types not listed here return an
     * empty list.
     */
    override fun getEntriesToDisplay(appSettingsType: AppSettingsType): List<SettingOption> =
        when(appSettingsType) {
            // Both toggles default to true, matching the defaults getCurrentConfiguration reports
            // for the same keys.
            AppSettingsType.BACKGROUND_ACTIVITY -> {
                val backgroundActivityList = mutableListOf<SettingOption>().apply {
                    add(
                        SettingOption(
                            title = R.string.visual_notifications_option,
                            key = R.string.key_enable_visual_notifications,
                            isSelected = prefs.getBooleanValue(R.string.key_enable_visual_notifications, true)
                        )
                    )

                    add(
                        SettingOption(
                            title = R.string.audible_alerts_option,
                            key = R.string.key_enable_audio_alerts,
                            isSelected = prefs.getBooleanValue(R.string.key_enable_audio_alerts, true)
                        )
                    )
                }
                backgroundActivityList
            }
            AppSettingsType.SELECT_VEHICLE -> {
                // isSelected compares against the icon inside the stored vehicle settings. That
                // same stored object also holds the model and the color.
                val vehicleIcon = prefs.getVehicleIcon()
                VehicleIcon.values().map {
                    SettingOption(
                        title = it.labelId,
                        key = 0,
                        image = it.settingIcon,
                        isSelected = it == vehicleIcon.vehicleIcon,
                        item = it
                    )
                }
            }
            AppSettingsType.ALERT_AUDIO -> {
                val alertAudioType = prefs.getAudioSelectedValue()
                val audioAlerts = AudioAlerts.values().map {
                    SettingOption(
                        title = it.labelId,
                        key = 0,
                        isSelected = it == alertAudioType,
                        item = it
                    )
                }
                audioAlerts
            }
            AppSettingsType.OVER_SPEED_LIMIT_ALERT -> {
                val overspeeding = prefs.getSelectedOverSpeedLimit()

                OverSpeedLimit.values().map {
                    SettingOption(
                        title = it.labelId,
                        key = 0,
                        isSelected = it == overspeeding,
                        item = it
                    )
                }
            }
            AppSettingsType.DAY_NIGHT_MODE -> {
                val dayNightMode = prefs.getSelectedMapMode()
                val bgList = MapMode.values().map {
                    SettingOption(
                        title = it.labelId,
                        key = 0,
                        isSelected = it == dayNightMode,
                        item = it
                    )
                }
                bgList
            }
            // A missing stored model is shown with DSCar selected, the same fallback
            // saveAppConfigurationFromBE writes for an unknown model name.
            AppSettingsType.VEHICLE_MODEL -> {
                val vehicleModel = prefs.getVehicleIcon().model ?: VehicleModel.DSCar
                VehicleModel.values().map {
                    SettingOption(
                        title = it.labelId,
                        key = 0,
                        image = it.settingIcon,
                        isSelected = it == vehicleModel,
                        item = it
                    )
                }
            }
            else -> {
                mutableListOf()
            }
        }

    /**
     * key is a string resource ID, resolved through the context into the real preference name
     * before writing. For the location tracking key, value must be a Boolean because it is cast
     * and forwarded to the consent provider. Any other type throws ClassCastException after the
     * value has already been saved.
     */
    override fun savePreferenceValue(key: Int, value: Any) {
        val keyValue = context.getString(key)
        prefs.saveValuesInSharedPreference(keyValue, value)
        if (key == R.string.key_enable_location_tracking) {
           locationLoggingConsentProvider.setLocationLoggingEnabled(value as Boolean)
        }
    }
    /**
     * Delegates to the helper and passes true as its third argument.
     */
    override fun saveAppSetting(appSettingsType: AppSettingsType, value: SettingValue) {
        prefs.saveAppSetting(appSettingsType, value, true)
    }

    /**
     * Builds a snapshot of the stored settings in the shape sent to the backend. Booleans missing
     * from preferences are reported as true here.
     */
    override fun getCurrentConfiguration(): AppConfigModel {
        // The stored string is parsed as an ISO local date-time and converted through an Instant
        // in UTC both ways, so the value comes out unchanged. The result is null when no date is
        // stored.
        val dateTime = prefs.getAppLocalSettingsUpdatedDate()?.let {
            LocalDateTime.parse(it).toInstant(TimeZone.UTC).toLocalDateTime(TimeZone.UTC)
        }
        // Language is sent as the current locale's display name with its first letter capitalised.
        // For example, a display language of "français" is sent as "Français".
        val language = localeManager.getCurrentLocale().displayLanguage.replaceFirstChar {
            it.uppercase()
        }
        val alertAudio = prefs.getAudioSelectedValue().serializeName
        // Radar alert types are keyed by threatType and all other types by alertId, both as
        // strings, with the enabled flag defaulting to true. If two types produce the same key,
        // associate keeps the later one.
        val mapOfEntries = SettingAlertType.values().associate {
            (when (val type = it.alertType) {
                is RadarAlertType -> {
                    type.threatType.toString()
                }
                else -> {
                    type.alertId.toString()
                }
            }) to prefs.getBooleanValue(
                it.prefKey,
                true
            )
        }
        // Copied into a java.util.HashMap before being placed in the config details.
        val alertTypes = HashMap(mapOfEntries)

        val visualNotifications = prefs.getBooleanValue(
            R.string.key_enable_visual_notifications,
            true
        )
        val audiblesAlerts = prefs.getBooleanValue(
            R.string.key_enable_audio_alerts,
            true
        )
        val dayNightMode = prefs.getSelectedMapMode().serializeName
        val disableAutoLock = prefs.getBooleanValue(
            R.string.key_enable_disable_auto_lock,
            true
        )
        val usageAnalytics = AppPref.isUsageAnalyticsEnable()
        val vehicleIcon = prefs.getVehicleIcon().vehicleIcon.serializeName
        val overSpeedLimitAlert = prefs.getSelectedOverSpeedLimit().serializeName
        // model may be null when none is stored, and is then sent as null. The stored vehicle
        // settings are fetched again for each of these fields.
        val vehicleModel = prefs.getVehicleIcon().model?.serializeName
        val vehicleColor = prefs.getVehicleIcon().vehicleColor.serializeName
        val configData = AppConfigDetails(
            language = language,
            alertAudio = alertAudio,
            alertTypes = alertTypes,
            visualNotifications = visualNotifications,
            audiblesAlerts = audiblesAlerts,
            dayNightMode = dayNightMode,
            disableAutoLock = disableAutoLock,
            usageAnalytics = usageAnalytics,
            vehicleIcon = vehicleIcon,
            overSpeedLimitAlert = overSpeedLimitAlert,
            vehicleModel = vehicleModel,
            vehicleColor = vehicleColor
        )
        return AppConfigModel(
            appConfig = configData,
            createdAt = dateTime
        )
    }

    /**
     * Applies a configuration received from the backend. Each enum field is matched on
     * serializeName ignoring case, and an unknown name falls back to a fixed default. Everything
     * runs in one try block, so the first exception stops the remaining writes, keeps those
     * already made, and is only printed.
     */
    override fun saveAppConfigurationFromBE(appConfig: AppConfigModel) {
        try {
            // Picks the first supported locale whose label resource, resolved through the context,
            // equals the incoming language name ignoring case. With no match, English is set.
            val languageCode = localeManager
                .supportedLocales.filter {
                    context.getString(it.value).lowercase() == appConfig.appConfig.language.lowercase()
                }.keys.firstOrNull()?.language ?: Locale.ENGLISH.language
            localeManager.setLocale(Locale(languageCode))

            // These enum choices are written directly under the AppSettingsType keys, without
            // savePreferenceValue's resource lookup. The four written here are the same keys
            // fetchSettings watches.
            val key = AppSettingsType.ALERT_AUDIO.keyForPrefs
            // Matching lowercases both sides, so "AUTO" and "auto" both match an entry whose
            // serializeName is "auto". A name that matches no entry saves Auto's value.
            val value = AudioAlerts.values().firstOrNull {
                it.serializeName.lowercase() == appConfig.appConfig.alertAudio.lowercase()
            }?.valueForSave ?: AudioAlerts.Auto.valueForSave
            prefs.saveValuesInSharedPreference(key, value)

            val dayNightKey = AppSettingsType.DAY_NIGHT_MODE.keyForPrefs
            val dayNightValue = MapMode.values().firstOrNull {
                it.serializeName.lowercase() == appConfig.appConfig.dayNightMode.lowercase()
            }?.valueForSave ?: MapMode.Auto.valueForSave
            prefs.saveValuesInSharedPreference(dayNightKey, dayNightValue)

            val vehicleIconKey = AppSettingsType.SELECT_VEHICLE.keyForPrefs
            val vehicleIconValue = VehicleIcon.values().firstOrNull {
                it.serializeName.lowercase() == appConfig.appConfig.vehicleIcon.lowercase()
            }?.valueForSave ?: VehicleIcon.Arrow.valueForSave
            prefs.saveValuesInSharedPreference(vehicleIconKey, vehicleIconValue)

            val overSpeedLimitKey = AppSettingsType.OVER_SPEED_LIMIT_ALERT.keyForPrefs
            val overSpeedLimitValue = OverSpeedLimit.values().firstOrNull {
                it.serializeName.lowercase() == appConfig.appConfig.overSpeedLimitAlert.lowercase()
            }?.valueForSave ?: OverSpeedLimit.OFF.valueForSave
            prefs.saveValuesInSharedPreference(overSpeedLimitKey, overSpeedLimitValue)

            // Boolean fields go through savePreferenceValue, so their keys are resource IDs that
            // get resolved to names.
            savePreferenceValue(
                R.string.key_enable_disable_auto_lock, appConfig.appConfig.disableAutoLock
            )
            savePreferenceValue(
                R.string.key_enable_visual_notifications, appConfig.appConfig.visualNotifications
            )
            savePreferenceValue(
                R.string.key_enable_audio_alerts, appConfig.appConfig.audiblesAlerts
            )
            // The usage analytics flag is stored through AppPref rather than this helper.
            AppPref.setUsageAnalyticsEnable(appConfig.appConfig.usageAnalytics)

            // Each incoming key is parsed as an Int and compared with every alert type: threatType
            // for radar alerts, alertId for the rest. A key that is not a number throws
            // NumberFormatException, which ends the method here. A number that matches no type is
            // ignored, and one that matches several types writes to each of them.
            appConfig.appConfig.alertTypes.forEach { alert ->
                SettingAlertType.values().forEach { settingsAlert ->
                    if (settingsAlert.alertType is RadarAlertType) {
                        if (alert.key.toInt() == (settingsAlert.alertType as RadarAlertType).threatType) {
                            savePreferenceValue(
                                settingsAlert.prefKey, alert.value
                            )
                        }
                    } else {
                        if (alert.key.toInt() == (settingsAlert.alertType).alertId)
                            savePreferenceValue(
                                settingsAlert.prefKey, alert.value
                            )
                    }
                }
            }

            // The model is written only when present. A null model leaves the stored one
            // unchanged, while an unknown name saves DSCar.
            appConfig.appConfig.vehicleModel?.let {
                val vehicleModelKey = AppSettingsType.VEHICLE_MODEL.keyForPrefs
                val vehicleModelValue = VehicleModel.values().firstOrNull { model ->
                    model.serializeName.lowercase() == it.lowercase()
                }?.valueForSave ?: VehicleModel.DSCar.valueForSave
                prefs.saveValuesInSharedPreference(
                    vehicleModelKey, vehicleModelValue
                )
            }

            // An unknown color name saves Blue.
            val vehicleColorKey = AppSettingsType.VEHICLE_COLOR.keyForPrefs
            val vehicleColorValue = VehicleColor.values().firstOrNull { color ->
                color.serializeName.lowercase() == appConfig.appConfig.vehicleColor.lowercase()
            }?.valueForSave ?: VehicleColor.Blue.valueForSave
            prefs.saveValuesInSharedPreference(
                vehicleColorKey, vehicleColorValue
            )
            // The date is written last, so it is recorded only when every earlier step finished
            // without throwing.
            appConfig.createdAt?.let { updatePreferenceDate(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the date that getCurrentConfiguration later reads back as createdAt.
     */
    override fun updatePreferenceDate(updatedAt: LocalDateTime) {
        prefs.updatePreferenceDate(updatedAt)
    }

    /**
     * Delegates the reset to the helper, which decides which stored values are removed.
     */
    override fun clearAllSettings() {
        prefs.clearAllSettings()
    }
}
