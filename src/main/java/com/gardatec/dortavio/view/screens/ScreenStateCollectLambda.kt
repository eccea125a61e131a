/*
 * Suspends while collecting the Alexa settings viewState, and hands each state to an
 * AlexaSettingsStateAdapter.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

class ScreenStateCollectLambda(private val fragment: AlexaSettingsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.viewState.collect(AlexaSettingsStateAdapter(fragment))
    }
}
