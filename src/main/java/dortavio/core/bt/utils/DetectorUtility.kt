/*
 * Turns a detector's radar settings model into display rows for a settings screen, then groups
 * those rows into titled sections. getDetectorSettings maps each non-null, supported RadarSetting
 * to a SettingDetectorDisplay. For each row it uses the private overload to pick the option
 * labels, value strings, icon and section, and getSelectedEntry to find the label of the current
 * value. It then appends a band row and, when any marker is supported, a marker row.
 * getDetectorSettingsByCategory reads the DetectorSetting attached to each row to build one
 * SettingCategory per SettingsCategoryTypes constant that has rows and a title. The object holds
 * no fields; the synthetic rows are told apart by negative indexes, -1 for bands and -2 for
 * markers, which getSettingType checks.
 */
package dortavio.core.bt.utils

import dortavio.core.bt.BtResources
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.settings.DetectorSetting
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.RadarSetting
import dortavio.core.bt.model.settings.RadarSettingsDevice
import dortavio.core.bt.model.settings.SettingCategory
import dortavio.core.bt.model.settings.SettingDetectorDisplay
import dortavio.core.bt.model.settings.SettingOptions
import dortavio.core.bt.model.settings.SettingsCategoryTypes
import dortavio.feature.bt.R

object DetectorUtility {

    /**
     * Sections of the band, marker and radar option rows, as the rows built here are grouped: the
     * band row and the radar options under DETECTOR, the marker row under ALERTS.
     */
    fun getBandSettingsCategory(): SettingsCategoryTypes = SettingsCategoryTypes.DETECTOR

    /**
     * Must stay in step with the ALERTS section given to the marker row's DetectorSetting in
     * addMarkers, because getDetectorSettingsByCategory groups rows by that field and not by this
     * function.
     */
    fun getMarkerSettingsCategory(): SettingsCategoryTypes = SettingsCategoryTypes.ALERTS

    /**
     * Delegates to getBandSettingsCategory, so changing the band section also changes this result;
     * individual radar rows still get their own section from the per-type mapping in the private
     * getDetectorSettings.
     */
    fun getRadarOptionsCategory(): SettingsCategoryTypes = getBandSettingsCategory()

    /**
     * Builds the flat row list in a fixed order: one row per non-null, supported radar setting in
     * the model's order, then the band row, then the marker row if any marker is supported. Each
     * radar row carries its resolved DetectorSetting and selected label, so the grouping step can
     * convert it without reading the device again.
     */
    fun getDetectorSettings(dsDevice: RadarSettingsDevice): List<SettingDetectorDisplay> {
        val resultList = ArrayList<SettingDetectorDisplay>()
        // Null slots and unsupported settings are dropped before mapping, so a device that reports
        // nothing supported yields only the synthetic rows appended below.
        val radarSettings = dsDevice.radarSettingsModel.settings.filterNotNull().filter { setting ->
            setting.supported
        }.map { radarSetting: RadarSetting ->
            val viewType = when (radarSetting.type.preferenceType) {
                // The when has no else branch, so a new PreferenceType needs a view type string
                // here before this compiles; the string is later copied into SettingOptions.type
                // by getDetectorSettingsByCategory.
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
            // type.key is a string resource id: it is resolved here for the display text and also
            // kept unresolved as textDataRes.
            val textData = BtResources.getString(radarSetting.type.key)
            val stringKey = radarSetting.type.stringKey
            // Resolves through the two-argument private overload, which picks the entries, values,
            // icon and section for this setting's type.
            val detectorSetting = getDetectorSettings(dsDevice, radarSetting)
            // Turns the raw value into the string resource of its label; for a setting with values
            // ["0","1","2"] and selectedValue 2 this is entriesRes[2], and when nothing matches it
            // is R.string.empty_string.
            val selectedEntry =
                getSelectedEntry(
                    detectorSetting = detectorSetting,
                    selectedValue = radarSetting.selectedValue
                )

            // The subtitle resolves the same StringResource that is stored as settingValue.
            // isSelected is true only for a raw value of exactly 1, so 0, 2 or any other value
            // counts as unselected, even on list settings.
            SettingDetectorDisplay(
                stringKey = stringKey,
                viewType = viewType,
                textData = textData,
                textDataRes = radarSetting.type.key,
                subTitle = textData + " is Set to " + DeviceSetitngValue.StringResource(selectedEntry).asString(),
                isSelected = radarSetting.selectedValue == 1,
                radarSetting = radarSetting,
                detectorSettings = detectorSetting,
                settingValue = DeviceSetitngValue.StringResource(selectedEntry)
            )
        }

        resultList.addAll(radarSettings)

        // The band row is appended every time and the marker row conditionally, both after the
        // radar rows, so within their sections they follow every radar row once grouped.
        addBandSettings(resultList)
        addMarkers(resultList, dsDevice)

        return resultList
    }

    /**
     * Index -1 is what getSettingType recognises as BASE_SETTING. The null entries and values
     * become null lists in SettingOptions, no radarSetting is passed, and the row carries
     * DeviceSetitngValue.Empty in place of a selected label.
     */
    private fun addBandSettings(resultList: MutableList<SettingDetectorDisplay>) {
        SettingDetectorDisplay(
            textData = BtResources.getString(R.string.devsettings_band_settings_item_title),
            textDataRes = R.string.devsettings_band_settings_item_title,
            viewType = "menu_switch",
            stringKey = "Band Settings",
            subTitle =
            BtResources.getString(R.string.enable_disable_alerts_for_individual_bands),
            detectorSettings = DetectorSetting(
                index = -1,
                entriesRes = null,
                values = null,
                drawable = R.drawable.ic_det_band_settings,
                settingsCategoryTypes = SettingsCategoryTypes.DETECTOR
            ),
            settingValue = DeviceSetitngValue.Empty
        ).also {
            resultList.add(it)
        }
    }

    /**
     * Index -2 keeps the marker row distinct from the band row's -1, and getSettingType maps it to
     * MARKER_SETTING.
     */
    private fun addMarkers(resultList: MutableList<SettingDetectorDisplay>, deviceObject: RadarSettingsDevice) {
        // An empty list, or one holding only nulls or unsupported entries, gives false, so no
        // marker row is added.
        val hasEnabledMarkers = deviceObject.radarSettingsModel.markerEnables.filterNotNull().any {
            it.supported
        }

        if (hasEnabledMarkers) {
            SettingDetectorDisplay(
                textData = BtResources.getString(R.string.devsettings_marker_settings_item_title),
                textDataRes = R.string.devsettings_marker_settings_item_title,
                viewType = "menu_switch",
                stringKey = "Marker Settings",
                subTitle =
                BtResources.getString(R.string.enable_disable_alerts_for_other_threats),
                detectorSettings = DetectorSetting(
                    index = -2,
                    entriesRes = null,
                    values = null,
                    drawable = R.drawable.ic_det_marker_settings,
                    settingsCategoryTypes = SettingsCategoryTypes.ALERTS
                ),
                settingValue = DeviceSetitngValue.Empty
            ).also {
                resultList.add(it)
            }
        }
    }

    /**
     * Walks SettingsCategoryTypes in declaration order, so sections come out in enum order and
     * rows keep their input order within each section. A row's section comes from its
     * DetectorSetting, so BRIGHTNESS, for example, lands under INTERFACE even though the band row
     * sits under DETECTOR.
     */
    fun getDetectorSettingsByCategory(detectorSettings: List<SettingDetectorDisplay>): List<SettingCategory> {
        return SettingsCategoryTypes.values().mapNotNull { category ->

            val settings = detectorSettings.filter {
                // Matching is by equality on the enum constant stored in each row's
                // DetectorSetting. The mapping below copies entriesRes and values into new
                // ArrayLists, and leaves them null for the band and marker rows.
                it.detectorSettings.settingsCategoryTypes == category
            }.map { setting ->
                SettingOptions(
                    key = setting.stringKey,
                    type = setting.viewType,
                    name = setting.textData,
                    nameRes = setting.textDataRes,
                    image = setting.detectorSettings.drawable,
                    detectorSettingsIndex = setting.detectorSettings.index,
                    radarSetting = setting.radarSetting,
                    selected = setting.isSelected,
                    settingsType = DeviceType.DETECTOR,
                    detectorEntriesRes = setting.detectorSettings.entriesRes?.toCollection(ArrayList()),
                    detectorValues = setting.detectorSettings.values?.toCollection(ArrayList()),
                    settingValue = setting.settingValue
                )
            }

            // A section is kept only if it has rows and a non-zero title resource; a category
            // whose titleRes is 0 is dropped with all its rows, so settings assigned to it never
            // reach the result.
            if (settings.isEmpty() || category.titleRes == 0) {
                null
            } else {
                SettingCategory(
                    titleRes = category.titleRes,
                    optionsList = settings
                )
            }
        }
    }

    /**
     * Returns the string resource of the label for selectedValue, never the raw value. Most
     * settings look up the value's decimal string in values and take the entry at the same
     * position. Any miss, including on the empty arrays given to SPEED_ALERT, ALERT_LAMP and
     * DISPLAY_ORIENTATION, ends in R.string.empty_string.
     */
    private fun getSelectedEntry(
        detectorSetting: DetectorSetting,
        selectedValue: Int
    ): Int {
        // If either array is null there is nothing to look up, so the empty string resource is
        // returned before the index is read.
        val entriesRes = detectorSetting.entriesRes ?: return R.string.empty_string
        val values = detectorSetting.values ?: return R.string.empty_string
        val index = detectorSetting.index

        // For these settings the selected value is matched against the entries instead of the values
        val indexOfValue = if (
            index == 19 ||
            index == 20 ||
            index == 24 ||
            index == 25
        ) {
            // A value of 0 maps straight to the first entry without a search; any other value is
            // searched for in entriesRes, and an absent value gives -1.
            if (selectedValue == 0) {
                0
            } else {
                entriesRes.indexOf(selectedValue)
            }
        } else {
            // Values are held as strings, so the int is converted first; selectedValue 3 looks for
            // "3" and yields its position, or -1 if it is absent.
            values.indexOf(selectedValue.toString())
        }

        // Guards both the -1 from a failed search and a values array longer than entriesRes; with
        // entriesRes of size 2, an indexOfValue of 2 falls back to the empty string instead of
        // throwing.
        return if (indexOfValue >= 0 && entriesRes.size > indexOfValue) {
            entriesRes[indexOfValue]
        } else R.string.empty_string
    }

    /**
     * Maps a radar setting to its DetectorSetting: the option labels and value strings from the
     * device's model, an icon and the section it is grouped under. index is the type's reqvalue as
     * an Int, which getSelectedEntry compares against its special cases and
     * getDetectorSettingsByCategory passes on as detectorSettingsIndex.
     */
    private fun getDetectorSettings(
        deviceObject: RadarSettingsDevice,
        radarSetting: RadarSetting
    ): DetectorSetting {
        val rsm = deviceObject.radarSettingsModel
        val type = radarSetting.type

        // If either the model or the type is null, the when is skipped and the fallback at the end
        // is returned.
        if (rsm != null && type != null) {
            val index = type.reqvalue.toInt()
            // The when is the return value and has no else branch, so it must cover every
            // RadarSetting.Type; a new type needs its own branch here, including its section,
            // before this compiles.
            return when (type) {
                // Every branch builds the same shape, and only the entries and values pair, the
                // icon and the section change. Entries and values are paired by position, because
                // getSelectedEntry reads entriesRes at the index found in values.
                RadarSetting.Type.SENSITIVITY -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.sensitivityEntries,
                        values = rsm.sensitivityValues,
                        drawable = R.drawable.ic_det_sensitivity,
                        settingsCategoryTypes = SettingsCategoryTypes.DETECTOR
                    )
                }
                RadarSetting.Type.BRIGHTNESS -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.brightnessEntries,
                        values = rsm.brightnessValues,
                        drawable = R.drawable.ic_det_brightness,
                        settingsCategoryTypes = SettingsCategoryTypes.INTERFACE
                    )
                }
                RadarSetting.Type.DARK_MODE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.darkModeEntries,
                        values = rsm.darkModeValues,
                        drawable = R.drawable.ic_set_dark_mode,
                        settingsCategoryTypes = SettingsCategoryTypes.INTERFACE
                    )
                }
                RadarSetting.Type.PILOT -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.pilotEntries,
                        values = rsm.pilotValues,
                        drawable = R.drawable.ic_det_pilot,
                        settingsCategoryTypes = SettingsCategoryTypes.INTERFACE
                    )
                }
                // Reads voiceEnumerationEntries and voiceEnumerationValues, the same lists used by
                // VOICE, GPS_FILTER and AUTO_LEARN, so changing those lists changes the labels of
                // all four rows.
                RadarSetting.Type.POWER_ON_SEQUENCE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.voiceEnumerationEntries,
                        values = rsm.voiceEnumerationValues,
                        drawable = R.drawable.ic_det_brightness,
                        settingsCategoryTypes = SettingsCategoryTypes.DETECTOR
                    )
                }
                RadarSetting.Type.METER_MODE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.meterModeEntries,
                        values = rsm.meterModeValues,
                        drawable = R.drawable.ic_det_meter_mode,
                        settingsCategoryTypes = SettingsCategoryTypes.INTERFACE
                    )
                }
                RadarSetting.Type.AUTO_MUTE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.autoMuteEntries,
                        values = rsm.autoMuteValues,
                        drawable = R.drawable.ic_det_auto_mute,
                        settingsCategoryTypes = SettingsCategoryTypes.DETECTOR
                    )
                }
                RadarSetting.Type.AUDIO_TONES -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.audioTonesEntries,
                        values = rsm.audioTonesValues,
                        drawable = R.drawable.ic_det_audio_tones,
                        settingsCategoryTypes = SettingsCategoryTypes.DETECTOR
                    )
                }
                RadarSetting.Type.ZR3_MODE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.zr3Entries,
                        values = rsm.zr3Values,
                        drawable = R.drawable.ic_settings_shifts,
                        settingsCategoryTypes = SettingsCategoryTypes.DETECTOR
                    )
                }
                RadarSetting.Type.VOICE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.voiceEnumerationEntries,
                        values = rsm.voiceEnumerationValues,
                        drawable = R.drawable.ic_setting_voice,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                // Empty arrays mean getSelectedEntry never finds a match, so this row's label is
                // always the empty string resource.
                RadarSetting.Type.SPEED_ALERT -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = intArrayOf(),
                        values = arrayOf(),
                        drawable = R.drawable.ic_map_marker_dot_red,
                        settingsCategoryTypes = SettingsCategoryTypes.ALERTS
                    )
                }
                RadarSetting.Type.AUTO_VOLUME -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.autoVolumeEntries,
                        values = rsm.autoVolumeValues,
                        drawable = R.drawable.ic_set_auto_volume,
                        settingsCategoryTypes = SettingsCategoryTypes.DETECTOR
                    )
                }
                RadarSetting.Type.AUTO_POWER -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.autoPowerEntries,
                        values = rsm.autoPowerValues,
                        drawable = R.drawable.ic_det_auto_power,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.UNITS -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.updateUnitsEntries,
                        values = rsm.updateUnitsValues,
                        drawable = R.drawable.ic_det_units,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.GPS_FILTER -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.voiceEnumerationEntries,
                        values = rsm.voiceEnumerationValues,
                        drawable = R.drawable.ic_det_gps_filter,
                        settingsCategoryTypes = SettingsCategoryTypes.ALERTS
                    )
                }
                RadarSetting.Type.AUTO_LEARN -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.voiceEnumerationEntries,
                        values = rsm.voiceEnumerationValues,
                        drawable = R.drawable.ic_det_auto_learn,
                        settingsCategoryTypes = SettingsCategoryTypes.DETECTOR
                    )
                }
                // Same empty arrays and red marker dot icon as SPEED_ALERT, also grouped under
                // ALERTS.
                RadarSetting.Type.ALERT_LAMP -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = intArrayOf(),
                        values = arrayOf(),
                        drawable = R.drawable.ic_map_marker_dot_red,
                        settingsCategoryTypes = SettingsCategoryTypes.ALERTS
                    )
                }
                // Same empty arrays and icon as the two branches above, but grouped under
                // INTERFACE.
                RadarSetting.Type.DISPLAY_ORIENTATION -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = intArrayOf(),
                        values = arrayOf(),
                        drawable = R.drawable.ic_map_marker_dot_red,
                        settingsCategoryTypes = SettingsCategoryTypes.INTERFACE
                    )
                }
                RadarSetting.Type.CRUISE_ALERT -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.updateCruiseAlertEntries,
                        values = rsm.updateCruiseAlertValues,
                        drawable = R.drawable.ic_det_cruise_alert,
                        settingsCategoryTypes = SettingsCategoryTypes.ALERTS
                    )
                }
                RadarSetting.Type.OVER_SPEED_ALERT -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.overSpeedAlertEntries,
                        values = rsm.overSpeedAlertValues,
                        drawable = R.drawable.ic_det_over_speed_alert,
                        settingsCategoryTypes = SettingsCategoryTypes.ALERTS
                    )
                }
                RadarSetting.Type.LANGUAGE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.languageEntries,
                        values = rsm.languageValues,
                        drawable = R.drawable.ic_language,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.COLOR -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.colorEntries,
                        values = rsm.colorValues,
                        drawable = R.drawable.ic_det_display_color,
                        settingsCategoryTypes = SettingsCategoryTypes.INTERFACE
                    )
                }
                RadarSetting.Type.VEHICLE_SPEED -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.vehicleSpeedEntries,
                        values = rsm.vehicleSpeedValues,
                        drawable = R.drawable.ic_setting_speed_unit,
                        settingsCategoryTypes = SettingsCategoryTypes.ALERTS
                    )
                }
                RadarSetting.Type.SPEAKER_VOLUME -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.speakerVolumeEntries,
                        values = rsm.speakerVolumeValues,
                        drawable = R.drawable.ic_settings_speaker_volume,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.HEADSET_VOLUME -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.headsetVolumeEntries,
                        values = rsm.headsetVolumeValues,
                        drawable = R.drawable.ic_settings_headset_volume,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.USER_MODE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.userModeEntries,
                        values = rsm.userModeValues,
                        drawable = R.drawable.ic_det_user_mode,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.ARROW_MODE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.arrowModeEntries,
                        values = rsm.arrowModeValues,
                        drawable = R.drawable.ic_det_arrow_mode,
                        settingsCategoryTypes = SettingsCategoryTypes.INTERFACE
                    )
                }
                RadarSetting.Type.OVER_SPEED_LIMIT_ALERT -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.overSpeedLimitAlertEntries,
                        values = rsm.overSpeedLimitAlertValues,
                        drawable = R.drawable.ic_det_over_speed_limit_alert,
                        settingsCategoryTypes = SettingsCategoryTypes.ALERTS
                    )
                }
                // From here on, several branches read the model through get...Entries and
                // get...Values methods instead of properties.
                RadarSetting.Type.BLUETOOTH_ENABLE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.getbluetoothenableEntries(),
                        values = rsm.getbluetoothenableValues(),
                        drawable = R.drawable.ic_sett_bluetooth,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.WIFI_ENABLE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.getwifienableEntries(),
                        values = rsm.getwifienableValues(),
                        drawable = R.drawable.ic_sett_wifi,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.AUTO_UPDATE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.getautoupdateEntries(),
                        values = rsm.getautoupdatValues(),
                        drawable = R.drawable.ic_det_auto_update,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.SCANNING_BAR -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.scanningBarEntries,
                        values = rsm.scanningBarValues,
                        drawable = R.drawable.ic_alert_audio,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.FREQUENCY -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.frequencyEntries,
                        values = rsm.frequencyValues,
                        drawable = R.drawable.ic_set_display_frequency,
                        settingsCategoryTypes = SettingsCategoryTypes.INTERFACE
                    )
                }
                RadarSetting.Type.ALERT_RING -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.alertRingEntries,
                        values = rsm.alertRingValues,
                        drawable = R.drawable.ic_set_alert_ring,
                        settingsCategoryTypes = SettingsCategoryTypes.ALERTS
                    )
                }
                RadarSetting.Type.INTERFACE_MODE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.interfaceModeEntries,
                        values = rsm.interfaceModeValues,
                        drawable = R.drawable.ic_det_interface_mode,
                        settingsCategoryTypes = SettingsCategoryTypes.INTERFACE
                    )
                }
                RadarSetting.Type.DETAIL_MODE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.detailModeEntries,
                        values = rsm.detailModeValues,
                        drawable = R.drawable.ic_set_detail,
                        settingsCategoryTypes = SettingsCategoryTypes.INTERFACE
                    )
                }
                RadarSetting.Type.SCREEN_SAVER -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.getscreensaverEntries(),
                        values = rsm.getscreensaverValues(),
                        drawable = R.drawable.ic_set_screen_saver,
                        settingsCategoryTypes = SettingsCategoryTypes.INTERFACE
                    )
                }
                RadarSetting.Type.SMART_POWER -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.getsmartpowerEntries(),
                        values = rsm.getsmartpowerValues(),
                        drawable = R.drawable.ic_set_smart_power,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.VEHICLE_VOLTAGE_DISPLAY -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.getvehiclevoltageEntries(),
                        values = rsm.getvehiclevoltageValues(),
                        drawable = R.drawable.ic_set_vehicle_voltage_display,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.LOW_VOLTAGE_ALERT -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.getlowvoltageEntries(),
                        values = rsm.getlowvoltageValues(),
                        drawable = R.drawable.ic_set_low_voltage_alert,
                        settingsCategoryTypes = SettingsCategoryTypes.GENERAL
                    )
                }
                RadarSetting.Type.QIUET_DRIVE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.getquitedriveEntries(),
                        values = rsm.getquitedriveValues(),
                        drawable = R.drawable.ic_set_quiet_drive,
                        settingsCategoryTypes = SettingsCategoryTypes.DETECTOR
                    )
                }
                RadarSetting.Type.K_NOTCH_FILTER -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.getknotchEntries(),
                        values = rsm.getknotchValues(),
                        drawable = R.drawable.ic_set_k_notch_filter,
                        settingsCategoryTypes = SettingsCategoryTypes.DETECTOR
                    )
                }
                RadarSetting.Type.K_LOW_BAND_ENABLE -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.kLowBandEnableEntries,
                        values = rsm.kLowBandEnableValues,
                        drawable = R.drawable.ic_set_k_low_band_enable,
                        settingsCategoryTypes = SettingsCategoryTypes.DETECTOR
                    )
                }
                RadarSetting.Type.CAUTION_AREA -> {
                    DetectorSetting(
                        index = index,
                        entriesRes = rsm.cautionAreaEntries,
                        values = rsm.cautionAreaValues,
                        drawable = R.drawable.ic_set_caution_area,
                        settingsCategoryTypes = SettingsCategoryTypes.DETECTOR
                    )
                }
            }
        }
        // Fallback for a null model or type: index 0, empty arrays so that getSelectedEntry yields
        // the empty string resource, and the sensitivity icon. No section is passed, so where such
        // a row is grouped depends on DetectorSetting's default for settingsCategoryTypes.
        return DetectorSetting(
            index = 0,
            entriesRes = intArrayOf(),
            values = arrayOf(),
            drawable = R.drawable.ic_det_sensitivity
        )
    }

    /**
     * Only -1, the band row's index, gives BASE_SETTING; every other value, including the marker
     * row's -2 and any radar setting index, gives MARKER_SETTING.
     */
    fun getSettingType(index: Int): DetectorSettingType {
        return if (index == -1) {
            DetectorSettingType.BASE_SETTING
        } else {
            DetectorSettingType.MARKER_SETTING
        }
    }

    /**
     * The two kinds that getSettingType sorts a settings index into.
     */
    enum class DetectorSettingType {
        BASE_SETTING,
        MARKER_SETTING
    }
}
