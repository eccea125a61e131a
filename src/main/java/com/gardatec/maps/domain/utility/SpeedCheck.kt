/*
 * After a five-second wait, turns on follow-me tracking if the last location's speed exceeds 1,
 * then clears the recenter job.
 */
package com.gardatec.maps.domain.utility

import kotlinx.coroutines.delay

class SpeedCheck(private val manager: NavigationController){
    suspend fun invoke() {
        delay(5000L)
        manager.locationHolder.locationViewState.value.location?.let {
            if (it.hasSpeed() && it.speed > 1f) manager.setMapTrackFollowMe()
        }
        manager.clearRecenterJob()
    }
}
