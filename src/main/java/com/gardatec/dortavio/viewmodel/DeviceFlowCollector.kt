/*
 * Feeds the use case's firmware-available devices flow into a DetectorSelectionCollector for the
 * same view model; invoke suspends while that collection runs.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.CoroutineScope

class DeviceFlowCollector(private val mainViewModel: MainViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        mainViewModel.checkFirmwareAvailabilityUseCase.fwAvailableDevicesFlow.collect(
            DetectorSelectionCollector(
                mainViewModel
            )
        )
    }
}
