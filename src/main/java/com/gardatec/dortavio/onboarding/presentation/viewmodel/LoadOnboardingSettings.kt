package com.gardatec.dortavio.onboarding.presentation.viewmodel

import com.gardatec.dortavio.appSettings.domain.usecase.OnboardingSyncCollector
import kotlinx.coroutines.flow.flow

class LoadOnboardingSettings(
    private val viewModel: OnboardingViewModel,
) {

    suspend fun run() {
        // onboardingType() is read at collection time, and the values go to StateUpdateCollector.
        flow { OnboardingSyncCollector(viewModel.syncOnboardingSettingsUseCase, viewModel.onboardingType()).run() }
            .collect(StateUpdateCollector(viewModel))
    }
}
