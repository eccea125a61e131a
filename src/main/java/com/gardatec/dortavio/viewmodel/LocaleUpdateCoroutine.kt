/*
 * Applies the selected language if its index is in range, then saves the stored app config through
 * the settings repository. On success it stores the returned timestamp and updates the save state.
 */
package com.gardatec.dortavio.viewmodel

import event.Failure
import event.IdleState
import event.Success
import kotlinx.coroutines.flow.update

internal class LocaleUpdateCoroutine(
    private val viewModel: LanguageSettingsViewModel,
) : SuspendFunction<Unit> {
    override suspend fun invoke() {
        // This cast throws if the current view state is not a LanguageSettingsState.
        val selectedLanguageCode =
            (viewModel.mutableViewState.value as LanguageSettingsState).selectedLanguage

        // selectedLanguage is a position in the locales key order; with 3 locales, index 3 is
        // skipped and no locale is set.
        if (viewModel.locales.size > selectedLanguageCode) {
            viewModel.localeManager.setLocale(
                viewModel.locales.keys.elementAt(selectedLanguageCode),
            )
        }

        val res = viewModel.settingsRepository.saveSettings(
            appConfigModel = viewModel.settingsPreferenceRepository.appConfig,
        )
        when (res) {
            is IdleState -> {}
            is Success -> {
                // The timestamp is stored only when the response carries data with a createdAt.
                res.data?.createdAt?.let { updatedAt ->
                    viewModel.settingsPreferenceRepository.saveUpdatedAt(updatedAt)
                }
                viewModel.mutableSaveState.update { SuccessStateObject }
            }
            is Failure -> viewModel.mutableSaveState.update { SuccessStateObject }
        }
    }
}
