/*
 * Starts a coroutine in the given scope on the main dispatcher that collects the sheet's
 * view-model state.
 */
package com.gardatec.subscriptions.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchFlowCollection(fragment: WelcomeToPremiumSheet) {
    launch(Dispatchers.Main) {
        fragment.collectViewModelFlow()
    }
}
