/*
 * Starts two coroutines in the given scope. One renders each settings state into the fragment
 * binding, and the other passes each effect to the fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLaunchContinuation(
    private val fragment: AppSettingsFragment
) {
    fun CoroutineScope.launchCollectors() {
        launch { fragment.viewModel.stateFlow.collect { uiState ->
            uiState.updateVenture(fragment.binding, isAlignCarEnabled = true)
            // This runs on every state emission that allows a camera connection while car details
            // are visible, not just once.
            if (uiState.canConnectToCamera && fragment.binding.carDetailsCl.visibility == View.VISIBLE) {
                fragment.onGearIconClick()
            }
        } }
        launch { fragment.viewModel.effect.collect { effect ->
            fragment.handleEffect(effect)
        } }
    }
}
