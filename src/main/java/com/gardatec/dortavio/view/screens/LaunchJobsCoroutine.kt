/*
 * Starts two child coroutines in the given scope, one running SettingsEffectCollector and one
 * collecting the view model's viewState, so neither collection blocks the other.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchJobsCoroutine(private val fragment: SettingsOptionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = SettingsEffectCollector(fragment))

        scope.launch { fragment.viewModel.viewState.collect(SettingsOptionStateCollector(fragment)) }
    }
}
