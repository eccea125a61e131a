/*
 * Collector for app-settings sync states that acts only when user confirmation is needed. It
 * stores the incoming app config in the view state, then emits the event asking the user to
 * confirm a language change.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsSyncState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ShowChangeLanguageCollector(private val viewModel: OnboardingViewModel) : FlowCollector<AppSettingsSyncState> {

    override suspend fun emit(value: AppSettingsSyncState) {
        when (value) {
            is AppSettingsSyncState.ShowUserConfirmationDialog -> {
                // The state is updated first, so the config is already present when the event is
                // observed.
                viewModel._viewState.update { it.copy(appConfigModel = value.appConfigModel) }
                viewModel._eventState.emit(OnboardingEvent.ShowChangeLanguageConfirmation)
            }

            else -> { /* No action needed for other sync states */
            }
        }
    }
}
