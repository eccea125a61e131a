/*
 * Observes device scanning by collecting a cold Result flow into ScanResultCollector, running
 * NoOpFlowCollector first through onStart.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import result.Result
import dortavio.core.bt.usecase.NoOpFlowCollector
import dortavio.core.bt.usecase.ScanDevicesFlowCollector

class BleScanObserver(
    private val viewModel: OnboardingViewModel,
) {

    suspend fun run() {
        // The flow body runs ScanDevicesFlowCollector over the available-devices use case only
        // when collection starts, and cancellable checks for cancellation on each emission.
        flow<Result> { ScanDevicesFlowCollector(viewModel.getAvailableDevicesUseCase()).run() }
            .onStart { NoOpFlowCollector().run() }
            .cancellable()
            .collect(ScanResultCollector(viewModel))
    }
}
