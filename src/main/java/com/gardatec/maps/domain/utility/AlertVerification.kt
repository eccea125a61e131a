/*
 * Sends the user's vote on a live alert to the repository. Only on success does it mirror the vote
 * locally, update the alert's level and verified flag, stamp the alerts state and signal the UI.
 */
package com.gardatec.maps.domain.utility

import alert.model.LiveAlertDisplayable
import event.Success
import kotlinx.coroutines.flow.update
import loader.toRadarAlert
import dortavio.feature.challenges.model.AlertType

// Alert verification
class AlertVerification(
    private val manager: RadarAlertsManager,
    private val alert: LiveAlertDisplayable,
    private val verified: Boolean,
    private val showConfirmation: Boolean,
) {
    suspend fun invoke() {
        val result = manager.alertsRepository.verifyAlert(alert, verified)
        // Any non-success result stops here, so no local, alert or UI state changes.
        if (result !is Success) return
        manager.radarAlertsLocalRepository.setVerified(alert.id, verified)

        val radarAlert = result.data.toRadarAlert()
        alert.level = radarAlert.level
        alert.verified = radarAlert.isConfirmed

        manager.mapDataHolder.alertsState().update { it.copy(lastAlertSent = System.currentTimeMillis()) }

        manager.showUserVotedChannel.send(showConfirmation)

        // Only valid votes are counted, and each emission schedules a refresh.
        if (result.data.isValidVote) manager.countVoteUseCase(AlertType.LIVE).collect {
            manager.launchRefresh()
        }
    }
}
