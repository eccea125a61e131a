/*
 * Waits three seconds, then replaces the alerts event state with DismissVote whatever it held;
 * cancelling during the delay skips the replacement.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.presentation.events.AlertContainerEvents
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ResetStateAfterDelay(
    private val mapBaseViewModel: MapBaseViewModel,
) {
    suspend fun resetAfterDelay() {
        delay(3000)
        mapBaseViewModel.alertsEventFlow.update { AlertContainerEvents.DismissVote }
    }
}
