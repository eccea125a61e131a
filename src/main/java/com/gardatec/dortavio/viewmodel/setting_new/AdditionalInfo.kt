package com.gardatec.dortavio.viewmodel.setting_new

import dortavio.core.bt.model.settings.SettingDetectorDisplay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.settings.RadarBandEnable.ChildType
import dortavio.core.bt.model.settings.RadarBandEnable.Type

/**
 * Collects the detector settings list and hides the additional KA band and K band
 * child entries when the matching band is enabled.
 */
class AdditionalInfo(private val viewModel: BondMarkerSettingsViewModel) :
    FlowCollector<List<SettingDetectorDisplay>> {
    override suspend fun emit(value: List<SettingDetectorDisplay>) {
        var updatedList = value
        // Either the superwide band type or the plain KA key counts. A null isSelected is treated
        // as unselected.
        val getKaBand = value.find {
            (it.bandType == Type.KA_BAND_SUPERWIDE || it.key == Type.KA_BAND.key)
                    && it.isSelected == true
        }
        // Both checks search the original value, so removing KA children cannot hide the K band
        // entry from the K check.
        if (getKaBand != null) {
            //Remove all additional KA band info
            updatedList = updatedList.filter { it.childType != ChildType.KA_CHILD }
        }
        val getKBand = value.find { it.bandType == Type.K_BAND && it.isSelected == true }
        if (getKBand != null) {
            //Remove all additional K band info
            updatedList = updatedList.filter { it.childType != ChildType.K_CHILD }
        }
        // Clears loading on every emission, including an empty list.
        viewModel.mutableViewState.update {
            it.copy(
                isLoading = false,
                settingsList = updatedList
            )
        }

    }
}
