package com.gardatec.subscriptions.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [ViewCollectionLauncher] for [SubscriptionNotificationsFragment] each time its view lifecycle
 * reaches `STARTED`.
 */
class ViewLifecycleCollectionCoroutine(private val fragment: SubscriptionNotificationsFragment) {
    suspend operator fun invoke() {
        // Throws if called before the fragment has a view or after it is destroyed.
        val lifecycleOwner = fragment.viewLifecycleOwner
        // repeatOnLifecycle cancels the block when the view stops and reruns it on each new start.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ViewCollectionLauncher(fragment).launchIn(this)
        }
    }
}
