/*
 * Sends a scout alert vote to the remote repository; only on Success does it store the verified
 * flag locally, copy the returned level and confirmation into the alert, signal the UI and, for a
 * valid vote, count it for challenges.
 */
package com.gardatec.maps.domain.utility

import alert.model.ScoutAlert
import event.Success
import kotlinx.coroutines.flow.update
import dortavio.feature.challenges.model.AlertType

class AlertVerifyLambda(
    private val manager: RadarAlertsManager,
    private val alert: ScoutAlert,
    private val verified: Boolean,
    private val showConfirmation: Boolean
) {
    suspend operator fun invoke() {

        when (val it = manager.alertsRepository.verifyAlert(alert, verified)) {
            is Success -> {
                manager.radarAlertsLocalRepository.setVerified(alertId = alert.id, verified)

                val data = it.data
                // Mutates the passed alert in place with the server's values.
                alert.level = data.level
                alert.verified = data.isConfirmed

                // A fresh timestamp makes the view state differ.
                manager.mapDataHolder.scoutAlertsViewState.update { viewState ->
                    viewState.copy(silentCheckAt = System.currentTimeMillis())
                }

                manager.showUserVotedChannel.send(showConfirmation)

                if (data.isValidVote) {
                    manager.countVoteUseCase(AlertType.SCOUT)
                        .collect(ChallengeResultCollector(manager))
                }
            }
            else -> Unit
        }
    }
}
