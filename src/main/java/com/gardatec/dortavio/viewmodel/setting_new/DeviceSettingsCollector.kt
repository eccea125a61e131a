/*
 * Station mode settings are fetched once, before observation starts, so every later emission of
 * the device's settings flow is handled with that same list. collect() returns only when that flow
 * completes.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.model.DashCamera
import dortavio.core.bt.model.DSDevice

/**
 * Loads the station mode settings when supported and collects the device's settings updates.
 */
internal class DeviceSettingsCollector(
    private val viewModel: DeviceSettingsViewModel2,
    private val selectedCamera: DashCamera?,
    private val ignoredKeys: ArrayList<String>,
    private val dsDevice: DSDevice
) {

    suspend fun collect() {
        val settings = if(dsDevice.isStationModeSupported()){
            viewModel.deviceSettingsRepository.getStationModeSettings()
        }else{
            listOf()
        }
        viewModel.deviceSettingsRepository.observeSettings(dsDevice)
            .collect ( HotspotSettingsCollector(viewModel,settings, ignoredKeys,selectedCamera) )
    }
}
