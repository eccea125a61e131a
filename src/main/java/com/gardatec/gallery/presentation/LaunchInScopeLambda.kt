/*
 * Launches a coroutine in the given scope that creates a WhatsNewPage for the listener; the call
 * returns without waiting.
 */
package com.gardatec.gallery.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda class for `launch`.
 */
class LaunchInScopeLambda(private val listener: LocationDialogDismissListener) {
    fun launchInScope(scope: CoroutineScope) {
        scope.launch {
            WhatsNewPage(listener)
        }
    }
}
