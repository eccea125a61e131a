/*
 * Turns single device setting reports, each a group code with a raw value string and a supported
 * flag, into SettingOptions entries for a settings screen. Most codes map straight to one item,
 * whose shown value comes from a resolver, lookup or toggle helper. Other codes only record their
 * value in one of the factory's private maps or lists, and a later code emits a composite item
 * that carries a snapshot of that collection. Because these collections outlive each buildItem
 * call, a sibling reported after the emitting code is missing from the emitted item. clearAll
 * empties them before the next read starts.
 */
package app.settings2

import app.resources5.DrawableResources
import app.resources5.StringResources
import app.settings4.AutoOffResolver
import app.settings4.DateTimeList
import app.settings4.DisplayModeLookup
import app.settings4.GSensorResolver
import app.settings4.LanguageResolver
import app.settings4.LevelsLookup
import app.settings4.LoopResolver
import app.settings4.OnSetting
import app.settings4.RefreshRateResolver
import app.settings4.ReminderMap
import app.settings4.ResolutionResolver
import app.settings4.ResourceSetting
import app.settings4.SdCardResolver
import app.settings4.SettingOptions
import app.settings4.SettingValue
import app.settings4.SpeedUnitLookup
import app.settings4.StringResource
import settingvalues.StringValue
import app.settings4.StringsMap
import dortavio.core.bluetooth.ResourceIds
import dortavio.core.bt.model.settings.DiverAssistanceKeys
import dortavio.core.bt.model.settings.ImageCaptureKeys
import dortavio.core.bt.model.settings.LockClipKeys
import dortavio.core.bt.model.settings.PrivacyModeKeys
import dortavio.core.bt.model.settings.RadarOptionsKeys
import dortavio.core.bt.model.settings.RemindersOptionsKeys
import dortavio.core.bt.model.settings.ScreenSaver
import dortavio.core.bt.model.settings.ServicesKeys
import dortavio.core.bt.model.settings.SettingsCategoryTypes

/**
 * The factory keeps state between calls. If one instance served two interleaved read sequences,
 * their values would mix in the same maps and lists.
 */
class SettingsItemFactory {
    /**
     * GPS values, keyed by the literal titles "GPS Enable" and "GPS Coordinate System". Codes 0B
     * and 0C fill it, and the GPS item appears only when both keys are present.
     */
    private var gpsMap = mutableMapOf<String, String>()
    /**
     * Radar values from codes 1E, 1F, 20 and 30, keyed by RadarOptionsKeys values. Only 20 and 30
     * emit an item carrying this map.
     */
    private val iRadarDefaultMap = mutableMapOf<String, String>()
    /**
     * Driver-assist values from codes 1B, 1C and 1D. Only 1D emits the item, so only values
     * recorded before it appear in its snapshot.
     */
    private val driverAssistDefaultMap = mutableMapOf<String, String>()
    /**
     * Image capture values from codes 10, 19 and 1A, keyed by ImageCaptureKeys values. Only 1A
     * emits.
     */
    private val advancedImageCaptureMap = mutableMapOf<String, String>()
    /**
     * Surveillance values, keyed by literal English labels. Codes 0E, 12, 14, 25, 36 and 37 write
     * to it, but only 14, 25, 36 and 37 put a snapshot of it in their item.
     */
    private val surveillanceMap = mutableMapOf<String, String>()
    /**
     * Holds SettingValue rather than String because code 22 stores a resolved StringResource while
     * code 23 stores a raw StringValue.
     */
    private val reminderMap = mutableMapOf<RemindersOptionsKeys, SettingValue>()
    /**
     * Services values from codes 21, 2A, 2F and 34. Each of these codes emits the same "Drive
     * Smarter Service" item with whatever the map holds at that moment.
     */
    private val servicesMap = mutableMapOf<String, String>()
    /**
     * Privacy values from codes 2C, 2D and 2E. These are written whatever supportedVal says.
     */
    private val privacyMap = mutableMapOf<String, String>()
    /**
     * Lock clip values, written only by code 32 under a single key.
     */
    private val lockClip = mutableMapOf<String, String>()
    /**
     * A list rather than a map, so each supported 05, 06 or 24 value is appended in arrival order.
     * A repeated code adds a second entry instead of replacing the first.
     */
    private val dateTimeList = mutableListOf<String>()

    /**
     * Empties every collected map and list, so nothing carries over into the next batch.
     */
    fun clearAll() {
        // Clearing gpsMap matters in particular: the GPS item is emitted whenever both keys exist.
        // Stale keys would make the next read emit GPS after only one of 0B or 0C.
        gpsMap.clear()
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

    // Maps a setting group code and its value to a settings item; grouped settings are collected first
    fun buildItem(
        settingGroup: String?,
        defltVal: String,
        supportedVal: Boolean,
    ): SettingOptions? {
        // Every when branch, else included, assigns this val exactly once. A new branch that
        // forgets to assign it will not compile.
        val item: SettingOptions?
        when (settingGroup) {
            "01" -> {
                // The raw value goes to LanguageResolver unchanged, and its result is wrapped in
                // StringResource. title is the resolved text and titleRes is the id behind it.
                item = SettingOptions("Language",
                    title = ResourceIds.getString(StringResources.devsettings_language_item_title),
                    titleRes = StringResources.devsettings_language_item_title,
                    iconRes = DrawableResources.ic_language,
                    type = "menu",
                    priority = 1070,
                    settingsCategory = SettingsCategoryTypes.GENERAL,
                    value = StringResource(LanguageResolver.resolve(defltVal)))
            }

            "02" -> {
                item = SettingOptions("Speed Units",
                    title = ResourceIds.getString(StringResources.settings_speed_units),
                    titleRes = StringResources.settings_speed_units,
                    iconRes = DrawableResources.ic_setting_speed_unit,
                    type = "menu",
                    priority = 1100,
                    settingsCategory = SettingsCategoryTypes.GENERAL,
                    value = StringResource(SpeedUnitLookup.findSpeedUnitRes(defltVal)))
            }

            "03" -> {
                // the device reports the volume as a hex string
                val defltVal = defltVal.toLong(16).toString()
                // From here on, the comparisons use the decimal string produced above. For
                // example, "00" gives "0" and shows the off resource; "0A" gives "10".
                val valueAsString = if (defltVal == "0") {
                    StringResource(StringResources.off)
                } else {
                    // Only toInt is guarded here; the hex parse above runs outside this try. For
                    // example, "FFFFFFFF" parses to 4294967295, which exceeds Int, so toInt throws
                    // and the plain decimal text is shown as a StringValue.
                    try {
                        val intVal = defltVal.toInt()
                        // The cutoff is 12. "0C" gives 12 and becomes ResourceSetting(12), while
                        // "0D" gives 13 and is shown as "13%".
                        if (intVal > 12) StringValue("$defltVal%") else ResourceSetting(intVal)
                    } catch (e: NumberFormatException) {
                        StringValue(defltVal)
                    }
                }
                item = SettingOptions("Volume",
                    title = ResourceIds.getString(StringResources.devsettings_volume_item_title),
                    titleRes = StringResources.devsettings_volume_item_title,
                    iconRes = DrawableResources.ic_settings_speaker_volume,
                    type = "menu",
                    priority = 1140,
                    settingsCategory = SettingsCategoryTypes.GENERAL,
                    value = valueAsString)
            }

            "04" -> {
                // Shown as a switch. Only the exact value "01" turns it on, through toToggleValue.
                item = SettingOptions("Button Sounds",
                    title = ResourceIds.getString(StringResources.devsettings_button_beep_item_title),
                    titleRes = StringResources.devsettings_button_beep_item_title,
                    iconRes = DrawableResources.ic_button_beep,
                    type = "switch",
                    priority = 1230,
                    settingsCategory = SettingsCategoryTypes.GENERAL,
                    value = defltVal.toToggleValue()
                )
            }

            "05",
            "06" -> {
                // Codes 05 and 06 only collect into dateTimeList and always return null, so
                // callers must accept null for codes this factory recognizes. Code 24 later emits
                // the list.
                if (supportedVal) {
                    dateTimeList.add(defltVal)
                }
                item = null
            }

            "07" -> {
                // The lookup is nullable. An unknown value still yields a Display item, with the
                // empty_string resource as its value.
                val displayModeVal =
                    DisplayModeLookup.findDisplayModeByValue(defltVal)?.valueString
                item = SettingOptions("Display",
                    title = ResourceIds.getString(StringResources.devsettings_display_mode_item_title),
                    titleRes = StringResources.devsettings_display_mode_item_title,
                    iconRes = DrawableResources.ic_display,
                    type = "menu",
                    priority = 2040,
                    settingsCategory = SettingsCategoryTypes.INTERFACE,
                    value = StringResource(displayModeVal ?: StringResources.empty_string)
                )
            }

            "08" -> {
                // Shares toScreenSaverValue, the title and priority 2090 with code 35. Only the
                // key string differs.
                item = SettingOptions("Screen Saver",
                    title = ResourceIds.getString(StringResources.devsettings_screen_saver_item_title),
                    titleRes = StringResources.devsettings_screen_saver_item_title,
                    iconRes = DrawableResources.ic_setting_screen_saver,
                    type = "menu",
                    priority = 2090,
                    settingsCategory = SettingsCategoryTypes.INTERFACE,
                    value = toScreenSaverValue(defltVal)
                )
            }

            "09" -> {
                // A space is appended to the localized title, but titleRes is left as is, so title
                // and the text behind titleRes differ for this item only.
                item = SettingOptions("Display Refresh Rate",
                    title = ResourceIds.getString(StringResources.devsettings_display_refresh_rate_item_title) + " ",
                    titleRes = StringResources.devsettings_display_refresh_rate_item_title,
                    iconRes = DrawableResources.ic_refresh_rate,
                    type = "menu",
                    priority = 2050,
                    settingsCategory = SettingsCategoryTypes.INTERFACE,
                    value = StringResource(RefreshRateResolver.resolve(defltVal)))
            }

            "0A" -> {
                // The raw value is resolved by AutoOffResolver and shown in the INTERFACE category
                // at priority 2030.
                item = SettingOptions("Display Auto Off",
                    title = ResourceIds.getString(StringResources.devsettings_display_auto_off_title),
                    titleRes = StringResources.devsettings_display_auto_off_title,
                    iconRes = DrawableResources.ic_setting_display_auto_off,
                    type = "menu",
                    priority = 2030,
                    settingsCategory = SettingsCategoryTypes.INTERFACE,
                    value = StringResource(AutoOffResolver.resolve(defltVal)))
            }

            "0B", "0C" -> {
                // Only supported reports are stored. The gate below, however, checks only the
                // keys, so an unsupported 0B or 0C still returns the item once both keys came in
                // earlier.
                if (supportedVal) {
                    val title =
                        if (settingGroup == "0B") "GPS Enable" else "GPS Coordinate System"
                    // These title strings are the exact keys tested in the containsKey checks
                    // below. After both keys exist, every further 0B or 0C call returns a new item
                    // holding a fresh map snapshot.
                    gpsMap[title] = defltVal
                }
                // the GPS item is built only once both GPS values are known
                item = if (gpsMap.containsKey("GPS Enable") && gpsMap.containsKey("GPS Coordinate System")) SettingOptions(
                    "GPS Coordinate System",
                    title = ResourceIds.getString(StringResources.settings_gps),
                    titleRes = StringResources.settings_gps,
                    iconRes = DrawableResources.ic_setting_gps,
                    type = "menu",
                    priority = 1050,
                    value = StringsMap(gpsMap.toMap()),
                    settingsCategory = SettingsCategoryTypes.GENERAL
                ) else null
            }

            "0D" -> {
                // The value is a toggle, but the type is "text" rather than "switch".
                item = SettingOptions("Bluetooth Enable",
                    title = ResourceIds.getString(StringResources.bluetooth),
                    titleRes = StringResources.bluetooth,
                    iconRes = DrawableResources.ic_sett_bluetooth,
                    type = "text",
                    priority = 1020,
                    settingsCategory = SettingsCategoryTypes.GENERAL,
                    value = defltVal.toToggleValue()
                )
            }

            "0E" -> {
                // Code 0E records its value, but its own item carries the constant OnSetting and
                // no settingsCategory, not the surveillance map.
                if (supportedVal) {
                    surveillanceMap["Wi-Fi Access Point Enable"] = defltVal
                }
                // Same "surveillance" key and priority 4030 as the map-carrying items from 14, 25,
                // 36 and 37, but with type "switch".
                item = SettingOptions("surveillance",
                    title = ResourceIds.getString(StringResources.devsettings_surveillance_item_title),
                    titleRes = StringResources.devsettings_surveillance_item_title,
                    iconRes = DrawableResources.ic_setting_surveillance,
                    type = "switch",
                    priority = 4030,
                    value = OnSetting,
                )
            }

            "0F" -> {
                item = SettingOptions("Microphone Enable",
                    title = ResourceIds.getString(StringResources.settings_audio_recording),
                    titleRes = StringResources.settings_audio_recording,
                    iconRes = DrawableResources.ic_setting_audio_recording,
                    type = "switch",
                    priority = 4005,
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                    value = defltVal.toToggleValue()
                )
            }

            "10" -> {
                // Collect-only: the value waits in advancedImageCaptureMap for code 1A.
                if (supportedVal)
                    advancedImageCaptureMap[ImageCaptureKeys.INV.value] = defltVal
                item = null
            }

            "11" -> {
                // The raw value is resolved by GSensorResolver and shown in the RECORDING
                // category.
                item = SettingOptions("G-Sensor",
                    title = ResourceIds.getString(StringResources.devsettings_gsensor_item_title),
                    titleRes = StringResources.devsettings_gsensor_item_title,
                    iconRes = DrawableResources.ic_setting_g_sensor,
                    type = "menu",
                    priority = 4040,
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                    value = StringResource(GSensorResolver.resolve(defltVal)))
            }

            "12" ->
            {
                // Like 0E: it records "Motion Detection" but returns the constant OnSetting item
                // without the map.
                if (supportedVal)
                    surveillanceMap["Motion Detection"] = defltVal
                item = SettingOptions("surveillance",
                    title = ResourceIds.getString(StringResources.devsettings_surveillance_item_title),
                    titleRes = StringResources.devsettings_surveillance_item_title,
                    iconRes = DrawableResources.ic_setting_surveillance,
                    type = "switch",
                    priority = 4030,
                    value = OnSetting,
                )
            }

            "13" -> {
                // Ignores both defltVal and supportedVal and always shows on_toggle. The type
                // string here is "Number".
                item = SettingOptions("Auto Power",
                    title = ResourceIds.getString(StringResources.settings_surveillance_auto_power),
                    titleRes = StringResources.settings_surveillance_auto_power,
                    iconRes = DrawableResources.ic_setting_surveillance,
                    type = "Number",
                    priority = 1190,
                    value = StringResource(StringResources.on_toggle),
                )
            }

            "14" -> {

                // Code 14 emits a snapshot of the map. For example, after a supported 0E "01" and
                // 12 "00", a supported 14 "02" yields a three-entry map.
                if (supportedVal) {
                    val title = "Parking Mode"
                    surveillanceMap[title] = defltVal
                }
                item = SettingOptions("surveillance",
                    title = ResourceIds.getString(StringResources.devsettings_surveillance_item_title),
                    titleRes = StringResources.devsettings_surveillance_item_title,
                    iconRes = DrawableResources.ic_setting_surveillance,
                    type = "menu",
                    priority = 4030,
                    value = StringsMap(surveillanceMap.toMap()),
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                )
            }

            "15" ->
            {
                // Like 13: the reported value is ignored, and the value is always on_toggle.
                item = SettingOptions("Auto Update Enables",
                    title = ResourceIds.getString(StringResources.devsettings_auto_update_item_title),
                    titleRes = StringResources.devsettings_auto_update_item_title,
                    iconRes = DrawableResources.ic_setting_auto_update,
                    type = "switch",
                    priority = 1240,
                    value = StringResource(StringResources.on_toggle),
                )
            }

            "16" -> {
                // The raw value is resolved by LoopResolver for the loop clip length item.
                item = SettingOptions("Video Loop Clip Time",
                    title = ResourceIds.getString(StringResources.devsettings_loop_clip_length_item_title),
                    titleRes = StringResources.devsettings_loop_clip_length_item_title,
                    iconRes = DrawableResources.ic_setting_loop_clip,
                    type = "menu",
                    priority = 4020,
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                    value = StringResource(LoopResolver.resolve(defltVal)))
            }

            "17" -> {
                // No lookup is done: the raw value is shown as is, wrapped in StringValue.
                item = SettingOptions("Watermark",
                    title = ResourceIds.getString(StringResources.devsettings_watermark_item_title),
                    titleRes = StringResources.devsettings_watermark_item_title,
                    iconRes = DrawableResources.ic_setting_watermark,
                    type = "menu",
                    priority = 4050,
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                    value = StringValue(defltVal)
                )
            }

            "18" -> {
                // The raw value is resolved by ResolutionResolver, at priority 4010 in RECORDING.
                item = SettingOptions("Video Resolution",
                    title = ResourceIds.getString(StringResources.devsettings_video_resolution_item_title),
                    titleRes = StringResources.devsettings_video_resolution_item_title,
                    iconRes = DrawableResources.ic_setting_video_resolution,
                    type = "menu",
                    priority = 4010,
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                    value = StringResource(ResolutionResolver.resolve(defltVal)))
            }

            "19" -> {
                // Collect-only, waiting for 1A like code 10.
                if (supportedVal)
                    advancedImageCaptureMap[ImageCaptureKeys.WDR.value] = defltVal
                item = null
            }

            "1A" -> {
                // If 1A arrives before 10 or 19, its item lacks those keys. Values that arrive
                // later still enter the map but are emitted only by another 1A.
                if (supportedVal) {
                    advancedImageCaptureMap[ImageCaptureKeys.EXPOSURE.value] = defltVal
                }
                item = SettingOptions("Advanced Image Capture",
                    title = ResourceIds.getString(StringResources.devsettings_advanced_image_capture_item_title),
                    titleRes = StringResources.devsettings_advanced_image_capture_item_title,
                    iconRes = DrawableResources.ic_setting_advance_capture,
                    type = "menu",
                    priority = 4060,
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                    value = StringsMap(advancedImageCaptureMap.toMap())
                )
            }

            "1B" -> {
                // Collect-only; the forward collision value waits for code 1D.
                if (supportedVal)
                    driverAssistDefaultMap[DiverAssistanceKeys.FORWARD_COLLISION.value] =
                        defltVal
                item = null
            }

            "1C" -> {
                // Collect-only; the lane departure value waits for code 1D.
                if (supportedVal)
                    driverAssistDefaultMap[DiverAssistanceKeys.LANE_DEPARTURE.value] =
                        defltVal
                item = null
            }

            "1D" -> {
                // 1D adds its own value first, then snapshots the map, so its value is always in
                // the emitted item when supported.
                if (supportedVal)
                    driverAssistDefaultMap[DiverAssistanceKeys.OVER_SPEED.value] = defltVal
                item = SettingOptions("Driver Assistance (ADAS)",
                    title = ResourceIds.getString(StringResources.devsettings_driver_assistance_item_title),
                    titleRes = StringResources.devsettings_driver_assistance_item_title,
                    iconRes = DrawableResources.ic_setting_driver_assistence,
                    type = "menu",
                    priority = 3070,
                    settingsCategory = SettingsCategoryTypes.ALERTS,
                    value = StringsMap(driverAssistDefaultMap.toMap())
                )
            }

            "1E" -> {
                // Collect-only; the announce value waits for code 20 or 30.
                if (supportedVal)
                    iRadarDefaultMap[RadarOptionsKeys.ANNOUNCE.value] = defltVal
                item = null
            }

            "1F" -> {
                // Collect-only; the display value waits for code 20 or 30.
                if (supportedVal)
                    iRadarDefaultMap[RadarOptionsKeys.DISPLAY.value] = defltVal
                item = null
            }

            "20" -> {

                // Code 20 is one of two radar emitters. Code 30 emits the same key again, later
                // with a larger map if it comes after.
                if (supportedVal)
                    iRadarDefaultMap[RadarOptionsKeys.SPEED_LIMIT.value] = defltVal
                item = SettingOptions("iRadar Network Alerts",
                    title = ResourceIds.getString(StringResources.devsettings_realtime_driver_alerts_item_title),
                    titleRes = StringResources.devsettings_realtime_driver_alerts_item_title,
                    iconRes = DrawableResources.ic_setting_driver_alerts,
                    type = "menu",
                    priority = 3060,
                    settingsCategory = SettingsCategoryTypes.ALERTS,
                    value = StringsMap(iRadarDefaultMap.toMap())
                )
            }

            "21" -> {
                // Written even when supportedVal is false, unlike code 34, which checks the flag.
                servicesMap[ServicesKeys.SERVICES.value] = defltVal
                item = SettingOptions("Drive Smarter Service",
                    title = ResourceIds.getString(StringResources.devsettings_drive_smarter_services_item_title),
                    titleRes = StringResources.devsettings_drive_smarter_services_item_title,
                    iconRes = DrawableResources.ic_setting_drive_smart_services,
                    type = "menu",
                    priority = 1250,
                    settingsCategory = SettingsCategoryTypes.GENERAL,
                    value = StringsMap(servicesMap.toMap())
                )
            }

            "22" -> {
                // The value is stored first and then read back below with !!. That read cannot be
                // null because the key was just set.
                reminderMap[RemindersOptionsKeys.FORMAT_REMINDER] =
                    StringResource(SdCardResolver.resolve(defltVal))
                item = SettingOptions("SD Card",
                    title = ResourceIds.getString(StringResources.devsettings_sd_card_item_title),
                    titleRes = StringResources.devsettings_sd_card_item_title,
                    iconRes = DrawableResources.ic_setting_sd_card,
                    type = "menu",
                    priority = 6030,
                    value = reminderMap[RemindersOptionsKeys.FORMAT_REMINDER]!!,
                )
            }

            "23" -> {
                // The ReminderMap emitted here holds FORMAT_REMINDER only if code 22 was handled
                // earlier in the same batch.
                reminderMap[RemindersOptionsKeys.LOOKED_VIDEO_REMINDER] =
                    StringValue(defltVal)
                item = SettingOptions("Reminders",
                    title = ResourceIds.getString(StringResources.devsettings_reminders_item_title),
                    titleRes = StringResources.devsettings_reminders_item_title,
                    iconRes = DrawableResources.ic_setting_reminder,
                    type = "menu_switch",
                    priority = 1120,
                    value = ReminderMap(reminderMap.toMap()),
                    settingsCategory = SettingsCategoryTypes.GENERAL
                )
            }

            "24" -> {
                // Code 24 appends its own value, if supported, then emits everything that 05, 06
                // and 24 have added so far.
                if (supportedVal) {
                    dateTimeList.add(defltVal)
                }
                item = SettingOptions("Date/Time",
                    title = ResourceIds.getString(StringResources.devsettings_date_time_item_title),
                    titleRes = StringResources.devsettings_date_time_item_title,
                    iconRes = DrawableResources.ic_time,
                    type = "menu",
                    priority = 1110,
                    value = DateTimeList(dateTimeList.toList()),
                    settingsCategory = SettingsCategoryTypes.GENERAL

                )
            }

            "25" -> {
                // Records "Auto Shut-Off" when supported and emits the surveillance snapshot.
                if (supportedVal)
                    surveillanceMap["Auto Shut-Off"] = defltVal
                item = SettingOptions("surveillance",
                    title = ResourceIds.getString(StringResources.devsettings_surveillance_item_title),
                    titleRes = StringResources.devsettings_surveillance_item_title,
                    iconRes = DrawableResources.ic_setting_surveillance,
                    type = "menu",
                    priority = 4030,
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                    value = StringsMap(surveillanceMap.toMap())
                )
            }

            "26" -> {

                // A switch driven by toToggleValue, so only the exact "01" shows on.
                item = SettingOptions("Voice Command Enable",
                    title = ResourceIds.getString(StringResources.devsettings_voice_command_item_title),
                    titleRes = StringResources.devsettings_voice_command_item_title,
                    iconRes = DrawableResources.ic_setting_voice_command,
                    type = "switch",
                    priority = 1220,
                    settingsCategory = SettingsCategoryTypes.GENERAL,
                    value = defltVal.toToggleValue()
                )
            }

            "27" -> {

                // The raw value is passed through as a StringValue without resolution.
                item = SettingOptions("alexa",
                    title = ResourceIds.getString(StringResources.settings_alexa),
                    titleRes = StringResources.settings_alexa,
                    iconRes = DrawableResources.ic_alexa,
                    type = "menu",
                    priority = 1040,
                    settingsCategory = SettingsCategoryTypes.GENERAL,
                    value =  StringValue(defltVal)
                )
            }

            "2A" -> {
                // Written without checking supportedVal, like codes 21 and 2F.
                servicesMap[ServicesKeys.TBT.value] = defltVal
                item = SettingOptions("Drive Smarter Service",
                    title = ResourceIds.getString(StringResources.devsettings_drive_smarter_services_item_title),
                    titleRes = StringResources.devsettings_drive_smarter_services_item_title,
                    iconRes = DrawableResources.ic_setting_drive_smart_services,
                    type = "menu",
                    priority = 1250,
                    settingsCategory = SettingsCategoryTypes.GENERAL,
                    value = StringsMap(servicesMap.toMap())
                )
            }

            "2B" -> {
                // Here supportedVal gates the whole item. An unsupported report returns null and
                // stores nothing.
                item = if (supportedVal) SettingOptions(
                    "Timelapse",
                    title = ResourceIds.getString(StringResources.devsettings_timelapse_item_title),
                    titleRes = StringResources.devsettings_timelapse_item_title,
                    iconRes = DrawableResources.ic_setting_timelapse,
                    type = "switch",
                    priority = 4065,
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                    value = defltVal.toToggleValue()
                ) else null
            }

            "2C" -> {
                // The three privacy codes each write without checking supportedVal and each emit
                // the same "Privacy Mode" key with the current snapshot.
                privacyMap[PrivacyModeKeys.AUDIO.value] = defltVal
                item = SettingOptions("Privacy Mode",
                    title = ResourceIds.getString(StringResources.devsettings_privacy_mode_item_title),
                    titleRes = StringResources.devsettings_privacy_mode_item_title,
                    iconRes = DrawableResources.ic_settings_privacy_mode,
                    type = "menu_switch",
                    priority = 4090,
                    value = StringsMap(privacyMap.toMap()),
                    settingsCategory = SettingsCategoryTypes.RECORDING
                )

            }

            "2D" -> {
                privacyMap[PrivacyModeKeys.CAMERA_2.value] = defltVal
                item = SettingOptions("Privacy Mode",
                    title = ResourceIds.getString(StringResources.devsettings_privacy_mode_item_title),
                    titleRes = StringResources.devsettings_privacy_mode_item_title,
                    iconRes = DrawableResources.ic_settings_privacy_mode,
                    type = "menu_switch",
                    priority = 4090,
                    value = StringsMap(privacyMap.toMap()),
                    settingsCategory = SettingsCategoryTypes.RECORDING
                )
            }

            "2E" -> {
                privacyMap[PrivacyModeKeys.CAMERA_3.value] = defltVal
                item = SettingOptions("Privacy Mode",
                    title = ResourceIds.getString(StringResources.devsettings_privacy_mode_item_title),
                    titleRes = StringResources.devsettings_privacy_mode_item_title,
                    iconRes = DrawableResources.ic_settings_privacy_mode,
                    type = "menu_switch",
                    priority = 4090,
                    value = StringsMap(privacyMap.toMap()),
                    settingsCategory = SettingsCategoryTypes.RECORDING
                )
            }

            "2F" -> {
                servicesMap[ServicesKeys.LOCKED_VIDEOS.value] = defltVal
                item = SettingOptions("Drive Smarter Service",
                    title = ResourceIds.getString(StringResources.devsettings_drive_smarter_services_item_title),
                    titleRes = StringResources.devsettings_drive_smarter_services_item_title,
                    iconRes = DrawableResources.ic_setting_drive_smart_services,
                    type = "menu",
                    priority = 1250,
                    settingsCategory = SettingsCategoryTypes.GENERAL,
                    value = StringsMap(servicesMap.toMap())
                )
            }

            "30" -> {
                if (supportedVal)
                    iRadarDefaultMap[RadarOptionsKeys.REALTIME_DRIVE_ALERTS.value] = defltVal
                item = SettingOptions("iRadar Network Alerts",
                    title = ResourceIds.getString(StringResources.devsettings_realtime_driver_alerts_item_title),
                    titleRes = StringResources.devsettings_realtime_driver_alerts_item_title,
                    iconRes = DrawableResources.ic_setting_driver_alerts,
                    type = "menu",
                    priority = 3060,
                    settingsCategory = SettingsCategoryTypes.ALERTS,
                    value = StringsMap(iRadarDefaultMap.toMap())
                )
            }

            "31" -> {
                // Same pattern as code 07: an unknown level still yields an item, with the
                // empty_string resource.
                item = SettingOptions("Volume level",
                    title = ResourceIds.getString(StringResources.devsettings_volume_level),
                    titleRes = StringResources.devsettings_volume_level,
                    iconRes = DrawableResources.ic_settings_speaker_volume,
                    type = "menu",
                    priority = 1150,
                    settingsCategory = SettingsCategoryTypes.GENERAL,
                    value = StringResource(LevelsLookup.findLevelsByValue(defltVal)?.valueString ?: StringResources.empty_string)
                )
            }

            "32" -> {

                // Written whatever supportedVal says. The map holds only this one key, so the
                // snapshot has a single entry.
                lockClip[LockClipKeys.LOCK_SENSITIVITY.value] = defltVal
                item = SettingOptions("Auto-Upload Locked Videos",
                    title = ResourceIds.getString(StringResources.devsettings_lock_clip_settings),
                    titleRes = StringResources.devsettings_lock_clip_settings,
                    iconRes = DrawableResources.ic_lock_sensitivity,
                    type = "menu",
                    priority = 4080,
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                    value = StringsMap(lockClip.toMap())
                )
            }

            "33" -> {
                // Gated on supportedVal like 2B, and it reuses the timelapse icon.
                item = if (supportedVal) SettingOptions(
                    "Trip Clip Recording",
                    title = ResourceIds.getString(StringResources.settings_trip_clip_recording),
                    titleRes = StringResources.settings_trip_clip_recording,
                    iconRes = DrawableResources.ic_setting_timelapse,
                    type = "switch",
                    priority = 4070,
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                    value = defltVal.toToggleValue()
                ) else null
            }

            "34" -> {
                // The only services code that checks supportedVal. It still emits the item when
                // unsupported, just without adding its key.
                if (supportedVal)
                    servicesMap[ServicesKeys.ALERTS_360.value] = defltVal
                item = SettingOptions("Drive Smarter Service",
                    title = ResourceIds.getString(StringResources.devsettings_drive_smarter_services_item_title),
                    titleRes = StringResources.devsettings_drive_smarter_services_item_title,
                    iconRes = DrawableResources.ic_setting_drive_smart_services,
                    type = "menu",
                    priority = 1250,
                    settingsCategory = SettingsCategoryTypes.GENERAL,
                    value = StringsMap(servicesMap.toMap())
                )
            }

            "35" -> {
                // Same resolution as code 08, under the key "Screen Saver Updated".
                item = SettingOptions("Screen Saver Updated",
                    title = ResourceIds.getString(StringResources.devsettings_screen_saver_item_title),
                    titleRes = StringResources.devsettings_screen_saver_item_title,
                    iconRes = DrawableResources.ic_setting_screen_saver,
                    type = "menu",
                    priority = 2090,
                    settingsCategory = SettingsCategoryTypes.INTERFACE,
                    value = toScreenSaverValue(defltVal)
                )
            }

            "36" -> {
                // Records "Parking Mode Notification" when supported and emits the surveillance
                // snapshot.
                if (supportedVal) {
                    surveillanceMap["Parking Mode Notification"] = defltVal
                }
                item = SettingOptions("surveillance",
                    title = ResourceIds.getString(StringResources.devsettings_surveillance_item_title),
                    titleRes = StringResources.devsettings_surveillance_item_title,
                    iconRes = DrawableResources.ic_setting_surveillance,
                    type = "menu",
                    priority = 4030,
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                    value = StringsMap(surveillanceMap.toMap())
                )
            }

            "37" -> {
                // Records "Remote Viewing" when supported and emits the surveillance snapshot.
                if (supportedVal)
                    surveillanceMap["Remote Viewing"] = defltVal
                item = SettingOptions("surveillance",
                    title = ResourceIds.getString(StringResources.devsettings_surveillance_item_title),
                    titleRes = StringResources.devsettings_surveillance_item_title,
                    iconRes = DrawableResources.ic_setting_surveillance,
                    type = "menu",
                    priority = 4030,
                    settingsCategory = SettingsCategoryTypes.RECORDING,
                    value = StringsMap(surveillanceMap.toMap())
                )
            }


            else -> item = null
        }
        // Null comes back for a null or unknown group, for collect-only codes, for unsupported 2B
        // or 33, and for 0B or 0C before both GPS keys exist.
        return item
    }

    /**
     * The helpers live in the companion so they can be called without an instance. toToggleValue
     * is an extension declared here, so code outside the class needs the companion in scope to use
     * it.
     */
    companion object{
        /**
         * The first ScreenSaver entry whose value string equals the input, by exact match,
         * supplies its valueString. If none matches, the empty_string resource is returned.
         */
        fun toScreenSaverValue(value: String): StringResource {
            val screenSaver = ScreenSaver.entries.find { it.value == value }
            return StringResource(screenSaver?.valueString ?: StringResources.empty_string)
        }

        fun String.toToggleValue(): StringResource {
            // Only the exact string "01" maps to on_toggle. "1", "001", "02" and any other text
            // map to off_toggle.
            return if (this == "01") StringResource(StringResources.on_toggle) else StringResource(StringResources.off_toggle)
        }
    }
}
