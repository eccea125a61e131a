package com.gardatec.dortavio.onboarding.presentation.viewmodel

import kotlinx.coroutines.flow.update

class ClearState(
    private val viewModel: OnboardingViewModel,
) {

    /**
     * Sets the scan error to null so no scan error remains.
     */
    fun run() {
        viewModel._bleScanEvent.update { null }
    }
}
