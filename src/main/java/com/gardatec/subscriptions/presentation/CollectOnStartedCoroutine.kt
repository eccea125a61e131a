/*
 * Runs the sheet's view-model collection while its view lifecycle is at least CREATED, and
 * suspends until that lifecycle is destroyed.
 */
package com.gardatec.subscriptions.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun WelcomeToPremiumSheet.collectOnStarted() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        launchFlowCollection(this@collectOnStarted)
    }
}
