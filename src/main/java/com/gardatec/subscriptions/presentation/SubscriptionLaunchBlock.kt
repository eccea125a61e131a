package com.gardatec.subscriptions.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Maps to the `launch` block inside `repeatOnLifecycle(STARTED)` in
 * `StoreLinkDialogFragment.onViewCreated`.  Fires the subscription-state flow collection.
 */
class SubscriptionLaunchBlock(private val fragment: StoreLinkDialogFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Launching a child lets invoke return at once. The child is cancelled with scope when the
        // view drops below STARTED.
        scope.launch { SubscriptionStateFlowCoroutine(fragment)() }
    }
}
