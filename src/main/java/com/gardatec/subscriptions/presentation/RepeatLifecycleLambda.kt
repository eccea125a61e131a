/*
 * Runs two collectors for the carousel fragment while its view is at least STARTED: one collects
 * subscription state, and one passes the maps manager's subscription type to a collector built
 * around the fragment.
 */
package com.gardatec.subscriptions.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class RepeatLifecycleLambda(private val fragment: SubscriptionCarouselFragment) {
    suspend operator fun invoke() {
        val owner = fragment.viewLifecycleOwner.lifecycle
        // Both jobs are cancelled when the view drops below STARTED and are relaunched when it
        // starts again.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                SubscriptionStateCollectLambda(fragment).collectState()
            }
            launch {
                fragment.mapsSubscriptionManager.subscriptionType
                    .collect(
                        SubscriptionTypeCollector(fragment)
                    )
            }
        }
    }
}
