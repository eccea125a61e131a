/*
 * Cancelling the caller's coroutine during the 60-second delay skips the reset; otherwise it
 * resets connection and selection, cancels any scan job, sets BurnFirmwareContinuation and clears
 * isScanning.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ResetAfterTimeout(
    private val viewModel: OnboardingViewModel,
) {

    suspend fun run() {
        delay(60_000L)
        viewModel.resetConnection()
        viewModel.resetSelection()
        viewModel.scanJob?.cancel()
        viewModel.stateFlow.update { BurnFirmwareContinuation }
        viewModel.viewStateFlow.update { current ->
            current.copy(
                isScanning = false,
            )
        }
    }
}
