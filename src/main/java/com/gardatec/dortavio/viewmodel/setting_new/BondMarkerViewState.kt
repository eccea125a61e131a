/*
 * Immutable state for the bond marker settings screen; toString labels it "ViewState" rather than
 * the class name, listing all four fields.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import dortavio.core.bt.model.settings.SettingDetectorDisplay

data class BondMarkerViewState(
    val isLoading: Boolean,
    val mSettingType: BondMarkerSettingsViewModel.DetectorSettingType,
    val titleRes: Int,
    val settingsList: List<SettingDetectorDisplay>
) {
    override fun toString(): String {
        return "ViewState(isLoading=$isLoading, mSettingType=$mSettingType, titleRes=$titleRes, settingsList=$settingsList)"
    }
}
