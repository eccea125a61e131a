/*
 * Turns device setting options into a JSON string of readable field/value pairs for logs.
 * getLogValue sends each option through loggedValues. loggedValues first looks for a dedicated
 * mapping in specialTreatmentKeys. If there is none, it tries the on/off/auto keys, then a plain
 * key/description pair, and it drops the keys listed in emptyKeys. A mapping either parses the
 * option's description value as JSON or translates its two-digit hex code through a lookup table,
 * and it usually falls back to the description value. Any exception from any option turns the
 * whole result into an empty JSON object.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import java.math.BigInteger
import com.gardatec.devicesettings.domain.model.SettingCategoryOptions
import com.gardatec.dortavio.R
import org.json.JSONArray
import org.json.JSONObject
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.settings.DeviceSetitngValue

/**
 * Helper functions to map internal setting values to human-readable strings for logging/diagnostics.
 */

internal fun String.asOnOffAuto(): String = when (this) {
    "00" -> "Off"
    "01" -> "On"
    "02" -> "Auto"
    else -> this
}

/**
 * Translate features flag enable
 */
internal fun String.asFeatureEnables(features: Array<String>): String {
    // The hex string is parsed as base 16, written in binary and reversed, so character index c is
    // bit c, least significant first. For example, "06" gives "110", reversed to "011", which sets
    // bits 1 and 2. An empty or non-hex string makes the BigInteger constructor throw
    // NumberFormatException, and getLogValue's catch receives it.
    val bitString = StringBuilder(BigInteger(this, 16).toString(2)).reverse().toString()
    val featureBuilder = StringBuilder()
    for(c in bitString.indices) {
        // A set bit past the end of the names array is skipped, so an unknown bit adds nothing to
        // the output.
        if(bitString[c] == '1' && c < features.size) {
            // The separator is written only before the second and later names, so the output has
            // no leading or trailing comma.
            if(featureBuilder.isNotEmpty()) {
                featureBuilder.append(", ")
            }
            if(c < features.size) {
                featureBuilder.append(features[c])
            }
        }
    }
    // The result is an empty string when no named bit is set, for example for "00".
    return featureBuilder.toString()
}

/**
 * Holds the lookup tables and per-setting mappings that loggedValues uses. The tables are built
 * once, when the object is first initialized, and nothing in this object changes them afterwards.
 */
object SettingsLogHelper {
    /**
     * Settings logged under their documentation key, with the value taken from hexValue through
     * asOnOffAuto. The description value is used when hexValue is null.
     */
    val onOfAutoKeys = listOf(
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
     * Translates setting keys into the field names used in the log.
     */
    val androidKeysToDocumentationKeys = hashMapOf(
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
     * Maps a position in the Date/Time JSON array to its log field name. Array entries at index 3
     * or higher have no name here, so they are skipped.
     */
    val dateTimeKeys = mapOf(
        0 to "Date/Time Automatic Enable",
        1 to "Date/Time Daylight Savings Enable",
        2 to "Time Zone"
    )

    /**
     * Bit-ordered names for asFeatureEnables: index i names bit i of the "Services" value. For
     * example, "06" logs as "Favorites, Speed".
     */
    val serverVideoBackupFeatures = arrayOf(
        "Emergency",
        "Favorites",
        "Speed",
        "Incident Reporting",
        "Mayday Alerts"
    )

    /**
     * Bit-ordered camera names for the "Motion Detection" bitmask. For example, "09" (binary 1001)
     * logs as "Camera, Rear Camera".
     */
    private val motionDetectionFeatures = arrayOf(
        "Camera",
        "Front Camera",
        "Cabin Camera",
        "Rear Camera",
        "Second Camera",
        "Third Camera"
    )

    /**
     * Bit 0 is Software and bit 1 is Database, so "03" logs as "Software, Database".
     */
    private val autoUpdateFeatures = arrayOf(
        "Software",
        "Database"
    )

    /**
     * Bit 0 is named "<RESERVED>", so that name appears in the log whenever bit 0 is set. The
     * doubled backslash makes the text Date\Time.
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

    /**
     * Shared by the "SD Card" and "Reminders" entries. An empty description value produces no
     * fields at all.
     */
    val sdCardFunction: (SettingCategoryOptions.Option) -> List<Pair<String, String>> = { option ->
        val fieldValues = mutableListOf<Pair<String, String>>()

        if (option.getDescriptionValue().isNotEmpty()) {
            // When the description value differs from hexValue, it must be a JSON object string.
            // Otherwise JSONObject throws JSONException, and getLogValue then returns "{}".
            if (option.getDescriptionValue() != option.hexValue) {
                val value = JSONObject(option.getDescriptionValue())

                // optString returns "" for an absent key, so a field is added only when its key is
                // present. This code goes through getSDCardOptions, where any unknown code,
                // including "00", becomes "Off".
                val sdCardFormatReminder = value.optString("FORMAT_REMINDER")
                if (sdCardFormatReminder.isNotEmpty()) {
                    fieldValues.add(Pair("SD Card Format Reminder", getSDCardOptions(sdCardFormatReminder)))
                }

                // Reads the JSON key exactly as spelled here. The value is translated with
                // asOnOffAuto, so "01" gives "On" and an unknown code is logged unchanged.
                val lockedVideoDeletionReminder = value.optString("LOOKED_VIDEO_REMINDER")
                if (lockedVideoDeletionReminder.isNotEmpty()) {
                    fieldValues.add(Pair("Locked Video Deletion Reminder", lockedVideoDeletionReminder.asOnOffAuto()))
                }
            } else {
                // When the description equals hexValue, it is a bare code. "00" and "01" are
                // treated as the locked-video reminder. Any other code, for example "03", is
                // logged raw as the format reminder, without going through getSDCardOptions.
                val value = option.getDescriptionValue()
                if (value == "01" || value == "00") {
                    fieldValues.add(Pair("Locked Video Deletion Reminder", value.asOnOffAuto()))
                } else {
                    fieldValues.add(Pair("SD Card Format Reminder", value))
                }
            }
        }

        fieldValues
    }

    /**
     * loggedValues logs nothing for these keys. It checks this list last, so a key that is also in
     * specialTreatmentKeys or onOfAutoKeys is still logged.
     */
    val emptyKeys = listOf(
        "Firmware Update",
        "Restore Factory Defaults"
    )

    /**
     * Settings whose values are turned into log entries by a dedicated mapping.
     */
    val specialTreatmentKeys = mapOf<String, (SettingCategoryOptions.Option) -> List<Pair<String, String>>>(
        "surveillance" to { option ->
            val fieldValues = mutableListOf<Pair<String, String>>()
            // The description value must parse as a JSON object, or the whole log becomes "{}".
            // Each field below is added only when its key is present and not empty.
            val value = JSONObject(option.getDescriptionValue())

            // The value is read from the JSON key "Wi-Fi Access Point Enable" but logged under the
            // station mode field name.
            val stationModeEnable = value.optString("Wi-Fi Access Point Enable")
            if (stationModeEnable.isNotEmpty()) {
                fieldValues.add(Pair("Wi-Fi Station Mode Enable", stationModeEnable.asOnOffAuto()))
            }

            val motionDetectionEnabled = value.optString("Motion Detection")
            if (motionDetectionEnabled.isNotEmpty()) {
                // The value is a hex bitmask decoded through motionDetectionFeatures into a
                // comma-separated list of camera names.
                fieldValues.add(Pair("Motion Detection Enables", motionDetectionEnabled.asFeatureEnables(motionDetectionFeatures)))
            }

            val parkingMode = value.optString("Parking Mode")
            if (parkingMode.isNotEmpty()) {
                // getParkingModeOptions maps "00" to "On" and "01" to "Off", the reverse of
                // asOnOffAuto.
                fieldValues.add(Pair("Parking Mode", getParkingModeOptions(parkingMode)))
            }

            // Logged under "Surveillance Auto Shutoff", read from the JSON key "Auto Shut-Off".
            val surveillanceAutoShutoff = value.optString("Auto Shut-Off")
            if (surveillanceAutoShutoff.isNotEmpty()) {
                fieldValues.add(Pair("Surveillance Auto Shutoff", surveillanceAutoShutoff.asOnOffAuto()))
            }

            val parkingModeNotification = value.optString("Parking Mode Notification")
            if (parkingModeNotification.isNotEmpty()) {
                fieldValues.add(Pair("Parking Mode Notification", parkingModeNotification.asOnOffAuto()))
            }


            // "Remote Viewing" keeps the same name as both the JSON key and the log field.
            val remoteViewing = value.optString("Remote Viewing")
            if (remoteViewing.isNotEmpty()) {
                fieldValues.add(Pair("Remote Viewing", remoteViewing.asOnOffAuto()))
            }


            // return@to leaves only this lambda; the label comes from the infix to call that takes
            // the lambda.
            return@to fieldValues
        },
        "Advanced Image Capture" to { option ->
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Reads the INV, WDR and Exposure keys from the JSON object. An invalid JSON string
            // makes the whole log "{}".
            val value = JSONObject(option.getDescriptionValue())

            val infraredNightVision = value.optString("INV")
            if (infraredNightVision.isNotEmpty()) {
                fieldValues.add(Pair("Interior Night Vision", infraredNightVision.asOnOffAuto()))
            }

            val wideDynamicRange = value.optString("WDR")
            if (wideDynamicRange.isNotEmpty()) {
                fieldValues.add(Pair("Camera Wide Dynamic Range (WDR) Enable", wideDynamicRange.asOnOffAuto()))
            }

            val exposure = value.optString("Exposure")
            if (exposure.isNotEmpty()) {
                // The exposure code runs from "00" (-2.0) to "0C" (2.0) in steps of one third. For
                // example, "06" gives "0.0".
                fieldValues.add(Pair("Camera Exposure", getExposureLimitOptions(exposure)))
            }

            return@to fieldValues
        },
        "Driver Assistance (ADAS)" to { option ->
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Same JSON-object contract as the other grouped settings: only the keys that are
            // present are logged.
            val value = JSONObject(option.getDescriptionValue())

            val forwardCollision = value.optString("Forward Collision")
            if (forwardCollision.isNotEmpty()) {
                fieldValues.add(Pair("Forward Collision Avoidance Enable", forwardCollision.asOnOffAuto()))
            }

            val laneDeparture = value.optString("Lane Departure")
            if (laneDeparture.isNotEmpty()) {
                fieldValues.add(Pair("Lane Departure Warning Enable", laneDeparture.asOnOffAuto()))
            }

            val overSpeed = value.optString("Over Speed")
            if (overSpeed.isNotEmpty()) {
                // The Over Speed value is logged exactly as received, with no translation.
                fieldValues.add(Pair("Over Speed Alert", overSpeed))
            }

            return@to fieldValues
        },
        "iRadar Network Alerts" to { option ->
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Same JSON-object contract as above.
            val value = JSONObject(option.getDescriptionValue())

            val iRadarAnnounce = value.optString("iRadar Announce")
            if (iRadarAnnounce.isNotEmpty()) {
                fieldValues.add(Pair("iRadar Announce Enable", iRadarAnnounce.asOnOffAuto()))
            }

            val iRadarDisplay = value.optString("iRadar Display")
            if (iRadarDisplay.isNotEmpty()) {
                fieldValues.add(Pair("iRadar Display Enable", iRadarDisplay.asOnOffAuto()))
            }

            val speedLimit = value.optString("Speed Limit")
            if (speedLimit.isNotEmpty()) {
                // The code is translated by getOverSpeedLimitOptions. For example, "03" gives "10
                // Over".
                fieldValues.add(Pair("Over Speed Limit Alert", getOverSpeedLimitOptions(speedLimit)))
            }

            val realTimeDriveAlerts = value.optString("Real-Time Drive Alerts")
            if (realTimeDriveAlerts.isNotEmpty()) {
                fieldValues.add(Pair("Real-Time Drive Alerts", realTimeDriveAlerts.asOnOffAuto()))
            }

            return@to fieldValues
        },
        "Drive Smarter Service" to { option ->
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Same JSON-object contract as above.
            val value = JSONObject(option.getDescriptionValue())

            val serverVideoBackupEnables = value.optString("Services")
            if (serverVideoBackupEnables.isNotEmpty()) {
                // The "Services" value is a hex bitmask. asFeatureEnables throws on non-hex text,
                // which empties the whole log.
                fieldValues.add(Pair("Server Video Backup Enables", serverVideoBackupEnables.asFeatureEnables(serverVideoBackupFeatures)))
            }

            val headsUpNavigation = value.optString("TBT")
            if (headsUpNavigation.isNotEmpty()) {
                fieldValues.add(Pair("Heads-Up Navigation", headsUpNavigation.asOnOffAuto()))
            }

            // Read from the JSON key "LOCKED VIDEOS" and logged as "Auto-Upload Locked Videos".
            val autoUpMockLockedVideos = value.optString("LOCKED VIDEOS")
            if (autoUpMockLockedVideos.isNotEmpty()) {
                fieldValues.add(Pair("Auto-Upload Locked Videos", autoUpMockLockedVideos.asOnOffAuto()))
            }

            val threeSixtyAlets = value.optString("360 Alerts")
            if (threeSixtyAlets.isNotEmpty()) {
                fieldValues.add(Pair("360 Alerts", threeSixtyAlets.asOnOffAuto()))
            }

            return@to fieldValues
        },
        "SD Card" to sdCardFunction,
        "Reminders" to sdCardFunction,
        "Date/Time" to { option ->
            val fieldValues = mutableListOf<Pair<String, String>>()
            // The description value is a JSON array, and each index selects a field. For example,
            // ["01","00","07"] logs Automatic "On", Daylight Savings "Off" and Time Zone "-5:00
            // (EST)".
            val jsonArray = JSONArray(option.getDescriptionValue())
            for (index in 0 until jsonArray.length()) {
                // Indexes with no name in dateTimeKeys are skipped with continue.
                val key = dateTimeKeys[index] ?: continue

                val value = if (key == "Time Zone") {
                    // getTimeZone returns "" for an unknown code, so Time Zone is still logged,
                    // with an empty value.
                    getTimeZone(jsonArray.getString(index))
                } else {
                    jsonArray.getString(index).asOnOffAuto()
                }

                fieldValues.add(Pair(key, value))
            }

            return@to fieldValues
        },
        "Privacy Mode" to { option ->
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Same JSON-object contract as above.
            val value = JSONObject(option.getDescriptionValue())

            val privacyModeUnitAudio = value.optString("AUDIO")
            if (privacyModeUnitAudio.isNotEmpty()) {
                fieldValues.add(Pair("Privacy Mode - Audio", privacyModeUnitAudio.asOnOffAuto()))
            }

            val privacyModeUnitCamera2 = value.optString("CAMERA 2")
            if (privacyModeUnitCamera2.isNotEmpty()) {
                fieldValues.add(Pair("Privacy Mode \u2013 Camera 2", privacyModeUnitCamera2.asOnOffAuto()))
            }

            val privacyModeUnitCamera3 = value.optString("CAMERA 3")
            if (privacyModeUnitCamera3.isNotEmpty()) {
                fieldValues.add(Pair("Privacy Mode \u2013 Camera 3", privacyModeUnitCamera3.asOnOffAuto()))
            }

            return@to fieldValues
        },

        "Auto-Upload Locked Videos" to { option ->
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Same JSON-object contract as above.
            val value = JSONObject(option.getDescriptionValue())

            val lockSensitivity = value.optString("LOCK SENSITIVITY")
            if (lockSensitivity.isNotEmpty()) {
                // The code is translated by getStringLevel, which returns unknown codes unchanged.
                fieldValues.add(Pair("Lock Sensitivity", getStringLevel(lockSensitivity)))
            }


            return@to fieldValues
        },
        "Speed Units" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Only "00" and "01" are translated. Any other code, or a null hexValue, falls back to
            // the description value.
            val measurementUnits = when(it.hexValue){
                "00" -> "Imperial"
                "01" -> "Metric"
                else -> it.getDescriptionValue()
            }

            fieldValues.add(Pair("Measurement Units", measurementUnits))

            return@to fieldValues
        },
        "Language" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Codes "00" to "08" name languages. Any other code, or a null hexValue, falls back to
            // the description value.
            val measurementUnits = when(it.hexValue){
                "00" -> "English"
                "01" -> "Spanish"
                "02" -> "Russian"
                "03" -> "Chinese Simplified"
                "04" -> "Chinese Traditional"
                "05" -> "French"
                "06" -> "German"
                "07" -> "Dutch"
                "08" -> "Portuguese"
                else -> it.getDescriptionValue()
            }

            fieldValues.add(Pair("Language", measurementUnits))

            return@to fieldValues
        },
        "Volume" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // hexValue is preferred over the description value, and every "%" is stripped. For
            // example, "80%" is logged as "80".
            val volume = (it.hexValue ?: it.getDescriptionValue()).replace("%", "")

            fieldValues.add(Pair("Volume", volume))

            return@to fieldValues
        },
        "Display" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Codes run in hex, so "0A" follows "09". A lowercase code such as "0a" does not match
            // and falls back to the description value.
            val displayMode = when(it.hexValue){
                "00" -> "Off"
                "01" -> "Front Camera"
                "02" -> "Cabin Camera"
                "03" -> "Rear Camera"
                "04" -> "PIP Front Fullscreen, Rear PIP"
                "05" -> "PIP Cabin Fullscreen, Front PIP"
                "06" -> "PIP Rear Fullscreen, Front PIP"
                "07" -> "PIP Front Fullscreen, Cabin PIP"
                "08" -> "PIP Rear Fullscreen, Cabin PIP"
                "09" -> "PIP Cabin Fullscreen, Rear PIP"
                "0A" -> "Second Camera"
                "0B" -> "Third Camera"
                "0C" -> "PIP Front Fullscreen, Second PIP"
                "0D" -> "PIP Second Fullscreen, Front PIP"
                "0E" -> "PIP Third Fullscreen, Front PIP"
                "0F" -> "PIP Front Fullscreen, Third PIP"
                "10" -> "PIP Second Fullscreen, Third PIP"
                "11" -> "PIP Third Fullscreen, Second PIP"
                "12" -> "PIP Front Fullscreen, Second PIP, Third PIP"
                else -> it.getDescriptionValue()
            }

            fieldValues.add(Pair("Display Mode", displayMode))

            return@to fieldValues
        },
        "Screen Saver" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Unlike most tables here, an unknown or null code is logged as "Off" instead of
            // falling back to the description value.
            val screenSaver = when(it.hexValue){
                "00" -> "Off"
                "01" -> "1 Minute"
                "02" -> "2 Minutes"
                "03" -> "3 Minutes"
                "04" -> "4 Minutes"
                "05" -> "5 Minutes"
                "06" -> "1 Minute (Display Speed & Time)"
                else -> "Off"
            }

            fieldValues.add(Pair("Display Screensaver", screenSaver))

            return@to fieldValues
        },
        "Screen Saver Updated" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Same table as "Screen Saver", but the field name is "Display Screen Saver" rather
            // than "Display Screensaver".
            val screenSaverUpdated = when(it.hexValue){
                "00" -> "Off"
                "01" -> "1 Minute"
                "02" -> "2 Minutes"
                "03" -> "3 Minutes"
                "04" -> "4 Minutes"
                "05" -> "5 Minutes"
                "06" -> "1 Minute (Display Speed & Time)"
                else -> "Off"
            }

            fieldValues.add(Pair("Display Screen Saver", screenSaverUpdated))

            return@to fieldValues
        },
        "Display Refresh Rate" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // "00" means Auto. Unknown codes fall back to the description value.
            val displayRefreshRate = when(it.hexValue){
                "00" -> "Auto"
                "01" -> "50 Hz"
                "02" -> "60 Hz"
                else -> it.getDescriptionValue()
            }

            fieldValues.add(Pair("Display Refresh Rate", displayRefreshRate))

            return@to fieldValues
        },
        "GPS Coordinate System" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Only "01" selects DMS. Every other value, including null, is logged as Decimal
            // Degrees.
            val gpsCoordinateSystem = if(it.hexValue == "01") "Degrees Minutes Seconds (DMS)" else "Decimal Degrees (DD)"

            fieldValues.add(Pair("GPS Coordinate System", gpsCoordinateSystem))

            return@to fieldValues
        },
        "G-Sensor" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Levels 1 to 5 run from lowest to highest, and "00" means Off.
            val gSensorSensitivity = when(it.hexValue){
                "00" -> "Off"
                "01" -> "Level 1 (Lowest)"
                "02" -> "Level 2"
                "03" -> "Level 3"
                "04" -> "Level 4"
                "05" -> "Level 5 (Highest)"
                else -> it.getDescriptionValue()
            }

            fieldValues.add(Pair("G-Sensor Sensitivity", gSensorSensitivity))

            return@to fieldValues
        },
        "Auto Power" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // The steps are 30 seconds each, from "01" to "03".
            val autoPower = when(it.hexValue){
                "00" -> "Off"
                "01" -> "30 Seconds"
                "02" -> "60 Seconds"
                "03" -> "90 Seconds"
                else -> it.getDescriptionValue()
            }

            fieldValues.add(Pair("Auto Power", autoPower))

            return@to fieldValues
        },
        "Auto Update Enables" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // hexValue is decoded as a bitmask. For example, "01" gives "Software". A null
            // hexValue falls back to the description value.
            val autoUpdateEnables = (it.hexValue?.asFeatureEnables(autoUpdateFeatures) ?: it.getDescriptionValue())

            fieldValues.add(Pair("Auto Update Enables", autoUpdateEnables))

            return@to fieldValues
        },
        "Video Loop Clip Time" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // This table has no "00" entry, so "00" falls back to the description value.
            val videoLoopClipTime = when(it.hexValue){
                "01" -> "1 Minute"
                "02" -> "2 Minutes"
                "03" -> "3 Minutes"
                "04" -> "4 Minutes"
                "05" -> "5 Minutes"
                else -> it.getDescriptionValue()
            }

            fieldValues.add(Pair("Video Loop Clip Time", videoLoopClipTime))

            return@to fieldValues
        },
        "Watermark" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // hexValue is decoded as a bitmask. For example, "06" gives "Date\Time, Speed", and
            // "01" gives "<RESERVED>".
            val videoWatermarkEnables = (it.hexValue?.asFeatureEnables(videoWatermarkFeatures) ?: it.getDescriptionValue())

            fieldValues.add(Pair("Video Watermark Enables", videoWatermarkEnables))

            return@to fieldValues
        },
        "Video Resolution" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // Codes "05" and above list several streams joined with " + ". Unknown codes fall back
            // to the description value.
            val cameraResolution = when(it.hexValue){
                "00" -> "480p 30fps"
                "01" -> "720p 30fps"
                "02" -> "1080p (2K) 30fps"
                "03" -> "1600p (QHD) 30fps"
                "04" -> "2160p (4K) 30fps"
                "05" -> "720P 30fps + 720P 30fps"
                "06" -> "720P 60fps + 720P 30fps"
                "07" -> "1080P 30fps + 720P 30fps"
                "08" -> "1080P 30fps + 1080P 30fps"
                "09" -> "2160p 25fps + 1080p 25fps"
                "0A" -> "2160p 30fps + 720p 30fps"
                "0B" -> "720p/30fps + 720p 30fps + 720p 30fps"
                "0C" -> "1440p 30fps"
                "0D" -> "1440p 60fps"
                "0E" -> "2160p 30fps + 1080p 30fps"
                "0F" -> "1440p 30fps + 1080p 30fps"
                "10" -> "1440p 30fps + 1080p 30fps + 1080p 30fps"
                "11" -> "1080p 30fps + 1080p 30fps + 1080p 30fps"
                "12" -> "1600p 30fps + 1080p 30fps"
                else -> it.getDescriptionValue()
            }

            fieldValues.add(Pair("Camera Resolution", cameraResolution))

            return@to fieldValues
        },
        "Volume level" to {
            val fieldValues = mutableListOf<Pair<String, String>>()

            // getStringLevel runs only when hexValue is not null. For example, "02" gives
            // "Medium".
            val volumeLevel = it.hexValue?.let { hexValue -> getStringLevel(hexValue) } ?: it.getDescriptionValue()

            fieldValues.add(Pair("Volume Level", volumeLevel))

            return@to fieldValues
        }
    )

    /**
     * This is the single source for every description fallback and JSON parse above. Because the
     * extension is private, only this object can call it.
     */
    private fun SettingCategoryOptions.Option.getDescriptionValue(): String {
        return settingValue.asString()
    }


    /**
     * These functions map raw hex setting values to readable log values.
     */
    fun getParkingModeOptions(value: String): String {
        // Unknown codes are returned unchanged.
        return when (value) {
            "00" -> "On"
            "01" -> "Off"
            "02" -> "5 Minutes"
            "03" -> "10 Minutes"
            else -> value
        }
    }

    /**
     * Unknown codes are returned unchanged. For example, "0D" is logged as "0D".
     */
    fun getExposureLimitOptions(value: String): String {
        return when (value) {
            "00" -> "-2.0"
            "01" -> "-5/3"
            "02" -> "-4/3"
            "03" -> "-1.0"
            "04" -> "-2/3"
            "05" -> "-1/3"
            "06" -> "0.0"
            "07" -> "1/3"
            "08" -> "2/3"
            "09" -> "1.0"
            "0A" -> "4/3"
            "0B" -> "5/3"
            "0C" -> "2.0"
            else -> value
        }
    }

    /**
     * "01" means alerting at the speed limit itself, and "02" to "06" step up by 5. Unknown codes
     * are returned unchanged.
     */
    fun getOverSpeedLimitOptions(value: String): String {
        return when (value) {
            "00" -> "Off"
            "01" -> "Speed Limit"
            "02" -> "5 Over"
            "03" -> "10 Over"
            "04" -> "15 Over"
            "05" -> "20 Over"
            "06" -> "25 Over"
            else -> value
        }
    }

    /**
     * Every code other than "01" to "04", including "00" and unknown codes, is logged as "Off".
     */
    fun getSDCardOptions(value: String): String {
        return when (value) {
            "01" -> "On"
            "02" -> "15 days"
            "03" -> "30 days"
            "04" -> "45 days"
            else -> "Off"
        }
    }


    /**
     * This four-level scale is shared by Lock Sensitivity and Volume level. Unknown codes are
     * returned unchanged.
     */
    fun getStringLevel(value: String): String {
        return when (value) {
            "00" -> "Off"
            "01" -> "Low"
            "02" -> "Medium"
            "03" -> "High"
            else -> value
        }
    }

  /**
   * Hex codes "00" to "1E" cover -12:00 to +12:00, including the half-hour offsets. For example,
   * "15" gives "+5:30". Unknown codes give "".
   */
  fun getTimeZone(str: String): String {
        return when (str) {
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
    }

    fun getLogValue(key: String, value: String): String {
        // The code builds a single Option carrying only the key and hexValue, with
        // DeviceSetitngValue.Empty as its setting value. Mappings that read hexValue work fully.
        // For example, ("GPS Enable", "01") gives {"GPS Enable":"On"}.
        return getLogValue(
            listOf(
                SettingCategoryOptions.Option(
                    key,
                    "",
                    R.string.empty_string,
                    DeviceSetitngValue.Empty,
                    "",
                    0,
                    DeviceType.DEFAULT,
                    detectorEntriesRes = null,
                    detectorValues = null,
                    hexValue = value
                )
            )
        )
    }

    fun getLogValue(options: List<SettingCategoryOptions.Option>): String {
        // An exception thrown while mapping any option discards every pair already collected, so
        // the result becomes "{}".
        val fieldValues: List<Pair<String, String>> = try {
            mutableListOf<Pair<String, String>>().apply {
                options.forEach { option ->
                    addAll(loggedValues(option))
                }
            }
        } catch(exception: Exception) {
            emptyList()
        }

        return JSONObject().apply {
            // put replaces an existing key, so when two options produce the same field name, the
            // later option's value wins.
            fieldValues.forEach {
                put(it.first, it.second)
            }
        }.toString()
    }

    private fun loggedValues(option: SettingCategoryOptions.Option): List<Pair<String, String>> {
        val fieldValues = mutableListOf<Pair<String, String>>()

        // Dedicated mappings are checked first, so a key listed both here and in another list
        // always uses its mapping.
        if (specialTreatmentKeys.keys.contains(option.key)) {
            specialTreatmentKeys[option.key]?.invoke(option)?.let { fieldValues.addAll(it) }
        } else if (onOfAutoKeys.contains(option.key)) {
            // hexValue goes through asOnOffAuto, and a null hexValue falls back to the description
            // value. The field name is renamed when androidKeysToDocumentationKeys has an entry
            // for it.
            fieldValues.add(
                Pair(
                    androidKeysToDocumentationKeys[option.key] ?: option.key,
                    (option.hexValue?.asOnOffAuto() ?: option.getDescriptionValue())
                )
            )
        } else if (emptyKeys.contains(option.key).not()) {
            // Any other key is logged with its description value. The key is renamed only when it
            // appears in androidKeysToDocumentationKeys.
            val key = androidKeysToDocumentationKeys[option.key] ?: option.key
            val value = option.getDescriptionValue()
            fieldValues.add(Pair(key, value))
        }

        return fieldValues
    }

}
