/*
 * Runs SubscriptionLaunchBlock each time the fragment's view lifecycle reaches STARTED and cancels
 * it when the view drops below STARTED. It stays suspended until that lifecycle is destroyed.
 */
package com.gardatec.subscriptions.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Coroutine mirror of the inner `repeatOnLifecycle(Lifecycle.State.STARTED) { ... }` block in
 * `StoreLinkDialogFragment.onViewCreated`.
 */
class StoreLinkLifecycleCoroutine(private val fragment: StoreLinkDialogFragment) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SubscriptionLaunchBlock(fragment)(this)
        }
    }
}
