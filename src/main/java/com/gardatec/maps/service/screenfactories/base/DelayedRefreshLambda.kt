package com.gardatec.maps.service.screenfactories.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefreshLambda(private val screen: AbstractMapScreen) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Cancelling the launching scope during this wait means the reset never runs.
        delay(timeMillis = 5000)
        // Only acts if the screen is still in the error state after the wait
        when (screen.state) {
            is ErrorState -> screen.resetTrackingToFollowMe()
            else -> Unit
        }
    }
}
