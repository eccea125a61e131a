/*
 * Syncs onboarding settings for the view model's onboarding type and passes every emitted value to
 * StateUpdateCollector.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class LoadOnboardingSettings(
    private val viewModel: OnboardingViewModel,
) {

    suspend fun run() {
        // The use case is invoked only when collection starts.
        flow { emitAll(viewModel.syncOnboardingSettingsUseCase(viewModel.onboardingType())) }
            .collect(StateUpdateCollector(viewModel))
    }
}
