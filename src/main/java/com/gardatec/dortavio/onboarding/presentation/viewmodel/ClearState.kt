package com.gardatec.dortavio.onboarding.presentation.viewmodel

import kotlinx.coroutines.flow.update

class ClearState(
    private val viewModel: OnboardingViewModel,
) {

    /**
     * Sets scanErrorFlow to null so no scan error remains.
     */
    fun run() {
        viewModel.scanErrorFlow.update { null }
    }
}
