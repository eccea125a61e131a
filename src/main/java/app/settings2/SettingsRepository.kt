/*
 * Connects the settings screen to a Bluetooth device. Outgoing requests and user edits become byte
 * frames written through dsDevice, and incoming payloads become setting objects pushed to a
 * listener. Each request first records a tag in requestPrefType, and often a default value in
 * settOptDeftVal. handlePayload later reads that tag to decide how to parse the reply, so a reply
 * is always matched to the most recent request. A full preference dump fills generalList, which
 * buildSettingsList groups into categories. Single-setting replies are split into hex pairs and
 * turned into typed values by dispatchSettingValues. setListener must be called before replies are
 * handled.
 */
package app.settings2

import app.resources5.DrawableResources
import app.resources5.StringResources
import app.settings4.AicSettings
import app.settings4.AlexaEnables
import app.settings4.AutoOffResolver
import app.settings4.AutoShutOff
import app.settings4.AutoUploadLockedVideos
import app.settings4.CardFormatStatus
import app.settings4.CardFormatStatusState
import app.settings4.DateTime
import app.settings4.Default
import app.settings4.DisplayModeLookup
import app.settings4.DriveAssistance
import app.settings4.DriveSmarterEnables
import app.settings4.DriveSmarterSupported
import app.settings4.DriverId
import app.settings4.FactoryReset
import app.settings4.GPS
import app.settings4.GSensorResolver
import app.settings4.IradarEnables
import app.settings4.LanguageResolver
import app.settings4.LevelsLookup
import app.settings4.LoopResolver
import app.settings4.OnSetting
import app.settings4.ParkingModeSupported
import app.settings4.PrivacyMode
import app.settings4.RefreshRateResolver
import app.settings4.ResolutionResolver
import app.settings4.SdCardInfo
import app.settings4.SdCardResolver
import app.settings4.SettingCategory
import app.settings4.SettingOptions
import app.settings4.SettingValue
import app.settings4.SpeedUnitLookup
import app.settings4.StringResource
import app.settings4.StringValue
import app.settings4.SurveillanceSettings
import app.settings4.ThemeType
import app.settings4.WatermarkSettings
import bluetooth.session.SettingsListener
import com.gardatec.dortavio.viewmodel.setting_new.SettingsEventSender
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Arrays
import java.util.LinkedList
import java.util.stream.Collectors
import dortavio.core.bluetooth.ResourceIds
import dortavio.core.bt.model.DortaVioBtDevice
import dortavio.core.bt.model.command.Command
import dortavio.core.bt.model.settings.DSGpsCoordinatesOption
import dortavio.core.bt.model.settings.DSResolution
import dortavio.core.bt.model.settings.DisplayMode
import dortavio.core.bt.model.settings.HexStatus
import dortavio.core.bt.model.settings.Levels
import dortavio.core.bt.model.settings.ScreenSaver
import dortavio.core.bt.model.settings.SettingsCategoryTypes
import dortavio.core.bt.model.values.BtPreference
import dortavio.core.bt.model.values.PreferenceType
import dortavio.core.bt.utils.FrameEncoder

/*
 * The SettingsRepository handles all communication with the DS device
 * and manages the setting data via a Map<Key, object value of the setting>
 * then updated the viewmodel function at the bottom
 */
class SettingsRepository(
    private val dsDevice: DortaVioBtDevice,
) {

    /**
     * Builds SettingOptions from a key code and a type code. A full dump builds every item with
     * populateInner true and then calls clearAll. A single-setting reply builds only the parent
     * item, with type "00" and populateInner false.
     */
    private val preferences = SettingsItemFactory()
    /**
     * Default value stored by requestPreference and passed, with a non-null assertion, into most
     * reply objects built later (DateTime, DriverId, SdCardInfo, GPS, Default and others). A reply
     * for one of those types that arrives before any device-bound requestPreference call throws
     * NullPointerException. Each such call overwrites it.
     */
    private var settOptDeftVal: SettingValue? = null
    /**
     * Current settings, keyed by SettingOptions.key. Each full-preference reply replaces the whole
     * map, and the SD Card branch adds one entry. buildSettingsList reads only this map, so
     * categories show what the last dump and later additions put here.
     */
    private var generalList = hashMapOf<String, SettingOptions?>()
    /**
     * Receiver of every result, set through setListener. All uses except the one in handleResponse
     * go through !!, so it must be non-null before a reply reaches them.
     */
    private var bleSettingsListener: SettingsListener? = null
    /**
     * Tag of the request awaiting a reply; handlePayload branches on it. When it is null,
     * handlePayload does nothing. No named branch matches an empty string and the generic block
     * skips it, so an empty tag also makes every payload be ignored.
     */
    private var requestPrefType: String? = null
    /**
     * Shared Gson instance, used only to read JSON string arrays in the automatic time and
     * daylight updates.
     */
    private val gson = Gson()

    companion object {
        // Reads a hex-coded setting value as an integer, e.g. StringValue("1E") gives 30. Any
        // other SettingValue subtype, such as StringResource, gives 0. Text that is not valid hex
        // throws NumberFormatException.
        fun parseHexValue(setting: SettingValue): Int {
            return if (setting is StringValue)
                (setting).str.toInt(16)
            else
                0
        }

    }

    /**
     * Asks the device for every preference at once. The "Preference All" branch of handlePayload
     * parses the reply.
     */
    fun requestAllPreferences() {
        // The tag is set before the write, so a reply that comes back at once is already matched
        // to this request.
        requestPrefType = "Preference All"
        // The preference's bytes are written as they are, without FrameEncoder, unlike
        // requestPreferenceType.
        dsDevice.writeValue(BtPreference.PREF_REQUEST_ALL.toByteArray())
    }

    /**
     * Groups the options in generalList into one SettingCategory per SettingsCategoryTypes entry,
     * in the enum's declaration order. Null options, options matching no entry, empty categories
     * and the NONE category are left out.
     */
    fun buildSettingsList(): ArrayList<SettingCategory> {
        val settings = ArrayList<SettingCategory>()
        // Within a category, options follow the iteration order of the HashMap values. That order
        // is not insertion order and can change as the map grows.
        SettingsCategoryTypes.entries.forEach { entry ->
            val list: MutableList<SettingOptions?> = generalList.values
                .stream()
                .filter {
                    // A null option compares as null, never equals an entry, and so is skipped.
                    it?.categoryType == entry
                }
                .collect(Collectors.toList())

            // Troubleshoot always gets these two fixed menu entries, even when generalList holds
            // nothing in that category. This category is therefore never empty and always appears.
            if (entry == SettingsCategoryTypes.TROUBLESHOOT) {
                list.add(
                    SettingOptions(
                        "Restore Factory Defaults",
                        ResourceIds.getString(StringResources.devsettings_restore_factory_defaults_item_title),
                        StringResources.devsettings_restore_factory_defaults_item_title,
                        DrawableResources.ic_setting_restore_factory,
                        "menu",
                        6020,
                        OnSetting
                    )
                )
                list.add(
                    SettingOptions(
                        "Firmware Update",
                        ResourceIds.getString(StringResources.devsettings_firmware_update_item_title),
                        StringResources.devsettings_firmware_update_item_title,
                        DrawableResources.ic_firmware_update,
                        "menu",
                        6010,
                        OnSetting
                    )
                )
                // Reversal puts Firmware Update first and Restore Factory Defaults second,
                // followed by the device-reported options in reverse map order. For example, [A,
                // B, Restore, Firmware] becomes [Firmware, Restore, B, A].
                list.reverse()
            }
            // NONE is dropped even when options carry it, and an empty list produces no category.
            if (list.isNotEmpty() && entry != SettingsCategoryTypes.NONE)
                // Title and sort weight come from the enum entry. The list passed in is the one
                // built above.
                settings.add(SettingCategory(entry.titleRes, entry.sortWeight, list))
        }
        return settings

    }

    /**
     * Handles the screen asking for one setting's details. Five pref types are answered locally:
     * an object goes straight to the listener and nothing reaches the device. Every other type
     * stores the default value and tag, then writes the matching BtPreference request so
     * handlePayload can parse the reply.
     */
    fun requestPreference(prefType: String, defVal: SettingValue) {
        // These local branches return before settOptDeftVal and requestPrefType are touched, so
        // the state of a pending device request survives them.
        if (prefType == "Privacy Mode") {
            bleSettingsListener!!.sendData(
                prefType,
                PrivacyMode(defVal)
            )
            return
        } else if (prefType == "alexa") {
            bleSettingsListener!!.sendData(
                prefType,
                AlexaEnables(defVal)
            )
            return
        } else if (prefType == "Firmware Update") {
            bleSettingsListener!!.sendData(
                prefType,
                ThemeType("settings_theme_dark")
            )
            return
        } else if (prefType == "iRadar Network Alerts") {
            bleSettingsListener!!.sendData(
                prefType,
                 IradarEnables(defVal)
            )
            return
        }else if(prefType == "Drive Smarter Service"){
            bleSettingsListener!!.sendData(
                prefType,
                DriveSmarterEnables(defVal)
            )
            return
        }
        // Stored first so the reply handler finds it. Every later reply reuses this value until
        // the next device-bound call here replaces it.
        this.settOptDeftVal = defVal
        // Set even when no BtPreference matches below. In that case nothing is written, but
        // handlePayload still treats the next payload as the reply to this tag.
        requestPrefType = prefType
        // Linear search by prefName in which the first match wins, so a duplicated prefName
        // resolves to the earlier constant.
        val pref =
            BtPreference.values().firstOrNull { it.prefName == prefType }
        pref?.let {
            // As in requestAllPreferences, the constant's bytes go to the device without frame
            // encoding here.
            dsDevice.writeValue(it.toByteArray())
        }
    }

    /**
     * Requests one preference's current value by its PreferenceType code rather than through a
     * named BtPreference.
     */
    fun requestPreferenceType(settingType: PreferenceType) {
        // The tag is prefId. Named branches in handlePayload apply only when prefId equals one of
        // their strings; otherwise the reply goes through the header and pair parsing.
        requestPrefType = settingType.prefId
        // The body is the PREFERENCE_CURRENT code, the type code and a trailing "00", joined as
        // text. Each part must therefore already be hex text.
        val data = Command.PREFERENCE_CURRENT.value + settingType.value + "00"
        // Unlike the BtPreference writes, this body is wrapped by FrameEncoder.encodeFrame before
        // it is written.
        dsDevice.writeValue(FrameEncoder.encodeFrame(data))
    }

    /**
     * Reads only the first payload element of a device message. When it is one of six listed
     * status codes, it is forwarded to the listener. Any other first element is dropped, and no
     * repository state changes.
     */
    fun handleResponse( values: ByteArray) {
        // A new parser per message, so nothing parsed from an earlier message carries over.
        val messageParser = TransportMessageParser()
        messageParser.parse(values)
        // The codes are compared as hex text, not as numbers.
        when (messageParser.payloadBytes[0]) {
            "0A",
            "19",
            "13",
            "14",
            "1C",
            "0B" -> {
                // The ?. call drops the code when no listener is attached, instead of throwing as
                // the other listener calls do.
                bleSettingsListener?.handleStatusCode(messageParser.payloadBytes[0])
            }
        }
    }

    /**
     * Sends the whole payload, header element included, to the listener as a DateTime built with
     * the stored default value.
     */
    fun handleTimeZoneResponse(payloadArray: Array<String>) {
        // The spread and the LinkedList constructor copy the elements, so DateTime gets a list
        // separate from the caller's array.
        val list = LinkedList(listOf(*payloadArray))
        // The listener key is the key of the item built for codes "24" and "00". If buildItem
        // returns null, nothing is sent. settOptDeftVal must already be set, or the !! throws.
        preferences.buildItem("24", "00", false)?.let {keyt ->
            bleSettingsListener!!.sendData(
                keyt.key,
                DateTime(list, settOptDeftVal!!)
            )
        }
    }

    /**
     * Attaching null detaches the receiver. After that, any reply that reaches a !! listener call
     * throws NullPointerException.
     */
    fun setListener(ourFragment: SettingsEventSender?){
        bleSettingsListener = ourFragment
    }

    /**
     * Turns one edit from the settings screen into a device write. key picks the setting; value
     * carries switch state, and strValue carries choice text or raw hex, depending on the setting.
     * Keys not listed, and choices that match no branch, write nothing.
     */
    fun updateSetting(key: String, strValue: String, value: Boolean = false) {
        println("UpdateVal  $key - val $value : strVal - $strValue")
        // Two write styles appear below. One is writePreference with a fixed BtPreference. The
        // other is a built frame of the PREFERENCE_SET code, a PreferenceType code, "00", the
        // value and "00", passed through FrameEncoder.encodeFrame.
        when (key) {
            "Bluetooth Enable" -> {
            }

            "Wi-Fi Access Point Enable" -> {
                // Switch settings map the Boolean to the ENABLED or DISABLED hex text. The same
                // pattern repeats for every switch-style key below, changing only the
                // PreferenceType.
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.WIFI_ENABLE.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                // updateSetting leaves requestPrefType unchanged except in the factory reset
                // branch. Any reply to this write is therefore parsed under the tag the last
                // request left.
                dsDevice.writeValue(encodedFrame)
            }

            "GPS Enable" -> {
                if (value) {
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_GPS_ON)
                } else {
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_GPS_OFF)
                }

            }

            "Microphone Enable" -> {
                when (value) {
                    true -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_MIC_ON)
                    }

                    false -> dsDevice.writePreference(BtPreference.PREF_UPDATE_MIC_OFF)
                }
            }

            "Video Resolution" -> {

                // Matches against each DSResolution's localized string, so strValue must be
                // exactly the displayed text in the current locale. Text with no match writes
                // nothing.
                val resolution = DSResolution.values()
                    .firstOrNull { ResourceIds.getString(it.res) == strValue}
                resolution?.let {
                    dsDevice.writePreference(it.btPreference)
                }
            }

            "Speed Units" -> {
                // Exact comparison with localized strings. Text that differs from both resources
                // runs neither branch.
                when (strValue) {
                    ResourceIds.getString(StringResources.settings_speed_mph) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_UNITS_MPH)
                    }

                    ResourceIds.getString(StringResources.settings_speed_kmh) -> {

                        dsDevice.writePreference(BtPreference.PREF_UPDATE_UNITS_KMPH)
                    }
                }
            }

            "G-Sensor" -> {
                // Substring checks run in the order 1 to 5, and the first hit wins. "Level 3"
                // picks GSENSOR_3, while text containing both 1 and 5 picks GSENSOR_1. Text with
                // none of these digits turns the sensor off.
                when {
                    strValue.contains("1") -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_GSENSOR_1)
                    }

                    strValue.contains("2") -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_GSENSOR_2)
                    }

                    strValue.contains("3") -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_GSENSOR_3)
                    }

                    strValue.contains("4") -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_GSENSOR_4)
                    }

                    strValue.contains("5") -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_GSENSOR_5)
                    }

                    else -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_GSENSOR_OFF)
                    }
                }
            }

            "Trip Clip Recording" -> {
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.TRIP_CLIP_RECORDING.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)

            }

            "Video Loop Clip Time" -> {
                // Substring match, so strValue may carry extra text around the label. The first
                // hit in the order 1, 2, 3, 5 minutes wins, and no hit writes nothing.
                when {
                    strValue.contains(ResourceIds.getString(StringResources.settings_minute_1)) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LOOP_1MIN)
                    }

                    strValue.contains(ResourceIds.getString(StringResources.settings_minute_2)) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LOOP_2MIN)
                    }

                    strValue.contains(ResourceIds.getString(StringResources.settings_minute_3)) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LOOP_3MIN)
                    }

                    strValue.contains(ResourceIds.getString(StringResources.settings_minute_5)) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LOOP_5MIN)
                    }
                }
            }

            "Motion Detection" -> {
                println("UpdateVal PREF_REQUEST_MOTION $strValue")
                // strValue goes into the frame unchanged, so the caller must pass the device's hex
                // option code, not display text.
                val data = Command.PREFERENCE_SET.value + PreferenceType.MOTION_DETECTION.value + "00" + strValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)

            }

            "SD Card" -> {
                // Any call with this key starts a card format; strValue and value are ignored.
                dsDevice.writePreference(BtPreference.PREF_UPDATE_CARD_FORMAT)
            }

            "Reminders" -> {
                // Substring tests run in this order: off, on, then 15, 30 and 60 days. Text
                // matching none of them falls back to the Boolean, which selects the delete-video
                // reminder preferences instead.
                when {
                    strValue.contains(ResourceIds.getString(StringResources.off)) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_SD_CARD_FORMAT_REMINDER_OFF)
                    }

                    strValue.contains(ResourceIds.getString(StringResources.on)) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_SD_CARD_FORMAT_REMINDER_ON)
                    }

                    strValue.contains(ResourceIds.getString(StringResources.settings_sdcard_15_days)) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_SD_CARD_FORMAT_REMINDER_15_DAYS)
                    }

                    strValue.contains(ResourceIds.getString(StringResources.settings_sdcard_30_days)) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_SD_CARD_FORMAT_REMINDER_30_DAYS)
                    }

                    strValue.contains(ResourceIds.getString(StringResources.settings_sdcard_60_days)) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_SD_CARD_FORMAT_REMINDER_60_DAYS)
                    }

                    else -> {
                        if (value) {
                            dsDevice.writePreference(BtPreference.PREF_UPDATE_DELETE_VIDEO_REMINDER_ENABLE)
                        } else {
                            dsDevice.writePreference(BtPreference.PREF_UPDATE_DELETE_VIDEO_REMINDER_DISABLE)
                        }
                    }
                }
            }

            "Display Auto Off" -> {
                // Exact match against the off label and the 1 to 5 minute labels; any other text
                // writes nothing.
                when (strValue) {
                    ResourceIds.getString(StringResources.off) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_DISP_AUTO_OFF_OFF)
                    }

                    ResourceIds.getString(StringResources.settings_minute_1) -> {

                        dsDevice.writePreference(BtPreference.PREF_UPDATE_DISP_AUTO_OFF_1MIN)
                    }

                    ResourceIds.getString(StringResources.settings_minute_2) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_DISP_AUTO_OFF_2MIN)
                    }

                    ResourceIds.getString(StringResources.settings_minute_3) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_DISP_AUTO_OFF_3MIN)
                    }

                    ResourceIds.getString(StringResources.settings_minute_4) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_DISP_AUTO_OFF_4MIN)
                    }

                    ResourceIds.getString(StringResources.settings_minute_5) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_DISP_AUTO_OFF_5MIN)
                    }
                }
            }

            "Screen Saver" -> {
                // Same choice set as Display Auto Off, written as the screen saver preferences.
                when (strValue) {
                    ResourceIds.getString(StringResources.off) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_SCRENSERVER_OFF)
                    }

                    ResourceIds.getString(StringResources.settings_minute_1) -> {

                        dsDevice.writePreference(BtPreference.PREF_UPDATE_SCRENSERVER_1MIN)
                    }

                    ResourceIds.getString(StringResources.settings_minute_2) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_SCRENSERVER_2MIN)
                    }

                    ResourceIds.getString(StringResources.settings_minute_3) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_SCRENSERVER_3MIN)
                    }

                    ResourceIds.getString(StringResources.settings_minute_4) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_SCRENSERVER_4MIN)
                    }

                    ResourceIds.getString(StringResources.settings_minute_5) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_SCRENSERVER_5MIN)
                    }
                }
            }

            "Language" -> {
                // The first six choices are compared with localized resource strings. The last
                // three are compared with fixed text, so they match only when strValue is exactly
                // that literal.
                when (strValue) {
                    ResourceIds.getString(StringResources.settings_language_english) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LAN_ENGLISH)
                    }

                    ResourceIds.getString(StringResources.settings_language_español) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LAN_SPANISH)

                    }

                    ResourceIds.getString(StringResources.settings_language_russian) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LAN_RUSSIAN)

                    }

                    ResourceIds.getString(StringResources.settings_language_简体中文) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LAN_CHINESE_SIMPLIFIED)

                    }

                    ResourceIds.getString(StringResources.settings_language_繁體中文) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LAN_CHINESE_TRADITIONAL)
                    }

                    ResourceIds.getString(StringResources.settings_language_français) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LAN_FRENCH)
                    }

                    "Deutsch" -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LAN_GERMAN)
                    }

                    "Dutch" -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LAN_DUTCH)
                    }

                    "Portuguese" -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_LAN_PORTUGUESE)
                    }
                }
            }

            "automatic time request" -> {
                // strValue is a JSON array of strings. Malformed JSON throws from fromJson, and an
                // empty array throws on parts[0].
                val type = object : TypeToken<List<String>>() {}.type
                val parts = gson.fromJson<List<String>>(strValue, type)
                parts.toString()
                // Only "01" and "00" in the first element have an effect; any other code writes
                // nothing.
                if (parts[0] == "01")
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_AUTOMATIC_TIME_ENABLE)
                else if (parts[0] == "00")
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_AUTOMATIC_TIME_DISABLE)
            }

            "Auto Shut-Off" -> {
                // strValue is the raw hex option code, as for every key below that puts strValue
                // straight into the frame.
                val data = Command.PREFERENCE_SET.value + PreferenceType.SURVEILLANCE_AUTO_SHUTOFF.value + "00" + strValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "Real-Time Drive Alerts" -> {
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.REALTIME_DRIVE_ALERT.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)


            }

            "Display" -> {
                // Tries the value code first, then the value string. If both lookups fail, the
                // front display mode is written instead of nothing.
                val displayMode =
                    DisplayModeLookup.findDisplayModeByValue(strValue)
                        ?: DisplayModeLookup.findDisplayModeByValueString(strValue)
                // This local value shadows the Boolean parameter inside this branch.
                val value = displayMode?.value ?: DisplayMode.DISPLAY_FRONT.value
                val data = Command.PREFERENCE_SET.value + PreferenceType.DISPLAY_MODE.value + "00" + value + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "Screen Saver Updated" -> {
                // Unmatched text falls back to ScreenSaver.OFF, so an unknown choice turns the
                // saver off rather than skipping the write.
                val screenSaverMode =
                    ScreenSaver.values().firstOrNull { ResourceIds.getString(it.valueString) == strValue }

                val value = screenSaverMode?.value ?: ScreenSaver.OFF.value
                val data = Command.PREFERENCE_SET.value + PreferenceType.DISPLAY_SCREEN_SAVER.value + "00" + value + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "Volume level" -> {
                // Unmatched text falls back to Levels.OFF, in the same way as the screen saver
                // branch.
                val level =
                    Levels.values().firstOrNull { ResourceIds.getString(it.valueString) == strValue }

                val value = level?.value ?: Levels.OFF.value
                val data = Command.PREFERENCE_SET.value + PreferenceType.VOLUME_LEVEL.value + "00" + value + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "Display Refresh Rate" -> {
                // Exact match on 50 Hz, 60 Hz or auto; any other text writes nothing.
                when (strValue) {
                    ResourceIds.getString(StringResources.settings_refresh_rate_50hz) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_DISP_REFRESH_50HZ)
                    }

                    ResourceIds.getString(StringResources.settings_refresh_rate_60hz) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_DISP_REFRESH_60HZ)
                    }

                    ResourceIds.getString(StringResources.preference_auto) -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_DISP_REFRESH_AUTO)
                    }
                }
            }

            "Button Sounds" -> {
                when (value) {
                    true -> {
                        dsDevice.writePreference(BtPreference.PREF_UPDATE_BTN_SOUND_ON)
                    }

                    false -> dsDevice.writePreference(BtPreference.PREF_UPDATE_BTN_SOUND_OFF)
                }
            }

            "AUDIO" -> {
                // The privacy switches for audio and the two cameras differ only in their
                // PreferenceType code.
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.PRIVACY_MODE_AUDIO.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "CAMERA_2" -> {
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.PRIVACY_MODE_CAMERA2.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }


            "CAMERA_3" -> {
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.PRIVACY_MODE_CAMERA3.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)

            }

            "Parking Mode" -> {
                // The parking mode option code is passed through unchanged as hex text.
                val data = Command.PREFERENCE_SET.value + PreferenceType.PARKING_MODE.value + "00" + strValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)

            }

            "Heads up navigation" -> {
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.HEADS_UP.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "interior night vision Request" -> {

                val data = Command.PREFERENCE_SET.value + PreferenceType.NIGHT_VISION.value + "00" + strValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "Volume" -> {
                // Text containing the localized off string turns volume off. Every other value
                // must be a whole number, optionally followed by a percent sign.
                if (strValue.contains(ResourceIds.getString(StringResources.off))) {
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_VOLUME_OFF)
                } else {
                    // "45%" becomes 45. Text that is not an integer once % is removed throws
                    // NumberFormatException.
                    val intValue = strValue.replace("%", "").toInt()

                    // "%02X" pads to two upper-case hex digits: 45 gives "2D" and 5 gives "05".
                    // Values above 255 give three digits and lengthen the body. The prefix is a
                    // fixed literal, not built from Command and PreferenceType.
                    val data = "0A0300" + String.format("%02X", intValue) + "00"
                    val encodedFrame = FrameEncoder.encodeFrame(data)
                    dsDevice.writeValue(encodedFrame)

                }
            }

            "Mayday Cancel Command" -> {
                // strValue names a BtPreference by prefName. That constant's bytes are written
                // directly, and an unknown name writes nothing.
                val preference = BtPreference.values()
                    .firstOrNull { it.prefName == strValue }
                preference?.let {
                    dsDevice.writeValue(it.toByteArray())
                }
            }

            "iRadar Announce Request" -> {
                // Uses contains, so any text including "true" enables. The following iRadar and
                // assistance keys require exactly "true".
                if (strValue.contains("true")) {
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_IRADR_ANNS_ENABLE)
                } else {
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_IRADR_ANNS_DISABLE)
                }

            }

            "iRadar Display Request" -> {
                if (strValue == "true") {
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_IRADR_DISPLAY_ENABLE)
                } else
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_IRADR_DISPLAY_DISABLE)

            }

            "iRadar speed Request" -> {
                if (strValue == "true") {
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_IRADR_SPEED_LIMIT)
                } else
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_IRADR_SPEED_OFF)

            }

            "lan departure waring Request" -> {
                if (strValue == "true") {
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_DRIVE_ASSISTANCE_LAN_DEPARTURE_WAR_ENABLE)
                } else
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_DRIVE_ASSISTANCE_LAN_DEPARTURE_WAR_DISABLE)

            }

            "daylight request" -> {
                // Same JSON array format as the automatic time request, but the flag is read from
                // the second element. An array with fewer than two elements throws.
                val type = object : TypeToken<List<String>>() {}.type
                val parts = gson.fromJson<List<String>>(strValue, type)
                if (parts[1] == "01")
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_DAYLIGHT_SAVING_ENABLE)
                else if (parts[1] == "00")
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_DAYLIGHT_SAVING_DISABLE)

            }

            "forward collision waring Request" -> {
                if (strValue == "true") {
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_DRIVE_ASSISTANCE_FOR_COLLISION_WAR_ENABLE)
                } else
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_DRIVE_ASSISTANCE_FOR_COLLISION_WAR_DISABLE)

            }

            "automatic date time set request" -> {
                // strValue follows the DATE_TIME_SET code directly, with no "00" padding, so it
                // must already hold the full encoded date and time field.
                val data = Command.DATE_TIME_SET.value + strValue
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)


            }

            "automatic gmt Request" -> {
                // The time zone offset code is inserted as raw hex between the usual padding
                // bytes.
                val data = Command.PREFERENCE_SET.value + PreferenceType.TIME_ZONE.value + "00" + strValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "Parking Mode Notification" -> {
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.PARKING_NOTIFICATION.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "Voice Command Enable" -> {
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.VOICE_COMMAND_ENABLE.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)

            }

            "iRadar speed Request BTN" -> {
                // The over-speed option code is passed through as raw hex.
                val data = Command.PREFERENCE_SET.value + PreferenceType.OVER_SPEED_LIMIT.value + "00" + strValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "Lock Clip Sensitivity" -> {
                val data = Command.PREFERENCE_SET.value + PreferenceType.LOCK_SENSITIVITY.value + "00" + strValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)

            }

            "Auto-Upload Locked Videos" -> {
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.AUTO_UPLOAD_LOCKED_VIDEO.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "360 Alerts" -> {
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.ALERTS_360.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "update driver id" -> {
                // Like the date and time set, the driver ID text follows the command code
                // directly, without padding.
                val data = Command.DRIVER_ID_SET.value + strValue
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)

            }

            "Timelapse" -> {
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.TIMELAPSE.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)

            }

            "Remote Viewing" -> {
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.REMOTE_VIEWING.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "watermark option Request" -> {
                // The watermark option code is passed through as raw hex.
                val data = Command.PREFERENCE_SET.value + PreferenceType.VIDEO_WATERMARK.value + "00" + strValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "wdr Request" -> {
                if (strValue == "true") {
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_WDR_ENABLE)
                } else
                    dsDevice.writePreference(BtPreference.PREF_UPDATE_WDR_DISABLE)
            }

            "alexa" -> {
                val hexValue =
                    if (value) HexStatus.ENABLED.hexValue else HexStatus.DISABLED.hexValue
                val data = Command.PREFERENCE_SET.value + PreferenceType.ALEXA_ENABLE.value + "00" + hexValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "GPS Coordinate System" -> {
                // Text that matches no option's value falls back to DECIMAL_DEGREES.
                val gpsCoordinates = DSGpsCoordinatesOption.values().firstOrNull {
                    it.value == strValue
                } ?: DSGpsCoordinatesOption.DECIMAL_DEGREES
                // Every option other than DEGREES_MINUTES_SECONDS is written as decimal degrees.
                val preference = if (gpsCoordinates == DSGpsCoordinatesOption.DEGREES_MINUTES_SECONDS) BtPreference.PREF_UPDATE_GPS_COORD_SYSTEM_DEGREES_MINUTES_SECONDS else BtPreference.PREF_UPDATE_GPS_COORD_SYSTEM_DECIMAL_DEGREES
                dsDevice.writePreference(preference)
            }

            "emergency video request" -> {
                // The backup option code is passed through as raw hex.
                val data = Command.PREFERENCE_SET.value + PreferenceType.VIDEO_BACKUP_ENABLE.value + "00" + strValue + "00"
                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "speed alert limit Request" -> {

                // The prefix is a fixed literal followed by the raw strValue and "00".
                val data = "0A1D00" + strValue + "00"

                val encodedFrame = FrameEncoder.encodeFrame(data)
                dsDevice.writeValue(encodedFrame)
            }

            "Restore Factory Defaults" -> {
                // Setting the tag makes handlePayload process the next reply instead of ignoring
                // it. If that reply's header is "0B", it reaches the listener as FactoryReset.
                requestPrefType = "Restore Factory Defaults"
                dsDevice.writePreference(BtPreference.PREF_REQUEST_FACTORY_RESET)
            }

            "exposure limit Request" -> {
                // Exact match on the signed step text from -2.0 to +2.0. Anything else, including
                // "+0.0" or "0", writes nothing.
                when (strValue) {
                    "0.0" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_0_0)
                    "+0.3" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_P0_3)
                    "+0.7" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_P0_7)
                    "+1.0" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_P1_0)
                    "+1.3" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_P1_3)
                    "+1.7" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_P1_7)
                    "+2.0" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_P2_0)
                    "-0.3" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_M0_3)
                    "-0.7" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_M0_7)
                    "-1.0" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_M1_0)
                    "-1.3" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_M1_3)
                    "-1.7" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_M1_7)
                    "-2.0" -> dsDevice.writePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_M2_0)
                }

            }
        }

    }

    /**
     * Parses one reply payload, given as hex strings, according to requestPrefType. Named tags
     * have their own parsing. Otherwise the first element is a header: known headers are handled
     * directly, and any other is read as a setting key followed by code/value pairs for
     * dispatchSettingValues.
     */
    fun handlePayload(payloadArray: Array<String>) {
        // With no tag set, nothing is parsed.
        requestPrefType?.let { pref ->
            when (pref) {
                "gmt time zone request" -> {
                    // Unlike "Date/Time", this branch keeps the tag, so every later payload is
                    // also read as a time zone reply until another request replaces it.
                    handleTimeZoneResponse(payloadArray)
                    return
                }

                "Date/Time" -> {
                    handleTimeZoneResponse(payloadArray)
                    // Clearing the tag makes later payloads miss every named branch and skip the
                    // generic block.
                    requestPrefType = ""
                    return
                }

                "driver id text Request" -> {
                    // Drops the header element and passes the rest to DriverId.
                    val list: List<String> = Arrays.stream(payloadArray).skip(1L)
                        .collect(Collectors.toCollection<String, ArrayList<String>> { ArrayList() })
                    bleSettingsListener!!.sendData(
                        "driver id text Request",
                        DriverId(list, settOptDeftVal!!)
                    )
                    return
                }

                "Preference All" -> {
                    // Rebuilds generalList from a full dump, after dropping the header.
                    val finalArray: MutableList<String> = mutableListOf()
                    val rawResponseArray = LinkedList<String>()
                    rawResponseArray.addAll(payloadArray)
                    rawResponseArray.removeAt(0)
                    // entries arrive as groups of four values
                    var item = StringBuilder()
                    var count = 0
                    // For example, [h, a, b, c, d, e, f, g, i] gives "a-b-c-d" and "e-f-g-i". A
                    // trailing group of fewer than four elements never reaches count 4 and is
                    // dropped.
                    for (j in rawResponseArray) {
                        count++
                        item.append(j)
                        item.append("-")
                        if (count == 4) {
                            // deleteCharAt strips the trailing "-" before the group is stored.
                            item.deleteCharAt(item.length - 1).toString()
                                .let { finalArray.add(it) }
                            item = StringBuilder()
                            count = 0
                        }
                    }
                    // A new map, so settings missing from this dump disappear, including any SD
                    // Card entry added earlier.
                    generalList = hashMapOf()
                    finalArray.forEach {
                        // Split back into four parts: the first is the key code and the third the
                        // type code, while the second and fourth are not used here.
                        val tempItem = it.split(Regex("-"))
                            .dropLastWhile { string -> string.isEmpty() }
                            .toTypedArray()

                        // A null result is skipped, and items sharing a key overwrite earlier
                        // ones.
                        preferences.buildItem(
                            keyName = tempItem[0],
                            type = tempItem[2],
                            populateInner = true
                        )?.let {
                            generalList[it.key] = it
                        }
                    }
                    // clearAll runs after every item is built and before the categories are
                    // assembled.
                    preferences.clearAll()
                    val settingsList = buildSettingsList()
                    // The complete category list goes to the listener in one call.
                    bleSettingsListener!!.sendCategories(
                        settingsList
                    )
                    return
                }

                "SD Card" -> {

                    // The SD Card entry is added only while no option in generalList has type
                    // "request for auto shutoff". When one exists, this branch is passed over and
                    // the payload goes on to the generic parsing below.
                    if (generalList.values.stream()
                            .noneMatch {
                                it?.type == "request for auto shutoff"
                            }
                    ) {
                        val array = LinkedList<String>()
                        array.addAll(payloadArray)
                        array.toString()
                        // Only a payload whose first element equals the SD_CARD_INFORMATION code
                        // adds the entry; either way the branch returns below.
                        if (array[0] == Command.SD_CARD_INFORMATION.value) {
                            // Placed in TROUBLESHOOT with weight 6030, so it joins the two fixed
                            // troubleshoot entries.
                            generalList["SD Card"] = SettingOptions(
                                "SD Card",
                                ResourceIds.getString(StringResources.devsettings_sd_card_item_title),
                                StringResources.devsettings_sd_card_item_title,
                                DrawableResources.ic_setting_sd_card,
                                "menu",
                                6030,
                                SettingsCategoryTypes.TROUBLESHOOT,
                                OnSetting
                            )
                            // The whole category list is rebuilt and resent so the screen gains
                            // the SD Card option.
                            val categories = buildSettingsList()
                            bleSettingsListener!!.sendCategories(
                                categories
                            )
                        }
                        return
                    }
                }
            }
            // Reached by tags without a named branch, and by the SD Card tag when the auto
            // shut-off option exists. An empty tag skips it.
            if (requestPrefType!="") {
                val finalArray = LinkedList<String>()
                val rawResponseArray = LinkedList<String>()
                rawResponseArray.addAll(payloadArray)
                rawResponseArray.toString()
                // The first element is the reply header. Headers 12, 13, 14, 0B and 07 are handled
                // here and return; all others fall through to the key and pair parsing below.
                val responseHeader = rawResponseArray[0]
                when (responseHeader) {
                    "12" -> {
                        // sizes arrive as little-endian hex bytes
                        val sizeFree =
                            rawResponseArray[5] + rawResponseArray[4] + rawResponseArray[3] + rawResponseArray[2]

                        // With elements 2 to 5 equal to "00","10","00","00", sizeFree is
                        // "00001000". Element 6 is not used, and a payload shorter than 11
                        // elements throws.
                        val sizeFull =
                            rawResponseArray[10] + rawResponseArray[9] + rawResponseArray[8] + rawResponseArray[7]
                        println("sizeCard $sizeFree $sizeFull")
                        // Both sizes are sent as hex strings, unconverted.
                        bleSettingsListener!!.sendData(
                            "SD Card",
                            SdCardInfo(sizeFree, sizeFull, settOptDeftVal!!)
                        )
                        return
                    }
                    "13" -> {
                        // For both format replies the second element carries the code that is
                        // passed on.
                        bleSettingsListener!!.sendData("SD Card Format Status",
                            CardFormatStatus(rawResponseArray[1])
                        )
                        return

                    }
                    "14" -> {
                        bleSettingsListener!!.sendData( "SD Card Format Status State",   CardFormatStatusState(
                            rawResponseArray[1]
                        ))
                        return
                    }
                    "0B" ->{
                        rawResponseArray[1]
                        // FactoryReset is sent whatever the second element holds.
                        bleSettingsListener!!.sendData("Factory Reset", FactoryReset)
                        return
                    }
                    "07" -> {
                        // After the header is removed, element 0 is the type code and element 2
                        // the value; element 1 is not used.
                        rawResponseArray.removeAt(0)
                        val temp = rawResponseArray[0]
                        val pref = PreferenceType.values()
                            .firstOrNull { it.value == temp }
                        // Unknown type codes or payloads too short send nothing, but the method
                        // still returns.
                        if (pref != null && rawResponseArray.size >= 3) {
                            val temp2 = rawResponseArray[2]
                            // The listener gets the enum constant's name, not its code.
                            bleSettingsListener!!.sendSettingsMenu(
                                pref.name,
                                temp2
                            )
                        }
                        return
                    }
                }

                // Generic reply: once the header is dropped, element 0 is the parent key code.
                rawResponseArray.removeAt(0)

                val parent = rawResponseArray[0]
                // Builds only the parent item, whose key and name route the values.
                val items = preferences.buildItem(
                    keyName = parent,
                    type = "00",
                    populateInner = false
                )
                // The remaining elements are joined two at a time: ["01","02","03","04"] gives
                // "01-02" and "03-04". An odd final element is dropped.
                rawResponseArray.removeAt(0)
                var element = StringBuilder()
                var count = 0
                for (j in rawResponseArray) {
                    count++
                    element.append(j)
                    element.append("-")
                    if (count == 2) {
                        element.deleteCharAt(element.length - 1).toString()
                            .let { finalArray.add(it) }
                        element = StringBuilder()
                        count = 0
                    }
                }
                // When the parent key is unknown, the parsed pairs are discarded.
                if (items != null) {
                    // Reminders uses a fixed key and type instead of the built item's.
                    if (requestPrefType == "Reminders") {
                        dispatchSettingValues(
                            key = "Reminders",
                            type = "Reminders",
                            finalArray
                        )
                    } else
                        dispatchSettingValues(
                            key = items.key,
                            type = items.name,
                            finalArray
                        )

                }
            }
        }
    }

    /**
     * Turns the pairs of one reply into a SettingValue list and sends it to the listener. Only the
     * value half of each pair is used, and the first pair is skipped. key picks how each code
     * becomes a value. The tag, then avKey, then the tag again pick the wrapper object and the
     * listener key.
     */
    fun dispatchSettingValues(
        key: String,
        type: String,
        temp3: LinkedList<String>,
    ) {
        // A copy of key, read by the wrapper selection further down.
        var avKey = key
        // A fresh list for each call; the Volume step clears and refills it in place.
        val values = LinkedList<SettingValue>()
        println("hexValue key $key")
        var index =0
        for (it in temp3) {
            // "03-1E" splits into ["03","1E"]. A pair without a "-" throws at step[1].
            val step = it.split(Regex("-"))
                .dropLastWhile { string -> string.isEmpty() }
                .toTypedArray()
            // Only the value half is kept; the code half is not read.
            val hexValue = step[1]
            println("hexValue data ${hexValue}")
            // index counts from 1, so the test below excludes exactly the first pair.
            index++
            // the first pair is not a selectable option
            if(index!=1)
            // Keys with a resolver turn the code into a string resource for display. Unlisted keys
            // keep the raw hex as a StringValue.
            when (key) {
                "Speed Units" -> {
                    hexValue.let { step ->
                        values.add(
                            StringResource(
                                SpeedUnitLookup.findSpeedUnitRes(step)
                            )
                        )
                    }
                }

                "G-Sensor" -> {
                    hexValue.let { step ->
                        values.add(
                            StringResource(
                                GSensorResolver.resolve(step)
                            )
                        )
                    }
                }

                "Display Auto Off" -> {
                    hexValue.let { step ->
                        values.add(
                            StringResource(
                                AutoOffResolver.resolve(step)
                            )
                        )
                    }
                }

                "Video Resolution" -> {
                    hexValue.let { step ->
                        values.add(
                            StringResource(
                                ResolutionResolver.resolve(step)
                            )
                        )
                    }
                }

                "Language" -> {
                    hexValue.let { step ->
                        values.add(
                            StringResource(
                                LanguageResolver.resolve(step)
                            )
                        )
                    }
                }

                "Video Loop Clip Time" -> {
                    hexValue.let { step ->
                        values.add(
                            StringResource(
                                LoopResolver.resolve(step)
                            )
                        )
                    }
                }

                "Reminders" -> {
                    hexValue.let { step ->
                        values.add(StringResource(SdCardResolver.resolve(step)))
                    }
                }

                "Screen Saver Updated" -> {
                    hexValue.let { step ->
                        values.add(preferences.toScreenSaverValue(step))
                    }
                }

                "Screen Saver" -> {

                    hexValue.let { step ->
                        values.add(preferences.toScreenSaverValue(step))
                    }
                }

                "Display Refresh Rate" -> {
                    hexValue.let { step ->
                        values.add(
                            StringResource(
                                RefreshRateResolver.resolve(
                                    step
                                )
                            )
                        )
                    }
                }

                "GPS Coordinate System" -> {
                    // Unknown coordinate codes are shown as the off string.
                    hexValue.let { step ->
                        val opt = DSGpsCoordinatesOption.values()
                            .firstOrNull { it.value == step }
                        values.add(
                            StringResource(
                                opt?.res ?: StringResources.off
                            )
                        )
                    }
                }

                "Display" -> {
                    // Unknown display codes add an empty string resource instead of being skipped,
                    // so the list keeps one entry per pair.
                    hexValue.let { step ->
                        val index =
                            DisplayModeLookup.findDisplayModeByValue(
                                step
                            )
                        values.add(
                            StringResource(
                                index?.valueString ?: StringResources.empty_string
                            ))
                    }
                }

                "Volume level" -> {
                    hexValue.let { step ->
                        val index =
                            LevelsLookup.findLevelsByValue(
                                step
                            )
                        values.add(
                            StringResource(
                                index?.valueString ?: StringResources.empty_string
                            ))
                    }
                }

                "Lock Clip Sensitivity" -> {
                    hexValue.let { step ->
                        val index =
                            LevelsLookup.findLevelsByValue(
                                step
                            )
                        values.add(
                            StringResource(
                                index?.valueString ?: StringResources.empty_string
                            ))
                    }
                }

                else -> {
                    // These raw hex values are what parseHexValue and the StringValue casts below
                    // read.
                    values.add(StringValue(hexValue))
                }
            }
        }

        when {
            // These three tags take priority over the key: each clears the tag, sends its wrapper
            // and returns.
            requestPrefType == "request for auto shutoff" -> {
                requestPrefType = ""
                bleSettingsListener!!.sendData("request for auto shutoff", AutoShutOff(values))
                return
            }

            requestPrefType == "Parking Mode Supported" -> {
                requestPrefType = ""
                bleSettingsListener!!.sendData("Parking Mode Supported", ParkingModeSupported(values))
                return
            }

            requestPrefType == "GPS Coordinate System" -> {
                requestPrefType = ""
                bleSettingsListener!!.sendData(
                    "GPS Coordinate System",
                    GPS(
                        values,
                        settOptDeftVal!!
                    )
                )
                return
            }

            // Rebuilds the volume choices from four raw values: an off flag, a step, an increment
            // and a final value.
            key == "Volume" -> {

                // Needs at least four values after the skipped first pair; fewer throw
                // IndexOutOfBoundsException.
                val hexIsOff = parseHexValue(values[0])
                val hexValue = parseHexValue(values[1])
                val hexValueIncrement = parseHexValue(values[2])
                val hexValueFinal = parseHexValue(values[3])
                values.clear()
                // An off flag of 1 puts the off option first.
                if (hexIsOff == 1) {
                    values.add(
                        StringResource(StringResources.off)
                    )
                }
                var base = 0
                // The number of choices is final divided by increment, using integer division, and
                // zero when the increment is zero. Step 10, increment 10 and final 100 give 10
                // choices: 10%, 20% and so on up to 100%.
                val steps = if (hexValueIncrement > 0) hexValueFinal / hexValueIncrement else 0
                for (i in 0 until steps) {
                    // Each choice adds the step, not the increment, so step 5, increment 10 and
                    // final 100 give 5% to 50%.
                    base += hexValue
                    // A step of 1 gives plain numbers with no percent sign, such as 1, 2, 3.
                    values.add(
                        StringValue(
                            "$base${if (hexValue == 1) "" else "%"}"
                        )
                    )

                }
            }
        }
        // Volume falls through here, matches none of these keys and ends in the default dispatch
        // below.
        when (avKey) {
            "Auto-Upload Locked Videos" -> {
                bleSettingsListener!!.sendData("Auto-Upload Locked Videos", AutoUploadLockedVideos(values, settOptDeftVal!!))
                return
            }

            "surveillance" -> {
                // The first value is read as hex for the third argument, and the other arguments
                // are fixed. This key has no resolver, so values holds StringValue items and the
                // cast holds, but an empty list throws.
                bleSettingsListener!!.sendData(
                    "surveillance",
                    SurveillanceSettings(
                        settOptDeftVal!!,
                        StringValue("1001"),
                        (values[0] as StringValue).str.toInt(16),
                        "1"

                    )
                )
                return

            }

            "Drive Smarter Service" -> {
                // Sent under "settings_iradar_supported", not under the setting key.
                bleSettingsListener!!.sendData(
                    "settings_iradar_supported",
                    DriveSmarterSupported(values)
                )
                return
            }

            "alexa" -> {
                // The parsed values are not used; the listener gets only the stored default.
                bleSettingsListener!!.sendData(
                    "alexa",
                    AlexaEnables(settOptDeftVal!!)
                )
                return
            }

            "Driver Assistance (ADAS)" -> {
                // Builds the ADAS choices from hex values: values[1] is the step, values[2] the
                // start and values[3] the inclusive upper bound. "0A", "1E", "50" give 30, 40, 50,
                // 60, 70, 80.
                val deductionList : ArrayList<String> =  arrayListOf<String>()
                // With fewer than four values the list stays empty.
                if(values.size>=4){

                    var reff = (values[3] as StringValue).str.toInt(16)
                    var basei = (values[2] as StringValue).str.toInt(16)
                    val deduction = (values[1] as StringValue).str.toInt(16)
                    // A step of zero ends the loop at once and leaves the list empty.
                    while(  deduction > 0 && basei <= reff){
                        deductionList.add(basei.toString())
                        basei += deduction
                    }
                }
                bleSettingsListener!!.sendData(
                    "Driver Assistance (ADAS)",
                    DriveAssistance(
                        settOptDeftVal!!,
                        deductionList,
                        "settings_inner_menu_drive_assistance"
                    )
                )
                return
            }

            "Advanced Image Capture" -> {
                // Fixed choices passed alongside the exposure list.
                val choices : ArrayList<String> =  arrayListOf("ON","AUTO","OFF")

                bleSettingsListener!!.sendData(
                    "Advanced Image Capture",
                    AicSettings(
                        settOptDeftVal!!,
                        values.mapNotNull {
                            // Maps codes "00" to "0C" onto the steps -2.0 to +2.0, the same text
                            // updateSetting accepts for "exposure limit Request". Codes outside
                            // that range become null and are removed by mapNotNull.
                            when (( it as StringValue ).str) {
                                "00" -> {
                                   "-2.0"
                                }
                                "01" -> {
                                    "-1.7"
                                }
                                "02" -> {
                                    "-1.3"
                                }
                                "03" -> {
                                    "-1.0"
                                }
                                "04" -> {
                                    "-0.7"
                                }
                                "05" -> {
                                    "-0.3"
                                }
                                "06" -> {
                                    "0.0"
                                }
                                "07" -> {
                                    "+0.3"
                                }
                                "08" -> {
                                     "+0.7"
                                }
                                "09" -> {
                                     "+1.0"
                                }
                                "0A" -> {
                                     "+1.3"
                                }
                                "0B" -> {
                                     "+1.7"
                                }
                                "0C" -> {
                                     "+2.0"
                                }
                                else -> {
                                    null
                                }
                            }
                        },
                        choices,
                        "settings_inner_menu_advanced_image_capture"
                    )
                )
                return
            }
            "Watermark" -> {
                bleSettingsListener!!.sendData(
                    "Watermark",
                    WatermarkSettings(
                        values,
                        settOptDeftVal!!
                    )
                )
                return
            }
        }
        // Reached by Volume and by every key that did not return above.
        when(requestPrefType){
            "Reminders" -> {
                // Reminders gets its own menu type, localized title and key. All other keys get
                // "menu", the item name and the key.
                bleSettingsListener!!.sendData(
                    "radio_button_list",
                    Default(
                        values,
                        "menu_switch",
                        ResourceIds.getString(StringResources.devsettings_reminders_item_title),
                        settOptDeftVal!!,
                        "Reminders"
                    )
                )
            }

            else -> {
                // type is the parent item's name passed from handlePayload.
                bleSettingsListener!!.sendData(
                    "radio_button_list",
                    Default(values, "menu", type, settOptDeftVal!!, key)
                )
            }
        }
    }
}
