package dortavio.core.bt.model.settings

import dortavio.core.bt.BtResources
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The device a RadarSettingsManager belongs to (DSDevice or DortaVioBtDevice): the manager sends
 * setting, band and marker changes through it and publishes the band rows on its bandSettings.
 */
interface RadarSettingsDevice {
    val radarSettingsModel: RadarSettingsManager
    val bandSettings: MutableSharedFlow<List<SettingDetectorDisplay>>

    fun settingChange(settingIndex: Byte, value: Byte)

    fun bandEnablesSet(byteArray: ByteArray)

    fun markerEnablesSet(first: Byte, second: Byte)

    fun getAvailableBands(): List<SettingDetectorDisplay> {
        // The index comes from the full band list before filtering. DetectorSetting therefore
        // keeps the band's position in that list, not its position in the displayed list.
        return radarSettingsModel.getBandEnables().mapIndexed { index, detector ->
            SettingDetectorDisplay(
                stringKey = BtResources.getString(detector.type.key),
                viewType = "switch",
                textData = BtResources.getString(detector.type.key),
                textDataRes = detector.type.key,
                subTitle = "",
                isSelected = detector.selectedValue == 1,
                key = detector.type.key,
                detectorSettings = DetectorSetting(index, null, null, 0, detector.supported),
                childType = detector.type.childType,
                settingValue = DeviceSetitngValue.Empty,
                bandType = detector.type
            )
        }.filter { it.detectorSettings.isSupported }
    }
}
