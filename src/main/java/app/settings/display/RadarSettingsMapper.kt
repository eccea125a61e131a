/*
 * Turns a hex string from the device into display rows for its settings. The string is decoded
 * into bytes and read two at a time as a request value and a setting value. typeByReqValue maps
 * each request value to a type, and excluded types are dropped. The type-keyed tables then give
 * each row its icon, value strings, section and sort weight. All tables are built once when the
 * file loads, and parseSettings only reads them, so one call does not affect another.
 */
package app.settings.display

import com.gardatec.dortavio.R
import dortavio.core.bluetooth.ResourceIds
import dortavio.core.bt.model.settings.RadarSetting
import dortavio.core.bt.model.settings.SettingsCategoryTypes

/**
 * Icon id that parseSettings stores when radarSettingIconMap has no entry for a type.
 */
const val NONE = 0
/**
 * Drawable for each type, read with a fallback to NONE. POWER_ON_SEQUENCE reuses the brightness
 * icon.
 */
private val radarSettingIconMap = mapOf(
    RadarSetting.Type.SENSITIVITY to R.drawable.ic_det_sensitivity,
    RadarSetting.Type.BRIGHTNESS to R.drawable.ic_det_brightness,
    RadarSetting.Type.DARK_MODE to R.drawable.ic_set_dark_mode,
    RadarSetting.Type.PILOT to R.drawable.ic_det_pilot,
    RadarSetting.Type.POWER_ON_SEQUENCE to R.drawable.ic_det_brightness,
    RadarSetting.Type.METER_MODE to R.drawable.ic_det_meter_mode,
    RadarSetting.Type.AUTO_MUTE to R.drawable.ic_det_auto_mute,
    RadarSetting.Type.AUDIO_TONES to R.drawable.ic_det_audio_tones,
    RadarSetting.Type.ZR3_MODE to R.drawable.ic_settings_shifts,
    RadarSetting.Type.VOICE to R.drawable.ic_setting_voice,
    RadarSetting.Type.SPEED_ALERT to R.drawable.ic_map_marker_dot_red,
    RadarSetting.Type.AUTO_VOLUME to R.drawable.ic_set_auto_volume,
    RadarSetting.Type.AUTO_POWER to R.drawable.ic_det_auto_power,
    RadarSetting.Type.UNITS to R.drawable.ic_det_units,
    RadarSetting.Type.GPS_FILTER to R.drawable.ic_det_gps_filter,
    RadarSetting.Type.AUTO_LEARN to R.drawable.ic_det_auto_learn,
    RadarSetting.Type.ALERT_LAMP to R.drawable.ic_setting_alert_lamp,
    RadarSetting.Type.DISPLAY_ORIENTATION to R.drawable.ic_setting_display_orientation,
    RadarSetting.Type.CRUISE_ALERT to R.drawable.ic_det_cruise_alert,
    RadarSetting.Type.OVER_SPEED_ALERT to R.drawable.ic_det_over_speed_alert,
    RadarSetting.Type.LANGUAGE to R.drawable.ic_language,
    RadarSetting.Type.COLOR to R.drawable.ic_det_display_color,
    RadarSetting.Type.VEHICLE_SPEED to R.drawable.ic_setting_display_actual_speed,
    RadarSetting.Type.SPEAKER_VOLUME to R.drawable.ic_settings_speaker_volume,
    RadarSetting.Type.HEADSET_VOLUME to R.drawable.ic_settings_headset_volume,
    RadarSetting.Type.USER_MODE to R.drawable.ic_det_user_mode,
    RadarSetting.Type.ARROW_MODE to R.drawable.ic_det_arrow_mode,
    RadarSetting.Type.OVER_SPEED_LIMIT_ALERT to R.drawable.ic_det_over_speed_limit_alert,
    RadarSetting.Type.BLUETOOTH_ENABLE to R.drawable.ic_sett_bluetooth,
    RadarSetting.Type.WIFI_ENABLE to R.drawable.ic_sett_wifi,
    RadarSetting.Type.AUTO_UPDATE to R.drawable.ic_setting_auto_update,
    RadarSetting.Type.SCANNING_BAR to R.drawable.ic_alert_audio,
    RadarSetting.Type.FREQUENCY to R.drawable.ic_set_display_frequency,
    RadarSetting.Type.ALERT_RING to R.drawable.ic_set_alert_ring,
    RadarSetting.Type.INTERFACE_MODE to R.drawable.ic_det_interface_mode,
    RadarSetting.Type.DETAIL_MODE to R.drawable.ic_set_detail,
    RadarSetting.Type.SCREEN_SAVER to R.drawable.ic_setting_screen_saver,
    RadarSetting.Type.SMART_POWER to R.drawable.ic_set_smart_power,
    RadarSetting.Type.VEHICLE_VOLTAGE_DISPLAY to R.drawable.ic_set_vehicle_voltage_display,
    RadarSetting.Type.LOW_VOLTAGE_ALERT to R.drawable.ic_set_low_voltage_alert,
    RadarSetting.Type.QIUET_DRIVE to R.drawable.ic_set_quiet_drive,
    RadarSetting.Type.K_NOTCH_FILTER to R.drawable.ic_set_k_notch_filter,
    RadarSetting.Type.K_LOW_BAND_ENABLE to R.drawable.ic_set_k_low_band_enable,
    RadarSetting.Type.CAUTION_AREA to R.drawable.ic_set_caution_area,
)

/**
 * Index from the wire byte to its type. If two types shared a reqvalue, associateBy would keep
 * only the last one, and the earlier type could never be parsed.
 */
private val typeByReqValue: Map<Byte, RadarSetting.Type> =
    RadarSetting.Type.entries.associateBy { it.reqvalue }

/**
 * For each type, a list of string resource ids indexed by the raw setting value. For example,
 * VOICE with value 1 shows element 1 of the enable enumeration list. Types with no entry, such as
 * DISPLAY_ORIENTATION or CRUISE_ALERT, show the number itself. AUTO_VOLUME uses the enable/disable
 * list, not the enable enumeration list.
 */
private val radarSettingStringResMap = mapOf(
    RadarSetting.Type.SENSITIVITY to ResourceIds.getSensitivityIds(),
    RadarSetting.Type.BRIGHTNESS to ResourceIds.getBrightnessIds(),
    RadarSetting.Type.DARK_MODE to ResourceIds.getDarkModeIds(),
    RadarSetting.Type.PILOT to ResourceIds.getPilotIds(),
    RadarSetting.Type.POWER_ON_SEQUENCE to ResourceIds.getBrightnessIds(),
    RadarSetting.Type.METER_MODE to ResourceIds.getMeterIds(),
    RadarSetting.Type.AUTO_MUTE to ResourceIds.getAutoMuteIds(),
    RadarSetting.Type.AUDIO_TONES to ResourceIds.getAudioToneIds(),
    RadarSetting.Type.ZR3_MODE to ResourceIds.getZr3ShifterIds(),
    RadarSetting.Type.AUTO_POWER to ResourceIds.getAutoPowerIds(),
    RadarSetting.Type.UNITS to ResourceIds.getUnitsIds(),
    RadarSetting.Type.LANGUAGE to ResourceIds.getLanguageIds(),
    RadarSetting.Type.COLOR to ResourceIds.getColorIds(),
    RadarSetting.Type.USER_MODE to ResourceIds.getUserModeIds(),
    RadarSetting.Type.ARROW_MODE to ResourceIds.getArrowIds(),
    RadarSetting.Type.INTERFACE_MODE to ResourceIds.getInterfaceModeIds(),
    RadarSetting.Type.DETAIL_MODE to ResourceIds.getDetailModeIds(),
    RadarSetting.Type.SCREEN_SAVER to ResourceIds.getScreenSaverIds(),
    RadarSetting.Type.AUTO_UPDATE to ResourceIds.getAutoUpdateIds(),
    RadarSetting.Type.OVER_SPEED_LIMIT_ALERT to ResourceIds.getOverspeedIds(),

    RadarSetting.Type.VOICE to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.GPS_FILTER to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.AUTO_LEARN to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.SPEED_ALERT to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.VEHICLE_SPEED to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.SCANNING_BAR to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.FREQUENCY to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.ALERT_RING to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.BLUETOOTH_ENABLE to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.WIFI_ENABLE to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.SMART_POWER to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.VEHICLE_VOLTAGE_DISPLAY to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.LOW_VOLTAGE_ALERT to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.QIUET_DRIVE to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.K_NOTCH_FILTER to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.K_LOW_BAND_ENABLE to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.CAUTION_AREA to ResourceIds.getEnableEnumerationIds(),
    RadarSetting.Type.ALERT_LAMP to ResourceIds.getEnableEnumerationIds(),

    RadarSetting.Type.AUTO_VOLUME to ResourceIds.getEnableDisableIds()
)
/**
 * Pairs with these types are skipped completely, even though most of them also have icons and
 * sections.
 */
private val excludedSettings = listOf(
    RadarSetting.Type.BLUETOOTH_ENABLE,
    RadarSetting.Type.CRUISE_ALERT,
    RadarSetting.Type.OVER_SPEED_ALERT,
    RadarSetting.Type.SPEAKER_VOLUME,
    RadarSetting.Type.HEADSET_VOLUME
)

/**
 * The section each type is listed under, as DetectorUtility groups the live device settings; types
 * not named here are DETECTOR settings.
 */
private val radarSettingCategoryMap: Map<RadarSetting.Type, SettingsCategoryTypes> =
    listOf(
        RadarSetting.Type.BRIGHTNESS, RadarSetting.Type.DARK_MODE, RadarSetting.Type.PILOT,
        RadarSetting.Type.METER_MODE, RadarSetting.Type.DISPLAY_ORIENTATION, RadarSetting.Type.COLOR,
        RadarSetting.Type.ARROW_MODE, RadarSetting.Type.FREQUENCY, RadarSetting.Type.INTERFACE_MODE,
        RadarSetting.Type.DETAIL_MODE, RadarSetting.Type.SCREEN_SAVER
    ).associateWith { SettingsCategoryTypes.INTERFACE } + listOf(
        RadarSetting.Type.VOICE, RadarSetting.Type.AUTO_POWER, RadarSetting.Type.UNITS,
        RadarSetting.Type.LANGUAGE, RadarSetting.Type.SPEAKER_VOLUME, RadarSetting.Type.HEADSET_VOLUME,
        RadarSetting.Type.USER_MODE, RadarSetting.Type.BLUETOOTH_ENABLE, RadarSetting.Type.WIFI_ENABLE,
        RadarSetting.Type.AUTO_UPDATE, RadarSetting.Type.SCANNING_BAR, RadarSetting.Type.SMART_POWER,
        RadarSetting.Type.VEHICLE_VOLTAGE_DISPLAY, RadarSetting.Type.LOW_VOLTAGE_ALERT
    ).associateWith { SettingsCategoryTypes.GENERAL } + listOf(
        RadarSetting.Type.SPEED_ALERT, RadarSetting.Type.GPS_FILTER, RadarSetting.Type.ALERT_LAMP,
        RadarSetting.Type.CRUISE_ALERT, RadarSetting.Type.OVER_SPEED_ALERT, RadarSetting.Type.VEHICLE_SPEED,
        RadarSetting.Type.OVER_SPEED_LIMIT_ALERT, RadarSetting.Type.ALERT_RING
    ).associateWith { SettingsCategoryTypes.ALERTS }

/**
 * Types absent from every list in radarSettingCategoryMap, such as SENSITIVITY or AUTO_MUTE, fall
 * into DETECTOR. Because the map is built with +, a type placed in two lists would take the later
 * list's section.
 */
private val RadarSetting.Type.category: SettingsCategoryTypes
    get() = radarSettingCategoryMap[this] ?: SettingsCategoryTypes.DETECTOR

/** Settings keep the device's order (their request value) inside a section. */
private val RadarSetting.Type.sortWeight: Int
    get() = reqvalue.toInt()

/** Parses a hex string of (request value, setting value) byte pairs into displayable settings. */
fun String.parseSettings(): List<Setting> {
    // Each two-character chunk is read as base 16, so "FF" gives 255 and toByte stores it as -1.
    // An odd-length string ends in a one-digit chunk, which still parses, so "A" gives 10. An
    // empty string gives no bytes and an empty result.
    val byteArray = try {
        chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    } catch (_: Exception) {
        // A single non-hex chunk throws, and the whole string is dropped rather than returning the
        // pairs read before it.
        return emptyList()
    }

    // Rows are collected in input order, with no merging, so a request value that appears twice
    // gives two rows.
    val settings = mutableListOf<Setting>()
    var i = 0

    // The loop reads only complete pairs. For example, with 5 bytes it reads the pairs at 0 and 2,
    // stops when i is 4, and ignores the last byte.
    while (i + 1 < byteArray.size) {
        val id = byteArray[i]
        // Masking keeps the value in 0..255, so a byte 0xFF becomes index 255 instead of -1.
        val value = byteArray[i + 1].toInt() and 0xFF
        // The index advances before either continue, so skipped pairs cannot stall the loop.
        i += 2
        // Request values with no matching type are ignored.
        val type = typeByReqValue[id] ?: continue
        if (type in excludedSettings) continue
        val icon = radarSettingIconMap[type] ?: NONE
        val str = ResourceIds.getString(type.key)
        val values = radarSettingStringResMap[type]
        // The value text falls back to the decimal number when the type has no list or the index
        // is past its end. For example, "0503" gives id 0x05 with value 3. If that type's list has
        // two entries, the row shows "3".
        val strValue = values?.getOrNull(value)?.let { ResourceIds.getString(it) } ?: "$value"
        // Each row holds one SettingDisplay with end left null. sortWeight comes from
        // reqvalue.toInt(), which sign-extends, so a request value above 0x7F gives a negative
        // weight.
        settings.add(
            Setting(
                iconId = icon,
                name = str,
                settingDisplays = listOf(
                    SettingDisplay(
                        start = strValue,
                        end = null,
                    ),
                ),
                category = type.category,
                sortWeight = type.sortWeight
            )
        )
    }

    // Rows come back in input order. sortWeight is set on each row but not applied here.
    return settings
}
