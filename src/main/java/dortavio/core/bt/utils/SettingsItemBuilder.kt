/*
 * Turns a connected detector's settings model into the flat list of SettingDetectorDisplay rows
 * the settings screen shows. buildSettingsItems is the only entry point and calls four private
 * builders in a fixed order: supported radar settings, the Band Settings menu row, the Marker
 * Settings menu row when any marker is supported, and the radar option rows. Each builder reads
 * dsDevice.radarSettingsModel, resolves titles and value labels through ResourceIds, and wraps
 * each row's choices, icon, sort weight and category in a DetectorSetting. The object keeps no
 * mutable state, so repeated calls for the same device model give equivalent lists.
 */
package dortavio.core.bt.utils

import app.resources5.DrawableResources
import app.resources5.StringResources
import app.settings4.DetectorSetting
import app.settings4.OnSetting
import app.settings4.RadarSettingState
import settings.RadarSettingsModel
import app.settings4.SettingDetectorDisplay
import app.settings4.StringResource
import dortavio.core.bluetooth.ResourceIds
import dortavio.core.bt.model.DortaVioBtDevice
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.RadarSetting
import dortavio.core.bt.model.settings.SettingsCategoryTypes

/**
 * Stateless singleton: apart from its own constants, every builder reads only the device passed
 * in, so it can be called from anywhere without setup or teardown.
 */
object SettingsItemBuilder {

    /**
     * Sort weights for the two synthetic menu rows; they are stored on both the
     * SettingDetectorDisplay and its DetectorSetting so either can be used for ordering alongside
     * the per-type weights of the radar settings.
     */
    const val MARKER_SETTINGS_SORT_WEIGHT = 3030
    const val BAND_SETTINGS_SORT_WEIGHT = 5090

    /**
     * Band Settings rows land in the DETECTOR category and Marker Settings rows in the ALERTS
     * category.
     */
    private val BAND_SETTINGS_CATEGORY = SettingsCategoryTypes.DETECTOR
    private val MARKER_SETTINGS_CATEGORY = SettingsCategoryTypes.ALERTS
    /**
     * Aliases the band category rather than naming DETECTOR again, so changing
     * BAND_SETTINGS_CATEGORY also moves every radar option row to the same new category.
     */
    private val RADAR_OPTIONS_CATEGORY = BAND_SETTINGS_CATEGORY

    /**
     * Read-only accessors expose the private category values to callers outside this object, for
     * example to match rows by category, without letting them be reassigned.
     */
    val bandSettingsCategory get() = BAND_SETTINGS_CATEGORY
    val markerSettingsCategory get() = MARKER_SETTINGS_CATEGORY
    val radarOptionsCategory get() = RADAR_OPTIONS_CATEGORY


    /**
     * Rows are appended in a fixed sequence: detector settings first, then Band Settings, then the
     * optional Marker Settings row, then radar options; the list is returned in insertion order
     * and is not sorted here.
     */
    fun buildSettingsItems(dsDevice: DortaVioBtDevice): ArrayList<SettingDetectorDisplay> {
        val settingsDetectorDisplays = ArrayList<SettingDetectorDisplay>()
        settingsDetectorDisplays.addAll(getDetectorSettings(dsDevice))
        // The Band Settings row is added unconditionally, even when the device reports no
        // supported radar settings.
        settingsDetectorDisplays.add(getBandSettings())
        // getMarkerSettings returns null when no marker is supported, and let skips the add, so
        // the list then contains no marker row at all.
        getMarkerSettings(dsDevice)?.let { settingsDetectorDisplays.add(it) }
        settingsDetectorDisplays.addAll(getRadarOptionsSettings(dsDevice))
        return settingsDetectorDisplays
    }

    // region Radar Settings
    private fun getDetectorSettings(dsDevice: DortaVioBtDevice): List<SettingDetectorDisplay> {
        // Null entries and settings the device marks as unsupported are dropped before mapping, so
        // every remaining RadarSettingState yields exactly one row.
        return dsDevice.radarSettingsModel.settings.filterNotNull().filter { it.supported }
            .map { radarSettingState: RadarSettingState ->

                val pref = radarSettingState.type.preferenceType
                // Maps the setting's preference type to the control-type string the row carries;
                // the when is used as a value with no else branch, so a new PreferenceType
                // constant will not compile until it gets a branch here.
                val controlType = when (pref) {
                    RadarSetting.PreferenceType.CHECK -> {
                        "switch"
                    }
                    RadarSetting.PreferenceType.LIST -> {
                        "menu"
                    }
                    RadarSetting.PreferenceType.LIST_CHECK -> {
                        "single_switch"
                    }
                    RadarSetting.PreferenceType.RANGE -> {
                        "range_switch"
                    }
                }

                // The same type key is used to look up the localized title and is passed again as
                // the fourth argument of the display row.
                val key: Int = radarSettingState.type.key
                val title: String = ResourceIds.getString(key)
                val stringKey: String = radarSettingState.type.stringKey
                val manager: RadarSettingsModel = dsDevice.radarSettingsModel
                val type: RadarSetting.Type = radarSettingState.type
                val detectorSetting: DetectorSetting = if (manager == null || type == null) {
                    DetectorSetting(
                        0,
                        IntArray(0),
                        arrayOf<String>(),
                        DrawableResources.ic_det_sensitivity,
                        0
                    )
                } else {

                    // The type's reqvalue, converted to Int, becomes the DetectorSetting index;
                    // further down that index is compared against the reqvalues of four specific
                    // types to decide how the selected value is looked up.
                    val reqvalue: Int = type.reqvalue.toInt()
                    // Exhaustive when over RadarSetting.Type: each branch pairs an entries array
                    // and a values array taken from the settings model with an icon, while
                    // sortWeight and category always come from the type itself.
                    when (type) {
                        RadarSetting.Type.SENSITIVITY -> {

                            DetectorSetting(
                                reqvalue,
                                manager.sensitivityEntries,
                                manager.sensitivityValues,
                                DrawableResources.ic_det_sensitivity,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.BRIGHTNESS -> {

                            DetectorSetting(
                                reqvalue,
                                manager.brightnessEntries,
                                manager.brightnessValues,
                                DrawableResources.ic_det_brightness,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.DARK_MODE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.darkModeEntries,
                                manager.darkModeValues,
                                DrawableResources.ic_set_dark_mode,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.PILOT -> {

                            DetectorSetting(
                                reqvalue,
                                manager.pilotEntries,
                                manager.pilotValues,
                                DrawableResources.ic_det_pilot,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        // METER_BRIGHTNESS reuses the general brightness entries and values, so
                        // both brightness rows offer the same choices and resolve labels the same
                        // way.
                        RadarSetting.Type.METER_BRIGHTNESS -> {

                            DetectorSetting(
                                reqvalue,
                                manager.brightnessEntries,
                                manager.brightnessValues,
                                DrawableResources.ic_det_brightness,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.METER_MODE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.meterModeEntries,
                                manager.meterModeValues,
                                DrawableResources.ic_det_meter_mode,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.AUTO_MUTE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.autoMuteEntries,
                                manager.autoMuteValues,
                                DrawableResources.ic_det_auto_mute,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.AUDIO_TONES -> {

                            DetectorSetting(
                                reqvalue,
                                manager.audioTonesEntries,
                                manager.audioTonesValues,
                                DrawableResources.ic_det_audio_tones,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.ZR3_SHIFT -> {

                            DetectorSetting(
                                reqvalue,
                                manager.zr3Entries,
                                manager.zr3Values,
                                DrawableResources.ic_settings_shifts,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.VOICE_ENUMERATION -> {

                            DetectorSetting(
                                reqvalue,
                                manager.voiceEnumerationEntries,
                                manager.voiceEnumerationValues,
                                DrawableResources.ic_setting_voice,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        // START_UP_SCREEN gets empty entries and values; indexOf on an empty array
                        // returns -1, so the bounds check fails and the row's value text falls
                        // back to StringResources.empty_string.
                        RadarSetting.Type.START_UP_SCREEN -> {

                            DetectorSetting(
                                reqvalue,
                                IntArray(0),
                                arrayOf<String>(),
                                DrawableResources.ic_map_marker_dot_red,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.AUTO_VOLUME -> {

                            DetectorSetting(
                                reqvalue,
                                manager.autoVolumeEntries,
                                manager.autoVolumeValues,
                                DrawableResources.ic_set_auto_volume,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.AUTO_POWER -> {

                            DetectorSetting(
                                reqvalue,
                                manager.autoPowerEntries,
                                manager.autoPowerValues,
                                DrawableResources.ic_det_auto_power,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.UNITS -> {

                            DetectorSetting(
                                reqvalue,
                                manager.updateUnitsEntries,
                                manager.updateUnitsValues,
                                DrawableResources.ic_det_units,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        // GPS_FILTERING, like AUTO_LEARN below and VOICE_ENUMERATION above, takes
                        // the voice enumeration entries and values, so its label is resolved
                        // against that list.
                        RadarSetting.Type.GPS_FILTERING -> DetectorSetting(
                            reqvalue,
                            manager.voiceEnumerationEntries,
                            manager.voiceEnumerationValues,
                            DrawableResources.ic_det_gps_filter,
                            type.sortWeight,
                            category = type.category
                        )
                        RadarSetting.Type.AUTO_LEARN -> {

                            DetectorSetting(
                                reqvalue,
                                manager.voiceEnumerationEntries,
                                manager.voiceEnumerationValues,
                                DrawableResources.ic_det_auto_learn,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        // ARROW_BRIGHTNESS and REAR_SENSITIVITY also get empty arrays, so, as with
                        // START_UP_SCREEN, their displayed value is always the empty string.
                        RadarSetting.Type.ARROW_BRIGHTNESS -> {

                            DetectorSetting(
                                reqvalue,
                                IntArray(0),
                                arrayOf<String>(),
                                DrawableResources.ic_setting_alert_lamp,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.REAR_SENSITIVITY -> {

                            DetectorSetting(
                                reqvalue,
                                IntArray(0),
                                arrayOf<String>(),
                                DrawableResources.ic_setting_display_orientation,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.CRUISE_ALERT -> {

                            DetectorSetting(
                                reqvalue,
                                manager.updateCruiseAlertEntries,
                                manager.updateCruiseAlertValues,
                                DrawableResources.ic_det_cruise_alert,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.OVER_SPEED_ALERT -> {

                            DetectorSetting(
                                reqvalue,
                                manager.overSpeedAlertEntries,
                                manager.overSpeedAlertValues,
                                DrawableResources.ic_det_over_speed_alert,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.LANGUAGES -> {

                            DetectorSetting(
                                reqvalue,
                                manager.languageEntries,
                                manager.languageValues,
                                DrawableResources.ic_language,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.DISPLAY -> {

                            DetectorSetting(
                                reqvalue,
                                manager.colorEntries,
                                manager.colorValues,
                                DrawableResources.ic_det_display_color,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.SPEED_DISPLAY -> {

                            DetectorSetting(
                                reqvalue,
                                manager.vehicleSpeedEntries,
                                manager.vehicleSpeedValues,
                                DrawableResources.ic_setting_display_actual_speed,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.SPEAKER_VOLUME -> {

                            DetectorSetting(
                                reqvalue,
                                manager.speakerVolumeEntries,
                                manager.speakerVolumeValues,
                                DrawableResources.ic_settings_speaker_volume,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.HEADSET_VOLUME -> {

                            DetectorSetting(
                                reqvalue,
                                manager.headsetVolumeEntries,
                                manager.headsetVolumeValues,
                                DrawableResources.ic_settings_headset_volume,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.USER_MODE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.userModeEntries,
                                manager.userModeValues,
                                DrawableResources.ic_det_user_mode,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.ARROW_MODE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.arrowModeEntries,
                                manager.arrowModeValues,
                                DrawableResources.ic_det_arrow_mode,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.OVER_SPEED_LIMIT_ALERT -> {

                            DetectorSetting(
                                reqvalue,
                                manager.overSpeedLimitAlertEntries,
                                manager.overSpeedLimitAlertValues,
                                DrawableResources.ic_det_over_speed_limit_alert,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.BLUETOOTH_ENABLE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.bluetoothenableKeys,
                                manager.bluetoothenableValues,
                                DrawableResources.ic_sett_bluetooth,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.WIFI_ENABLE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.wifienableKeys,
                                manager.wifienableValues,
                                DrawableResources.ic_sett_wifi,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        // AUTO_UPDATE pairs autoupdateKeys with autoupdateValuesAlt; the two
                        // arrays are read position by position, so both must have the same order
                        // for labels to match values.
                        RadarSetting.Type.AUTO_UPDATE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.autoupdateKeys,
                                manager.autoupdateValuesAlt,
                                DrawableResources.ic_setting_auto_update,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.SCANNING_BAR -> {

                            DetectorSetting(
                                reqvalue,
                                manager.scanningBarEntries,
                                manager.scanningBarValues,
                                DrawableResources.ic_alert_audio,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.Frequency -> {

                            DetectorSetting(
                                reqvalue,
                                manager.frequencyEntries,
                                manager.frequencyValues,
                                DrawableResources.ic_set_display_frequency,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.ALERT_RING -> {

                            DetectorSetting(
                                reqvalue,
                                manager.alertRingEntries,
                                manager.alertRingValues,
                                DrawableResources.ic_set_alert_ring,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.INTERFACE_MODE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.interfaceModeEntries,
                                manager.interfaceModeValues,
                                DrawableResources.ic_det_interface_mode,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.DETAIL_MODE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.detailModeEntries,
                                manager.detailModeValues,
                                DrawableResources.ic_set_detail,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.SCREENSAVER -> {

                            DetectorSetting(
                                reqvalue,
                                manager.screensaverKeys,
                                manager.screensaverValues,
                                DrawableResources.ic_setting_screen_saver,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.SMARTPOWER -> {

                            DetectorSetting(
                                reqvalue,
                                manager.smartpowerKeys,
                                manager.smartpowerValues,
                                DrawableResources.ic_set_smart_power,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.VEHICLE_VOLTAGE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.vehiclevoltageKeys,
                                manager.vehiclevoltageValues,
                                DrawableResources.ic_set_vehicle_voltage_display,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.LOW_VOLTAGE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.lowvoltageKeys,
                                manager.lowvoltageValues,
                                DrawableResources.ic_set_low_voltage_alert,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.QUIET_DRIVE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.quitedriveKeys,
                                manager.quitedriveValues,
                                DrawableResources.ic_set_quiet_drive,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.K_NOTCH_FILTER -> {

                            DetectorSetting(
                                reqvalue,
                                manager.knotchKeys,
                                manager.knotchValues,
                                DrawableResources.ic_set_k_notch_filter,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.K_LOW_BAND_ENABLE -> {

                            DetectorSetting(
                                reqvalue,
                                manager.kLowBandEnableEntries,
                                manager.kLowBandEnableValues,
                                DrawableResources.ic_set_k_low_band_enable,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                        RadarSetting.Type.CAUTION_AREA -> {

                            DetectorSetting(
                                reqvalue,
                                manager.cautionAreaEntries,
                                manager.cautionAreaValues,
                                DrawableResources.ic_set_caution_area,
                                type.sortWeight,
                                category = type.category
                            )
                        }
                    }
                }
                // The device's current value for this setting; it is used both to find the
                // displayed label and, below, to decide isSelected.
                val selectedValue = radarSettingState.selectedValue
                val entries = detectorSetting.entriesRes
                // Resolves the string resource shown as the current value: if entriesRes or values
                // is null, or no valid position is found, the whole expression is null and the
                // Elvis operator substitutes empty_string.
                val text: Int = entries?.run {
                    val values = detectorSetting.values
                    // Inside this run the receiver is the values array, so the unqualified indexOf
                    // in the else branch below searches values, not entries.
                    values?.run {

                        val indexOfEntry = detectorSetting.index

                        // These settings are looked up by their entry value, the rest by their string value
                        val position = when (indexOfEntry) {
                            // The index equals the type's reqvalue, so this branch is taken when
                            // the row's reqvalue matches that of CRUISE_ALERT, OVER_SPEED_ALERT,
                            // SPEAKER_VOLUME or HEADSET_VOLUME; for these the raw selected value
                            // is searched in the entries array.
                            RadarSetting.Type.CRUISE_ALERT.reqvalue.toInt(),
                            RadarSetting.Type.OVER_SPEED_ALERT.reqvalue.toInt(),
                            RadarSetting.Type.SPEAKER_VOLUME.reqvalue.toInt(),
                            RadarSetting.Type.HEADSET_VOLUME.reqvalue.toInt() -> {

                                // A selected value of 0 maps straight to position 0 without
                                // searching; with non-empty entries that shows entries[0], and
                                // with empty entries the bounds check below fails and the text
                                // becomes the empty string.
                                val ret = if (selectedValue == 0) {
                                    0

                                } else {
                                    // IntArray.indexOf returns the first matching position or -1.
                                    // Example: entries [10, 20, 30] with selectedValue 20 gives
                                    // position 1; selectedValue 25 gives -1.
                                    entries.indexOf(selectedValue)
                                }
                                ret
                            }
                            else -> {

                                // Other settings match the selected value's decimal text against
                                // values. Example: values ["0","1","2"] with selectedValue 2 gives
                                // position 2; selectedValue 7 gives -1.
                                indexOf(selectedValue.toString())

                            }
                        }

                        // Both -1 and a position past the end of entries give null, which falls
                        // back to empty_string. Example: values hold three items but entries only
                        // two, and selectedValue matches at 2; count 2 is not greater than 2, so
                        // the result is null.
                        if (position >= 0 && entries.count() > position) {
                            entries[position]
                        } else null
                    }

                } ?: StringResources.empty_string

                // The summary reads "<title> is Set to <label>" using the resolved resource, and
                // isSelected is true only when the raw selected value is exactly 1, whatever the
                // control type.
                SettingDetectorDisplay(
                    stringKey, controlType, title, radarSettingState.type.key,
                    "$title is Set to ${DeviceSetitngValue.StringResource(text).asString()}",
                    sortWeight = detectorSetting.sortWeight,
                    isSelected = radarSettingState.selectedValue == 1,
                    value = StringResource(text), radarSettingData = radarSettingState, setting = detectorSetting
                )
            }
    }

    /**
     * Builds the fixed Band Settings row. Index -1 and null entriesRes and values mark it as a
     * menu entry with no choice list of its own, and its value is always OnSetting.
     */
    private fun getBandSettings(): SettingDetectorDisplay {
        val text: String = ResourceIds.getString(StringResources.devsettings_band_settings_item_title)

        // The title is a fixed English literal, while text and summary are localized through
        // ResourceIds, so only text and summary follow the device language.
        return SettingDetectorDisplay(
            title = "Band Settings",
            controlType = "menu_switch",
            text = text,
            textRes = StringResources.devsettings_band_settings_item_title,
            summary = ResourceIds.getString(StringResources.enable_disable_alerts_for_individual_bands),
            sortWeight = BAND_SETTINGS_SORT_WEIGHT,
            setting = DetectorSetting(
                index = -1,
                entriesRes = null,
                values = null,
                iconRes = DrawableResources.ic_det_band_settings,
                sortWeight = BAND_SETTINGS_SORT_WEIGHT,
                category = BAND_SETTINGS_CATEGORY
            ),
            value = OnSetting
        )
    }

    /**
     * Returns the Marker Settings row, or null when no marker is supported; unlike the band row it
     * uses index -2 and the ALERTS category.
     */
    private fun getMarkerSettings(dsDevice: DortaVioBtDevice): SettingDetectorDisplay? {
        // Null marker entries are skipped; an empty list, or one with only null or unsupported
        // entries, makes any return false, so the row is left out.
        val anyMarkersSupported =
            dsDevice.radarSettingsModel.markerEnables.filterNotNull().any { it.supported }

        return if (anyMarkersSupported) {

            SettingDetectorDisplay(
                title = "Marker Settings",
                controlType = "menu_switch",
                text = ResourceIds.getString(StringResources.devsettings_marker_settings_item_title),
                textRes = StringResources.devsettings_marker_settings_item_title,
                summary = ResourceIds.getString(StringResources.enable_disable_alerts_for_other_threats),
                sortWeight = MARKER_SETTINGS_SORT_WEIGHT,
                setting = DetectorSetting(
                    index = -2,
                    entriesRes = null,
                    values = null,
                    category = MARKER_SETTINGS_CATEGORY,
                    iconRes = DrawableResources.ic_det_marker_settings,
                    sortWeight = MARKER_SETTINGS_SORT_WEIGHT
                ),
                value = OnSetting
            )
        } else null
    }

    /**
     * Builds one row for every entry in radarOptionsDataList, with no support filtering here,
     * unlike the radar settings.
     */
    private fun getRadarOptionsSettings(dsDevice: DortaVioBtDevice): List<SettingDetectorDisplay> {
        // Title and text both resolve the same option.stringRes, and the row's control type comes
        // from the option's viewType instead of a PreferenceType mapping.
        return dsDevice.radarSettingsModel.radarOptionsDataList.map {
            // Index is option.value plus 1000. Example: option value 3 gives index 1003. Entries
            // and values are built from the same supportedValuesList in the same order, so
            // position n of each matches; if that list is null, both stay null. Every radar option
            // row also gets a new RadarSettingState of type BLUETOOTH_ENABLE rather than one from
            // the device's settings list, and its displayed value comes from the option's current
            // value resource.
            SettingDetectorDisplay(
                title = ResourceIds.getString(it.option.stringRes),
                controlType = it.viewType,
                text = ResourceIds.getString(it.option.stringRes),
                textRes = it.option.stringRes,
                summary = "",
                sortWeight = it.option.sortWeight,
                isSelected = null,
                radarSettingData = RadarSettingState(RadarSetting.Type.BLUETOOTH_ENABLE),
                setting = DetectorSetting(
                    index = it.option.value + 1000,
                    entriesRes = it.supportedValuesList
                        ?.map { settingValue -> settingValue.stringRes }
                        ?.toIntArray(),
                    values = it.supportedValuesList
                        ?.map { settingValue -> settingValue.value.toString() }
                        ?.toTypedArray(),
                    iconRes = it.option.drawableRes,
                    sortWeight = it.option.sortWeight,
                    category = RADAR_OPTIONS_CATEGORY
                ),
                value = StringResource(it.value.stringRes)
            )
        }
    }
}
