/*
 * While the premium fragment's view is at least STARTED, collects its subscription type; the
 * collection is cancelled on stop and restarted on start.
 */
package com.gardatec.subscriptions.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class ViewLifecycleLambda(private val fragment: TryPremiumFragment) {
    suspend operator fun invoke() {
        val owner = fragment.viewLifecycleOwner.lifecycle
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                SubscriptionTypeCollectLambda(fragment).collectState()
            }
        }
    }
}
