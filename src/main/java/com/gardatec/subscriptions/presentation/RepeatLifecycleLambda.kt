package com.gardatec.subscriptions.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.dortavio.map.data.repository.PremiumStateRepository
import kotlinx.coroutines.launch

class RepeatLifecycleLambda(private val fragment: SubscriptionCarouselFragment) {
    suspend operator fun invoke() {
        val owner = fragment.viewLifecycleOwner.lifecycle
        // Both collectors start together on each STARTED and are cancelled together when the view
        // stops.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                SubscriptionStateCollectLambda(fragment)()
            }
            launch {
                (fragment.mapsSubscriptionManager as PremiumStateRepository).getSubscriptionType()
                    .collect(
                        SubscriptionTypeCollector(fragment)
                    )
            }
        }
    }
}
