/*
 * Saves the app settings held in the onboarding view state, then emits RestartApp; does nothing
 * when no settings are present.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

class NavigationEvent(private val viewModel: OnboardingViewModel) {
    suspend operator fun invoke() {
        val state = viewModel.viewState.value as OnboardingViewState
        val settings = state.appSettingsConfig ?: return
        viewModel.saveAppConfigurationFromBeUseCase(settings)
        viewModel._eventState.emit(RestartApp.INSTANCE)
    }
}
