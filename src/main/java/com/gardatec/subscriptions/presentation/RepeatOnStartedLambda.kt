/*
 * Collects subscriptions only while the fragment's view is at least STARTED.
 */
package com.gardatec.subscriptions.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RepeatOnStartedLambda(private val fragment: MySubscriptionFragment) {
    suspend fun invoke() {
        fragment.viewLifecycleOwner.lifecycle
            .repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(Dispatchers.Main) {
                    SubscriptionsCollector(fragment).invoke()
                }
            }
    }
}
