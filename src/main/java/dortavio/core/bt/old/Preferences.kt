/*
 * Turns device setting records, each a two-character hex code plus a raw value string, into
 * SettingOptions rows for a settings screen. getPreferenceTypeInfoAvailable is the entry point.
 * Simple codes map straight to one row, using the small converters below to turn the raw value
 * into a DeviceSetitngValue. Related codes instead write into maps and a list held by the
 * instance, and grouped rows such as surveillance, driver assistance or privacy carry a copy of
 * that collection taken when their code arrives. The order in which records are fed in therefore
 * decides what each grouped row contains, and clearAllOptionList has to run before a new set of
 * records because nothing else empties the collections.
 */
package dortavio.core.bt.old

import android.util.Log
import dortavio.core.bt.BtResources.getString
import dortavio.core.bt.model.settings.DSGSensorOption
import dortavio.core.bt.model.settings.DSLoopOptions
import dortavio.core.bt.model.settings.DSRefreshRateOption
import dortavio.core.bt.model.settings.DSResolution
import dortavio.core.bt.model.settings.DSSDCardOption
import dortavio.core.bt.model.settings.DSSettingLanguage
import dortavio.core.bt.model.settings.DSSettingSpeedUnit
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.DisplayMode
import dortavio.core.bt.model.settings.DiverAssistanceKeys
import dortavio.core.bt.model.settings.ImageCaptureKeys
import dortavio.core.bt.model.settings.Levels
import dortavio.core.bt.model.settings.LockClipKeys
import dortavio.core.bt.model.settings.PrivacyModeKeys
import dortavio.core.bt.model.settings.RadarOptionsKeys
import dortavio.core.bt.model.settings.RemindersOptionsKeys
import dortavio.core.bt.model.settings.ScreenSaver
import dortavio.core.bt.model.settings.ServicesKeys
import dortavio.core.bt.model.settings.SettingOptions
import dortavio.core.bt.model.settings.SettingsCategoryTypes
import dortavio.feature.bt.R

/**
 * State carries over between calls in plain mutable maps and a list with no synchronization, so
 * records whose values must end up in the same grouped row have to be passed to the same instance.
 */
class Preferences {

    /**
     * Radar alert values keyed by RadarOptionsKeys values. Codes 1E, 1F, 20 and 30 write them only
     * when trigger is true, and only 20 and 30 return a row built from them.
     */
    private val iRadarDefaultMap = mutableMapOf<String, String>()
    /**
     * Driver assistance values written by codes 1B, 1C and 1D when trigger is true; only 1D
     * returns a row, so it sees whichever of the other two arrived earlier.
     */
    private val driverAssistDefaultMap = mutableMapOf<String, String>()
    /**
     * Image capture values written by codes 10, 19 and 1A when trigger is true; only 1A returns
     * the grouped row.
     */
    private val advancedImageCaptureMap = mutableMapOf<String, String>()
    /**
     * Keyed by literal label strings rather than an enum. Codes 0E, 12, 14, 25, 36 and 37 write
     * here, but only 14, 25, 36 and 37 put the map into their row.
     */
    private val surveillanceMap = mutableMapOf<String, String>()
    /**
     * Holds already-converted values, unlike the string maps: code 22 stores the SD card option
     * resource and code 23 stores the raw value. Both write without checking trigger, and only 23
     * returns this map.
     */
    private val reminderMap = mutableMapOf<RemindersOptionsKeys, DeviceSetitngValue>()
    /**
     * Written by codes 21, 2A, 2F and 34, each of which returns a Drive Smarter Service row; only
     * 34 checks trigger before writing.
     */
    private val servicesMap = mutableMapOf<String, String>()
    /**
     * Written by codes 2C, 2D and 2E whatever trigger is, each returning a Privacy Mode row.
     */
    private val privacyMap = mutableMapOf<String, String>()
    /**
     * Written only by code 32, with no trigger check.
     */
    private val lockClip = mutableMapOf<String, String>()
    /**
     * Codes 05, 06 and 24 append rather than replace. Feeding the same records twice without
     * clearing therefore repeats entries, and the list order is the call order.
     */
    private val dateTimeList: MutableList<String> = mutableListOf()


    /**
     * Falls back to the empty_string resource when ScreenSaver.toEnum yields null, so the row
     * always gets a StringResource. Used by codes 08 and 35.
     */
    fun getScreenServerOptionsNew(value: String): DeviceSetitngValue {
        return DeviceSetitngValue.StringResource(ScreenSaver.toEnum(value)?.valueString ?: R.string.empty_string)
    }

    /**
     * Performs the same Levels conversion as getStringLevelNew, with the same empty_string
     * fallback.
     */
    fun getLevel(value: String): DeviceSetitngValue {
        return DeviceSetitngValue.StringResource(Levels.toEnum(value)?.valueString ?: R.string.empty_string)
    }

    /**
     * Used by code 31; an unrecognised value becomes the empty_string resource.
     */
    fun getStringLevelNew(value: String): DeviceSetitngValue {
        return DeviceSetitngValue.StringResource(Levels.toEnum(value)?.valueString ?: R.string.empty_string)
    }

    /**
     * Used by code 07, falling back to empty_string when DisplayMode.toEnum yields null.
     */
    fun getDisplayModeNew(value: String): DeviceSetitngValue {
        return DeviceSetitngValue.StringResource(DisplayMode.toEnum(value)?.valueString ?: R.string.empty_string)
    }

    /**
     * Empties every collection the grouped codes write into. Without it, rows built after a new
     * read would still carry values from earlier records.
     */
    fun clearAllOptionList() {
        surveillanceMap.clear()
        iRadarDefaultMap.clear()
        driverAssistDefaultMap.clear()
        advancedImageCaptureMap.clear()
        dateTimeList.clear()
        reminderMap.clear()
        servicesMap.clear()
        privacyMap.clear()
        lockClip.clear()
    }

    /**
     * Compares titleHex as an exact string, so lowercase forms such as "0b" and a null code both
     * reach else and return null. Null also comes back for codes that only collect values (05, 06,
     * 10, 19, 1B, 1C, 1E, 1F), and for 2B and 33 when trigger is false. For most grouped codes
     * trigger decides whether defltVal is stored. The rows themselves are built even when trigger
     * is false, from the collection as it already stands.
     */
    fun getPreferenceTypeInfoAvailable(titleHex: String?, defltVal: String, trigger: Boolean): SettingOptions? {
        return when (titleHex) {
            "01" -> SettingOptions("Language", getString(R.string.devsettings_language_item_title), R.string.devsettings_language_item_title, R.drawable.ic_language, "menu"
                    , SettingsCategoryTypes.GENERAL
                    , DeviceSetitngValue.StringResource(DSSettingLanguage.fromString(defltVal)))

            "02" -> SettingOptions("Speed Units", getString(R.string.settings_speed_units), R.string.settings_speed_units, R.drawable.ic_setting_speed_unit, "menu"
                    , SettingsCategoryTypes.GENERAL
                    , DeviceSetitngValue.StringResource(DSSettingSpeedUnit.fromString(defltVal)))

            "03" -> SettingOptions("Volume", getString(R.string.devsettings_volume_item_title), R.string.devsettings_volume_item_title, R.drawable.ic_set_auto_volume, "menu"
                    , SettingsCategoryTypes.GENERAL, getVolumeValueNew(getHexValue(defltVal)))

            "04" -> SettingOptions("Button Sounds", getString(R.string.devsettings_button_beep_item_title), R.string.devsettings_button_beep_item_title, R.drawable.ic_button_beep, "switch"
                    , SettingsCategoryTypes.GENERAL, getSettingEnableStatusNew(defltVal))

            "05" -> {
                // Codes 05 and 06 only feed the date/time list; their values reach the UI through
                // the row built by code 24.
                if (trigger) {
                    dateTimeList.add(defltVal)
                }
                // Null tells the caller there is no row for this record.
                null
            }

            "06" -> {
                if (trigger) {
                    dateTimeList.add(defltVal)
                }
                null
            }

            "07" -> SettingOptions("Display", getString(R.string.devsettings_display_mode_item_title), R.string.devsettings_display_mode_item_title, R.drawable.ic_display, "menu", SettingsCategoryTypes.INTERFACE, getDisplayModeNew(defltVal))
            "08" -> SettingOptions("Screen Saver", getString(R.string.devsettings_screen_saver_item_title), R.string.devsettings_screen_saver_item_title, R.drawable.ic_setting_screen_saver, "menu", SettingsCategoryTypes.INTERFACE, getScreenServerOptionsNew(defltVal))
            "09" -> SettingOptions("Display Refresh Rate", getString(R.string.devsettings_display_refresh_rate_item_title) + " ", R.string.devsettings_display_refresh_rate_item_title, R.drawable.ic_refresh_rate, "menu", SettingsCategoryTypes.INTERFACE
                    , DeviceSetitngValue.StringResource(DSRefreshRateOption.fromString(defltVal)))

            "0B" -> SettingOptions("GPS Enable", getString(R.string.settings_gps), R.string.settings_gps, R.drawable.ic_setting_gps, "switch", SettingsCategoryTypes.GENERAL, getSettingEnableStatusNew(defltVal))
            "0C" -> SettingOptions("GPS Coordinate System", getString(R.string.devsettings_gps_cs_item_title), R.string.devsettings_gps_cs_item_title, R.drawable.ic_setting_gps, "menu", DeviceSetitngValue.StringResource(R.string.on))
            "0D" -> SettingOptions("Bluetooth Enable", getString(R.string.bluetooth), R.string.bluetooth, R.drawable.ic_sett_bluetooth, "text", SettingsCategoryTypes.GENERAL, getSettingEnableStatusNew(defltVal))
            "0E" -> {
                // Stores under a label key, but the returned row carries DeviceSetitngValue.Empty
                // and no category argument. The stored value only reaches a row through codes 14,
                // 25, 36 or 37.
                if (trigger) {
                    surveillanceMap["Wi-Fi Access Point Enable"] = defltVal
                }
                SettingOptions("surveillance", getString(R.string.devsettings_surveillance_item_title), R.string.devsettings_surveillance_item_title, R.drawable.ic_setting_surveillance, "switch"
                        , DeviceSetitngValue.Empty)
            }

            "0F" -> SettingOptions("Microphone Enable", getString(R.string.settings_audio), R.string.settings_audio, R.drawable.ic_setting_voice, "switch", SettingsCategoryTypes.RECORDING, getSettingEnableStatusNew(defltVal))
            "10" -> {
                // Code 10 contributes the INV entry that code 1A later returns.
                if (trigger) {
                    advancedImageCaptureMap[ImageCaptureKeys.INV.value] = defltVal
                }
                null
            }

            "11" -> SettingOptions("G-Sensor", getString(R.string.devsettings_gsensor_item_title), R.string.devsettings_gsensor_item_title, R.drawable.ic_setting_g_sensor, "menu"
                    , SettingsCategoryTypes.RECORDING
                    , DeviceSetitngValue.StringResource(DSGSensorOption.fromString(defltVal)))

            "12" -> {
                if (trigger) {
                    surveillanceMap["Motion Detection"] = defltVal
                }
                SettingOptions("surveillance", getString(R.string.devsettings_surveillance_item_title), R.string.devsettings_surveillance_item_title, R.drawable.ic_setting_surveillance, "switch"
                        , DeviceSetitngValue.Empty)
            }

            "13" ->
                SettingOptions("Auto Power", getString(R.string.settings_surveillance_auto_power), R.string.settings_surveillance_auto_power, R.drawable.ic_setting_surveillance, "Number"
                        , DeviceSetitngValue.StringResource(R.string.on_toggle))

            "14" -> {
                if (trigger) {
                    surveillanceMap["Parking Mode"] = defltVal
                }
                // toMap copies the map, so later writes do not change this row. For example, after
                // 12 then 14 with trigger true, this row holds Motion Detection and Parking Mode.
                // A later 25 builds a second row with three entries while this one keeps two.
                SettingOptions("surveillance", getString(R.string.devsettings_surveillance_item_title), R.string.devsettings_surveillance_item_title, R.drawable.ic_setting_surveillance, "menu", SettingsCategoryTypes.RECORDING
                        , DeviceSetitngValue.StringsMap(surveillanceMap.toMap()))
            }

            "15" -> {
                SettingOptions("Auto Update Enables", getString(R.string.devsettings_auto_update_item_title), R.string.devsettings_auto_update_item_title
                        , R.drawable.ic_setting_auto_update, "switch"
                        , DeviceSetitngValue.StringResource(R.string.on_toggle))
            }

            "16" -> SettingOptions("Video Loop Clip Time", getString(R.string.devsettings_loop_clip_length_item_title), R.string.devsettings_loop_clip_length_item_title, R.drawable.ic_setting_loop_clip, "menu", SettingsCategoryTypes.RECORDING
                    , DeviceSetitngValue.StringResource(DSLoopOptions.fromString(defltVal)))

            "17" -> SettingOptions("Watermark", getString(R.string.devsettings_watermark_item_title), R.string.devsettings_watermark_item_title, R.drawable.ic_setting_watermark, "menu", SettingsCategoryTypes.RECORDING
                    , DeviceSetitngValue.StringValue(defltVal))

            "18" -> SettingOptions("Video Resolution", getString(R.string.devsettings_video_resolution_item_title), R.string.devsettings_video_resolution_item_title, R.drawable.ic_setting_video_resolution, "menu", SettingsCategoryTypes.RECORDING
                    , DeviceSetitngValue.StringResource(DSResolution.fromString(defltVal)))

            "19" -> {
                if (trigger) {
                    advancedImageCaptureMap[ImageCaptureKeys.WDR.value] = defltVal
                }
                null
            }

            "1A" -> {
                if (trigger) {
                    advancedImageCaptureMap[ImageCaptureKeys.EXPOSURE.value] = defltVal
                }
                // The copied map includes INV and WDR only if codes 10 and 19 were processed with
                // trigger true before this code since the last clear.
                SettingOptions(key = "Advanced Image Capture"
                        , name = getString(R.string.devsettings_advanced_image_capture_item_title)
                        , nameRes = R.string.devsettings_advanced_image_capture_item_title
                        , image = R.drawable.ic_setting_advance_capture
                        , type = "menu"
                        , categoryKey = SettingsCategoryTypes.RECORDING
                        , settingValue = DeviceSetitngValue.StringsMap(advancedImageCaptureMap.toMap())
                )
            }

            "1B" -> {
                // Overwrites any earlier value for the same key, so the most recent record wins.
                if (trigger) {
                    driverAssistDefaultMap[DiverAssistanceKeys.FORWARD_COLLISION.value] = defltVal
                }
                null
            }

            "1C" -> {
                if (trigger) {
                    driverAssistDefaultMap[DiverAssistanceKeys.LANE_DEPARTURE.value] = defltVal
                }
                null
            }

            "1D" -> {
                if (trigger) {
                    driverAssistDefaultMap[DiverAssistanceKeys.OVER_SPEED.value] = defltVal
                }

                // For example, 1B "01", 1C "00" and 1D "02" all with trigger true give a row whose
                // map has three entries. If 1D comes first, its row holds only the OVER_SPEED
                // entry.
                SettingOptions(key = "Driver Assistance (ADAS)", name = getString(R.string.devsettings_driver_assistance_item_title), nameRes = R.string.devsettings_driver_assistance_item_title, image = R.drawable.ic_setting_driver_assistence, type = "menu", categoryKey = SettingsCategoryTypes.ALERTS, settingValue = DeviceSetitngValue.StringsMap(driverAssistDefaultMap.toMap()))
            }

            "1E" -> {
                if (trigger) {
                    iRadarDefaultMap[RadarOptionsKeys.ANNOUNCE.value] = defltVal
                }
                null
            }

            "1F" -> {
                if (trigger) {
                    iRadarDefaultMap[RadarOptionsKeys.DISPLAY.value] = defltVal
                }
                null
            }

            "20" // Real Time Driver ALerts
            -> {
                if (trigger) {
                    iRadarDefaultMap[RadarOptionsKeys.SPEED_LIMIT.value] = defltVal
                }
                // Returns a row holding whatever 1E, 1F and 20 have stored so far. Code 30 later
                // returns another row with the same key and a map that may be larger.
                SettingOptions("iRadar Network Alerts", getString(R.string.devsettings_realtime_driver_alerts_item_title), R.string.devsettings_realtime_driver_alerts_item_title, R.drawable.ic_setting_driver_alerts
                        , "menu", SettingsCategoryTypes.ALERTS, settingValue = DeviceSetitngValue.StringsMap(iRadarDefaultMap.toMap()))
            }

            "21" -> {
                // Stored even when trigger is false, unlike the trigger-gated groups.
                servicesMap[ServicesKeys.SERVICES.value] = defltVal
                SettingOptions(
                        key = "Drive Smarter Service",
                        name = getString(R.string.devsettings_drive_smarter_services_item_title),
                        nameRes = R.string.devsettings_drive_smarter_services_item_title,
                        image = R.drawable.ic_setting_drive_smart_services,
                        type = "menu",
                        categoryKey = SettingsCategoryTypes.GENERAL,
                        settingValue = DeviceSetitngValue.StringsMap(servicesMap.toMap())
                )
            }

            "22" -> {
                // SD Card
                val deviceSettingsValue = DeviceSetitngValue.StringResource(DSSDCardOption.fromString(defltVal))
                // The same converted value serves as both the SD Card row value and the
                // FORMAT_REMINDER entry. The Reminders row from code 23 includes it only if code
                // 22 came first since the last clear.
                reminderMap[RemindersOptionsKeys.FORMAT_REMINDER] = deviceSettingsValue
                SettingOptions("SD Card"
                        , getString(R.string.devsettings_sd_card_item_title)
                        , R.string.devsettings_sd_card_item_title
                        , R.drawable.ic_setting_sd_card
                        , "menu"
                        , deviceSettingsValue
                )
            }

            "23" // Reminders
            -> {
                // Kept as the raw string, while the FORMAT_REMINDER entry is a resource.
                reminderMap[RemindersOptionsKeys.LOOKED_VIDEO_REMINDER] = DeviceSetitngValue.StringValue(defltVal)
                // Logs the raw value under the tag reminderMap on every call with code 23.
                Log.i("reminderMap", "reminderMap: " + defltVal)
                // Wraps a copy of the reminder map, so a later 22 record does not alter this row.
                SettingOptions("Reminders", getString(R.string.devsettings_reminders_item_title), R.string.devsettings_reminders_item_title, R.drawable.ic_setting_reminder, "menu_switch", SettingsCategoryTypes.GENERAL, settingValue = DeviceSetitngValue.ReminderMap(reminderMap.toMap()))
            }

            "24" // Device DateTime format
            -> {
                // For example, with trigger true, 05 "A", 06 "B", then 24 "C" make this row's list
                // ["A", "B", "C"]. If 24 comes first, its row holds only "C".
                if (trigger) {
                    dateTimeList.add(defltVal)
                }
                // toList copies the list, so the row keeps its contents after later appends or a
                // clear.
                SettingOptions("Date/Time", getString(R.string.devsettings_date_time_item_title), R.string.devsettings_date_time_item_title
                        , R.drawable.ic_time, "menu", SettingsCategoryTypes.GENERAL, settingValue = DeviceSetitngValue.DateTimeList(dateTimeList.toList()))
            }

            "25" -> {
                if (trigger) {
                    surveillanceMap["Auto Shut-Off"] = defltVal
                }
                SettingOptions("surveillance", getString(R.string.devsettings_surveillance_item_title), R.string.devsettings_surveillance_item_title, R.drawable.ic_setting_surveillance, "menu", SettingsCategoryTypes.RECORDING
                        , DeviceSetitngValue.StringsMap(surveillanceMap.toMap()))
            }

            "26" -> SettingOptions("Voice Command Enable", getString(R.string.devsettings_voice_command_item_title), R.string.devsettings_voice_command_item_title, R.drawable.ic_setting_voice_command, "switch", SettingsCategoryTypes.RECORDING, getSettingEnableStatusNew(defltVal))
            "27" -> SettingOptions("alexa", getString(R.string.settings_alexa), R.string.settings_alexa, R.drawable.ic_alexa, "menu", SettingsCategoryTypes.GENERAL, settingValue = DeviceSetitngValue.StringValue(defltVal))

            "2A" -> {
                // Codes 21, 2A, 2F and 34 all return rows keyed Drive Smarter Service. Each
                // carries the services map as it stood at that call.
                servicesMap[ServicesKeys.TBT.value] = defltVal
                SettingOptions(key = "Drive Smarter Service"
                        , name = getString(R.string.devsettings_drive_smarter_services_item_title)
                        , nameRes = R.string.devsettings_drive_smarter_services_item_title
                        , image = R.drawable.ic_setting_drive_smart_services
                        , type = "menu"
                        , categoryKey = SettingsCategoryTypes.GENERAL
                        , settingValue = DeviceSetitngValue.StringsMap(servicesMap.toMap())
                )
            }

            "2B" // Time Lapse
            -> if (trigger == false) null else SettingOptions(key = "Timelapse", name = getString(R.string.devsettings_timelapse_item_title), nameRes = R.string.devsettings_timelapse_item_title, image = R.drawable.ic_setting_timelapse, type = "switch", SettingsCategoryTypes.RECORDING, settingValue = getSettingEnableStatusNew(defltVal))

            "2C" -> {
                // PrivacyMode
                privacyMap[PrivacyModeKeys.AUDIO.value] = defltVal
                // Codes 2C, 2D and 2E each return a Privacy Mode row. The one built last holds
                // every privacy entry seen since the last clear.
                SettingOptions("Privacy Mode", getString(R.string.devsettings_privacy_mode_item_title), R.string.devsettings_privacy_mode_item_title
                        , R.drawable.ic_settings_privacy_mode
                        , "menu_switch", categoryKey = SettingsCategoryTypes.RECORDING
                        , settingValue = DeviceSetitngValue.StringsMap(privacyMap.toMap()))
            }

            "2D" // Privacy Mode
            -> {
                privacyMap[PrivacyModeKeys.CAMERA_2.value] = defltVal
                SettingOptions("Privacy Mode", getString(R.string.devsettings_privacy_mode_item_title), R.string.devsettings_privacy_mode_item_title, R.drawable.ic_settings_privacy_mode, "menu_switch"
                        , categoryKey = SettingsCategoryTypes.RECORDING
                        , settingValue = DeviceSetitngValue.StringsMap(privacyMap.toMap()))
            }

            "2E" -> {
                // Privacy Mode
                privacyMap[PrivacyModeKeys.CAMERA_3.value] = defltVal
                SettingOptions("Privacy Mode", getString(R.string.devsettings_privacy_mode_item_title), R.string.devsettings_privacy_mode_item_title, R.drawable.ic_settings_privacy_mode, "menu_switch"
                        , SettingsCategoryTypes.RECORDING, settingValue = DeviceSetitngValue.StringsMap(privacyMap.toMap()))
            }

            "2F" -> {
                // Writes without checking trigger, like 21 and 2A.
                servicesMap[ServicesKeys.LOCKED_VIDEOS.value] = defltVal
                SettingOptions(
                        key = "Drive Smarter Service",
                        name = getString(R.string.devsettings_drive_smarter_services_item_title),
                        nameRes = R.string.devsettings_drive_smarter_services_item_title,
                        image = R.drawable.ic_setting_drive_smart_services,
                        type = "menu",
                        categoryKey = SettingsCategoryTypes.GENERAL,
                        settingValue = DeviceSetitngValue.StringsMap(servicesMap.toMap())
                )
            }

            "30" -> {
                // Code 30 returns a second radar row; its map includes the REALTIME_DRIVE_ALERTS
                // entry only when trigger is true.
                if (trigger) {
                    iRadarDefaultMap[RadarOptionsKeys.REALTIME_DRIVE_ALERTS.value] = defltVal
                }
                SettingOptions("iRadar Network Alerts", getString(R.string.devsettings_realtime_driver_alerts_item_title)
                        , R.string.devsettings_realtime_driver_alerts_item_title, R.drawable.ic_setting_driver_alerts
                        , "menu", SettingsCategoryTypes.ALERTS, settingValue = DeviceSetitngValue.StringsMap(iRadarDefaultMap.toMap()))
            }

            "31" -> SettingOptions("Volume level", getString(R.string.devsettings_volume_level), R.string.devsettings_volume_level, R.drawable.ic_set_auto_volume, "menu", SettingsCategoryTypes.GENERAL, getStringLevelNew(defltVal))
            "32" -> {
                // The only writer to lockClip, so the returned map has at most this one key.
                lockClip[LockClipKeys.LOCK_SENSITIVITY.value] = defltVal
                SettingOptions("Auto-Upload Locked Videos", getString(R.string.devsettings_lock_clip_settings), R.string.devsettings_lock_clip_settings, R.drawable.ic_lock_sensitivity
                        , "menu", SettingsCategoryTypes.RECORDING, settingValue = DeviceSetitngValue.StringsMap(lockClip.toMap()))
            }

            "33" // Trip Clip Settings
            -> if (trigger == false) null else SettingOptions("Trip Clip Recording", getString(R.string.settings_trip_clip_recording), R.string.settings_trip_clip_recording, R.drawable.ic_setting_timelapse
                    , "switch", SettingsCategoryTypes.RECORDING, settingValue = getSettingEnableStatusNew(defltVal))

            "34" -> {
                // The only services code gated by trigger. When trigger is false it still returns
                // a row built from the values stored by 21, 2A and 2F.
                if (trigger) {
                    servicesMap[ServicesKeys.ALERTS_360.value] = defltVal
                }
                SettingOptions("Drive Smarter Service", getString(R.string.devsettings_drive_smarter_services_item_title), R.string.devsettings_drive_smarter_services_item_title, R.drawable.ic_setting_drive_smart_services, "menu"
                        , SettingsCategoryTypes.GENERAL, settingValue = DeviceSetitngValue.StringsMap(servicesMap.toMap()))
            }

            "35" -> SettingOptions("Screen Saver Updated", getString(R.string.devsettings_screen_saver_item_title), R.string.devsettings_screen_saver_item_title, R.drawable.ic_setting_screen_saver, "menu", SettingsCategoryTypes.INTERFACE, getScreenServerOptionsNew(defltVal))
            "36" -> {
                // Code 36 adds the notification entry and returns the surveillance map collected
                // so far.
                if (trigger) {
                    surveillanceMap["Parking Mode Notification"] = defltVal
                }
                SettingOptions("surveillance", getString(R.string.devsettings_surveillance_item_title), R.string.devsettings_surveillance_item_title, R.drawable.ic_setting_surveillance, "menu"
                        , SettingsCategoryTypes.RECORDING, DeviceSetitngValue.StringsMap(surveillanceMap.toMap()))
            }

            "37" -> {
                if (trigger) {
                    surveillanceMap["Remote Viewing"] = defltVal
                }
                SettingOptions("surveillance", getString(R.string.devsettings_surveillance_item_title)
                        , R.string.devsettings_surveillance_item_title, R.drawable.ic_setting_surveillance, "menu"
                        , SettingsCategoryTypes.RECORDING, DeviceSetitngValue.StringsMap(surveillanceMap.toMap()))
            }

            else -> {
                // Unlisted codes, including 0A, 28 and 29, give no row.
                null
            }
        }
    }

    /**
     * Receives the decimal string made by getHexValue, not the raw record. Code 03 with "0A"
     * becomes "10" and yields IntValue(10).
     */
    private fun getVolumeValueNew(defval: String): DeviceSetitngValue {
        // Only the exact string "0" reaches this branch. getHexValue turns "00" into "0", so a
        // zero record always shows as off.
        return if (defval.equals("0")) {
            DeviceSetitngValue.StringResource(R.string.off)
        } else {
            try {
                // Values up to 12 stay numeric and larger ones become a percentage string. Hex
                // "0C" gives "12", which yields IntValue(12); "0D" gives "13", which yields
                // StringValue("13%").
                if (defval.toInt() > 12) {
                    DeviceSetitngValue.StringValue("$defval%")
                } else {
                    DeviceSetitngValue.IntValue(defval.toInt())
                }
            } catch (e: NumberFormatException) {
                // Catches values that fit a Long but not an Int. "FFFFFFFF" becomes "4294967295",
                // whose toInt throws, so the decimal text is returned unchanged.
                return DeviceSetitngValue.StringValue(defval)
            }
        }
    }


    /**
     * Parses the value as base 16 and returns it in decimal, so "1A" gives "26". A value that is
     * not valid hex throws NumberFormatException here, outside getVolumeValueNew's try, and the
     * exception leaves getPreferenceTypeInfoAvailable.
     */
    private fun getHexValue(defltVal: String): String {
        return defltVal.toLong(16).toString()
    }

    /**
     * Maps a type code to the type strings used in SettingOptions rows. Any other code, or null,
     * gives null.
     */
    fun getPreferenceOptionType(value: String?): String? {
        return when (value) {
            "00" -> "menu"
            "01" -> "Number"
            "02" -> "switch"
            else -> null
        }
    }

    /**
     * Only the exact string "01" counts as on; "1", "00" and "02" all give the off resource.
     */
    private fun getSettingEnableStatusNew(values: String): DeviceSetitngValue {
        return if (values == "01") {
            DeviceSetitngValue.StringResource(R.string.on_toggle)
        } else {
            DeviceSetitngValue.StringResource(R.string.off_toggle)
        }
    }
}
