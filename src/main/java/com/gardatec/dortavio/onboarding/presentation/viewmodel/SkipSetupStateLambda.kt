/*
 * Registers the device while loading is shown, then switches the onboarding state to OnSkipSetup
 * with the given success data and the event's quiz result.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import kotlinx.coroutines.flow.update
import app.support2.OnboardingSuccessData
import app.setup.events.OnSkipSetupOrFinishOnboarding
import app.setup.events.ScreenEvent

private suspend fun SkipSetupStateLambda(
    viewModel: OnboardingViewModel,
    onboardingSuccessData: OnboardingSuccessData,
    event: ScreenEvent,
) {
    viewModel.setLoading(true)
    viewModel.vehicleOnboardingUseCase.registerDevice()
    viewModel.setLoading(false)
    viewModel.state.update {
        // The cast requires an OnSkipSetupOrFinishOnboarding event; any other ScreenEvent throws
        // ClassCastException here.
        OnSkipSetup(
            isFirstOnboarding = viewModel.isFirstOnboarding(),
            onboardingSuccessData = onboardingSuccessData,
            quizResult = (event as OnSkipSetupOrFinishOnboarding).quizResult
        )
    }
}
