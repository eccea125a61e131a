/*
 * After a three-second delay, sets the alerts manager's vote state to VOTING; cancellation during
 * the wait leaves it unchanged.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.alerts.data.model.VoteState
import kotlinx.coroutines.delay

class VotingStateDelay(
    private val mapBaseViewModel: MapBaseViewModel,
) {
    suspend fun setVotingAfterDelay() {
        delay(3000)
        mapBaseViewModel.alertsManager.setVoteState(VoteState.VOTING)
    }

}
