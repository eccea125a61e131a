/*
 * Flattens a list of dash camera SettingOption values into one JSON object of label-to-text pairs.
 * buildOptionsJson sends each option through getOptionPairs, which picks a formatter by the
 * option's exact key: a per-key function from specialTreatmentKeys, a mode label for the
 * onOfAutoKeys group, nothing for emptyKeys, or the default label otherwise. Several formatters
 * parse the option's default label as a JSON array or object and expand it into several pairs,
 * using lookup tables and CommonUtils helpers to turn codes into text. The object keeps no mutable
 * state; its tables are fixed at initialisation.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.util2.SettingOption
import org.json.JSONArray
import org.json.JSONObject
import app.core.CommonUtils

object OptionFormatter {
    /**
     * Yields one pair per option, named by that option's own key with its default label as the
     * value.
     */
    private val sdCardFunction: (SettingOption) -> List<Pair<String, String>> = { option ->
        mutableListOf(Pair(option.key, option.settingValue.getDefaultLabel()))
    }

    /**
     * Labels handed, in this order, to CommonUtils.bitmaskToLabels together with the option's hex
     * value.
     */
    private val videoWatermarkFeatures = arrayOf(
        "<RESERVED>",
        "Date\\Time",
        "Speed",
        "GPS Location",
        "Driver ID",
        "Logo",
        "Radar"
    )

    fun getVideoWatermarkOptions(option: SettingOption): ArrayList<Pair<String, String>> {
        val formattedOptionList = mutableListOf<Pair<String, String>>()
        // Without a hex value the whole default label is used unchanged, so the result always
        // holds exactly one pair.
        val bitmaskValue = option.hexValue?.let { CommonUtils.bitmaskToLabels(it, videoWatermarkFeatures) }
            ?: option.settingValue.getDefaultLabel()
        formattedOptionList.add(Pair("Video Watermark Enables", bitmaskValue))
        return formattedOptionList as ArrayList<Pair<String, String>>
    }

    /**
     * Keyed by position in the Date/Time JSON array, not by name.
     */
    private val dateTimeKeys = mapOf(
        0x00 to "Date/Time Automatic Enable",
        0x01 to "Date/Time Daylight Savings Enable",
        0x02 to "Time Zone"
    )

    fun getDateTimeOptions(option: SettingOption): ArrayList<Pair<String, String>> {
        val formattedOptionList = mutableListOf<Pair<String, String>>()
        // The default label must be JSON array text; anything else makes the constructor throw,
        // and only buildOptionsJson catches that.
        val dateTimeSettingsJson = JSONArray(getOptionValue(option))

        // Elements past index 2 have no entry in dateTimeKeys and are skipped; a two-element array
        // yields only two pairs.
        for (i in 0 until dateTimeSettingsJson.length()) {
            val key = dateTimeKeys[i]
            if (key != null) {
                val value = if (key == "Time Zone") {
                    // Codes match only as exact two-character uppercase strings: "0D" gives
                    // "0:00", while "0d" or any code outside the table gives an empty string.
                    when (dateTimeSettingsJson.getString(i)) {
                        "00" -> "-12:00"
                        "01" -> "-11:00"
                        "02" -> "-10:00"
                        "03" -> "-9:00"
                        "04" -> "-8:00 (PST)"
                        "05" -> "-7:00 (MST)"
                        "06" -> "-6:00 (CST)"
                        "07" -> "-5:00 (EST)"
                        "08" -> "-4:00"
                        "09" -> "-3:30"
                        "0A" -> "-3:00"
                        "0B" -> "-2:00"
                        "0C" -> "-1:00"
                        "0D" -> "0:00"
                        "0E" -> "+1:00"
                        "0F" -> "+2:00"
                        "10" -> "+3:00"
                        "11" -> "+3:30"
                        "12" -> "+4:00"
                        "13" -> "+4:30"
                        "14" -> "+5:00"
                        "15" -> "+5:30"
                        "16" -> "+6:00"
                        "17" -> "+7:00"
                        "18" -> "+8:00"
                        "19" -> "+9:00"
                        "1A" -> "+9:30"
                        "1B" -> "+10:00"
                        "1C" -> "+10:30"
                        "1D" -> "+11:00"
                        "1E" -> "+12:00"
                        else -> ""
                    }
                } else {
                    // Indices 0 and 1 go through CommonUtils.toModeLabel instead of the time zone
                    // table.
                    CommonUtils.toModeLabel(dateTimeSettingsJson.getString(i))
                }
                formattedOptionList.add(Pair(key, value))
            }
        }
        return formattedOptionList as ArrayList<Pair<String, String>>
    }

    /**
     * Labels for the Motion Detection mask, handed in this order to bitmaskToLabels.
     */
    private val motionDetectionFeatures = arrayOf(
        "Camera",
        "Front Camera",
        "Cabin Camera",
        "Rear Camera",
        "Second Camera",
        "Third Camera"
    )

    fun getWifiAndSurveillanceOptions(option: SettingOption): ArrayList<Pair<String, String>> {
        val formattedOptionList = mutableListOf<Pair<String, String>>()
        // optString returns an empty string for a missing key, so each block below adds its pair
        // only when that field is present and non-empty; output order follows these blocks, not
        // the JSON.
        val wifiAndSurveillanceSettings = JSONObject(getOptionValue(option))

        var temp = wifiAndSurveillanceSettings.optString("Wi-Fi Access Point Enable")
        if (temp.isNotEmpty()) {
            val wifiValue = CommonUtils.toModeLabel(temp)
            formattedOptionList.add(Pair("Wi-Fi Station Mode Enable", wifiValue))
        }

        temp = wifiAndSurveillanceSettings.optString("Motion Detection")
        if (temp.isNotEmpty()) {
            val motionDetectionValue = CommonUtils.bitmaskToLabels(temp, motionDetectionFeatures)
            formattedOptionList.add(Pair("Motion Detection Enables", motionDetectionValue))
        }

        temp = wifiAndSurveillanceSettings.optString("Parking Mode")
        if (temp.isNotEmpty()) {
            // Known codes map to fixed text; any other code is shown unchanged, so "07" stays
            // "07".
            val parkingModeValue = when (temp) {
                "00" -> "On"
                "01" -> "Off"
                "02" -> "5 Minutes"
                "03" -> "10 Minutes"
                else -> temp
            }
            formattedOptionList.add(Pair("Parking Mode", parkingModeValue))
        }

        temp = wifiAndSurveillanceSettings.optString("Auto Shut-Off")
        if (temp.isNotEmpty()) {
            val autoShutOffValue = CommonUtils.toModeLabel(temp)
            formattedOptionList.add(Pair("Surveillance Auto Shutoff", autoShutOffValue))
        }

        temp = wifiAndSurveillanceSettings.optString("Parking Mode Notification")
        if (temp.isNotEmpty()) {
            val parkingModeNotificationValue = CommonUtils.toModeLabel(temp)
            formattedOptionList.add(Pair("Parking Mode Notification", parkingModeNotificationValue))
        }

        temp = wifiAndSurveillanceSettings.optString("Remote Viewing")
        if (temp.isNotEmpty()) {
            val remoteViewingValue = CommonUtils.toModeLabel(temp)
            formattedOptionList.add(Pair("Remote Viewing", remoteViewingValue))
        }

        return formattedOptionList as ArrayList<Pair<String, String>>
    }

    /**
     * Unknown values pass through unchanged, so "04" returns "04".
     */
    fun toFanLevelLabel(value: String): String = when (value) {
        "00" -> "Off"
        "01" -> "Low"
        "02" -> "Medium"
        "03" -> "High"
        else -> value
    }

    /**
     * Labels for the Services mask, handed in this order to bitmaskToLabels.
     */
    private val serverVideoBackupFeatures =
        arrayOf("Emergency", "Favorites", "Speed", "Incident Reporting", "Mayday Alerts")

    fun getServiceOptions(option: SettingOption): ArrayList<Pair<String, String>> {
        val formattedOptionList = mutableListOf<Pair<String, String>>()
        val serviceSettings = JSONObject(getOptionValue(option))

        var temp = serviceSettings.optString("Services")
        if (temp.isNotEmpty()) {
            val serverVideoBackupValue =
                CommonUtils.bitmaskToLabels(temp, serverVideoBackupFeatures)
            formattedOptionList.add(Pair("Server Video Backup Enables", serverVideoBackupValue))
        }

        temp = serviceSettings.optString("TBT")
        if (temp.isNotEmpty()) {
            val headsUpNavigationValue = CommonUtils.toModeLabel(temp)
            formattedOptionList.add(Pair("Heads-Up Navigation", headsUpNavigationValue))
        }

        temp = serviceSettings.optString("LOCKED VIDEOS")
        if (temp.isNotEmpty()) {
            val autoUploadLockedVideosValue = CommonUtils.toModeLabel(temp)
            formattedOptionList.add(Pair("Auto-Upload Locked Videos", autoUploadLockedVideosValue))
        }

        temp = serviceSettings.optString("360 Alerts")
        if (temp.isNotEmpty()) {
            val alert360Value = CommonUtils.toModeLabel(temp)
            formattedOptionList.add(Pair("360 Alerts", alert360Value))
        }

        return formattedOptionList as ArrayList<Pair<String, String>>
    }

    private val autoUpdateFeatures = arrayOf("Software", "Database")

    fun getAutoUpdateOptions(option: SettingOption): ArrayList<Pair<String, String>> {
        val formattedOptionList = mutableListOf<Pair<String, String>>()
        // With a hex value the mask is expanded against autoUpdateFeatures; otherwise the default
        // label is the single value.
        val bitmaskValue = option.hexValue?.let { CommonUtils.bitmaskToLabels(it, autoUpdateFeatures) }
            ?: option.settingValue.getDefaultLabel()
        formattedOptionList.add(Pair("Auto Update Enables", bitmaskValue))
        return formattedOptionList as ArrayList<Pair<String, String>>
    }

    /**
     * Every JSON-parsing formatter reads its input through here, so the default label is the raw
     * text they parse.
     */
    fun getOptionValue(option: SettingOption) = option.settingValue.getDefaultLabel()

    fun buildOptionsJson(options: List<SettingOption>): String {
        // One failing option, such as unparseable JSON, discards the pairs of every option, and
        // the result is then an empty JSON object.
        val tempList = try {
            options.flatMap { getOptionPairs(it) }
        } catch (error: Exception) {
            listOf()
        }

        val json = JSONObject()
        // Labels repeated across options collide: JSONObject.put replaces the earlier value, so
        // the last option wins.
        tempList.forEach { (formattedOptionValue, value) -> json.put(formattedOptionValue, value) }
        return json.toString()
    }

    /**
     * Matched on the exact, case-sensitive option key. sdCardFunction is read during object
     * initialisation, which runs top to bottom, so it must stay declared above this map. "SD Card"
     * and "Reminders" share sdCardFunction, which labels each pair with its own option's key.
     */
    private val specialTreatmentKeys: Map<String, (SettingOption) -> List<Pair<String, String>>> =
        mapOf(
            "surveillance" to ::getWifiAndSurveillanceOptions,
            "Advanced Image Capture" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Driver Assistance (ADAS)" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "iRadar Network Alerts" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Drive Smarter Service" to ::getServiceOptions,
            "SD Card" to sdCardFunction,
            "Reminders" to sdCardFunction,
            "Date/Time" to ::getDateTimeOptions,
            "Privacy Mode" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Auto-Upload Locked Videos" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Speed Units" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Language" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Volume" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Display" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Screen Saver" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Screen Saver Updated" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Display Refresh Rate" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Display Auto Off" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "GPS Coordinate System" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "G-Sensor" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Auto Power" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Auto Update Enables" to ::getAutoUpdateOptions,
            "Video Loop Clip Time" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Watermark" to ::getVideoWatermarkOptions,
            "Video Resolution" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
            "Volume level" to { option: SettingOption ->
                listOf(Pair(option.key, getOptionValue(option)))
            },
        )

    /**
     * Options with these keys produce no pairs and so never appear in the JSON.
     */
    private val emptyKeys = listOf("Firmware Update", "Restore Factory Defaults")
    /**
     * For these keys a present hex value is turned into text by CommonUtils.toModeLabel.
     */
    private val onOfAutoKeys = listOf(
        "Button Sounds",
        "GPS Enable",
        "Bluetooth Enable",
        "Microphone Enable",
        "Voice Command Enable",
        "alexa",
        "Timelapse",
        "Trip Clip Recording"
    )
    /**
     * Renames labels for output; only "alexa" changes, to "Alexa Enable", and the rest map to
     * themselves.
     */
    private val androidKeysToDocumentationKeys = hashMapOf(
        "Button Sounds" to "Button Sounds",
        "GPS Enable" to "GPS Enable",
        "Bluetooth Enable" to "Bluetooth Enable",
        "Microphone Enable" to "Microphone Enable",
        "Voice Command Enable" to "Voice Command Enable",
        "alexa" to "Alexa Enable",
        "Timelapse" to "Timelapse",
        "Trip Clip Recording" to "Trip Clip Recording"
    )

    /**
     * Checks run in a fixed order, special keys first, then onOfAutoKeys, then emptyKeys, then the
     * default, so a key listed in more than one group takes the first match.
     */
    fun getOptionPairs(option: SettingOption): ArrayList<Pair<String, String>> {
        val formattedOptionList = mutableListOf<Pair<String, String>>()
        val key = option.key

        if (specialTreatmentKeys.contains(key)) {
            // The contains check above means this lookup is never null; the handler's pairs are
            // returned as they are, whatever their count.
            specialTreatmentKeys[option.key]?.invoke(option)
                ?.let { specialTreatmentOptionData -> formattedOptionList.addAll(specialTreatmentOptionData) }
            return formattedOptionList as ArrayList<Pair<String, String>>
        }

        if (onOfAutoKeys.contains(key)) {
            // Falls back to the default label when the option has no hex value.
            val value = option.hexValue?.let { CommonUtils.toModeLabel(it) }
                ?: option.settingValue.getDefaultLabel()
            formattedOptionList.add(Pair(androidKeysToDocumentationKeys[option.key] ?: option.key, value))
            return formattedOptionList as ArrayList<Pair<String, String>>
        }

        if (emptyKeys.contains(key)) return formattedOptionList as ArrayList<Pair<String, String>>

        // Every key in androidKeysToDocumentationKeys is also in onOfAutoKeys and returns earlier,
        // so options reaching here keep their own key.
        val formattedKey = androidKeysToDocumentationKeys[option.key] ?: option.key
        formattedOptionList.add(Pair(formattedKey, option.settingValue.getDefaultLabel()))
        return formattedOptionList as ArrayList<Pair<String, String>>
    }
}
