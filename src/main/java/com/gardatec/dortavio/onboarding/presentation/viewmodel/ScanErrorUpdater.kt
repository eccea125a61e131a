/*
 * Publishes a failure's error to the scan error flow only when it is a BLEScanThrowable; any other
 * error is ignored.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import dortavio.core.bt.error.BLEScanThrowable
import kotlinx.coroutines.flow.update
import event.Failure

class ScanErrorUpdater(
    private val result: Failure,
    private val viewModel: OnboardingViewModel,
) {

    suspend fun run() {
        if (result.error !is BLEScanThrowable) return
        viewModel.scanErrorFlow.update { result.error as BLEScanThrowable }
    }
}
