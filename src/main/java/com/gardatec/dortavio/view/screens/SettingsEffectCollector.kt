/*
 * Collects the settings fragment's view effects, opening the user assistance screen for navigation
 * effects and acknowledging them.
 */
package com.gardatec.dortavio.view.screens

import androidx.core.os.bundleOf
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel
import kotlinx.coroutines.CoroutineScope

class SettingsEffectCollector(
    private val fragment: SettingsOptionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        // Only NavigateTo effects act; any other effect is ignored without calling eventHandled.
        fragment.viewModel.viewEffect.collect { effect ->
            if (effect is SettingsOptionViewModel.EventsViewState.NavigateTo) {
                // The help page index travels under INFO_KEY in the new fragment's arguments.
                fragment.replaceFragment(UserAssistanceFragment().apply { arguments = bundleOf("INFO_KEY" to effect.helpPage.index) }, null)
                fragment.viewModel.eventHandled()
            }
        }
    }
}
