package com.gardatec.dortavio.onboarding.presentation.viewmodel

/**
 * Calls the settings use case without collecting its result.
 */
private suspend fun LoadAppSettingsLambda(viewModel: OnboardingViewModel) {
    // Whatever this call returns is discarded, so only its side effects matter.
    viewModel.observeSettingsUseCase()
}
