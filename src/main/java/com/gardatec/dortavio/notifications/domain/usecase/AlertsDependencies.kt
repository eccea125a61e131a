package com.gardatec.dortavio.notifications.domain.usecase

import alert.feed.Alert2
import com.gardatec.alerts.data.model.AlertCoordinate
import com.gardatec.alerts.data.model.LiveAlert
import com.gardatec.alerts.data.model.LiveAlertDisplayable
import com.gardatec.alerts.data.model.RadarAlertType
import com.gardatec.alerts.data.model.ScoutAlert
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.alerts.data.utils.RadarAlerts
import com.gardatec.alerts.domain.repository.AlertsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import com.gardatec.dortavio.notifications.presentation.AlertReviewType
import com.gardatec.dortavio.notifications.presentation.Type
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import dortavio.core.common.network.util.NetworkStatusMonitor

/**
 * Provides the external dependencies for alert-related use cases.
 *
 * @property alertsRepository Fetches or submits alerts.
 * @property networkMonitor Checks if the device has an internet connection.
 */
class AlertsDependencies(
    val alertsRepository: AlertsRepository,
    val networkMonitor: NetworkStatusMonitor
) {

    /**
     * Sends how others judged a source (an alert by id, or an incident report). No API of the app
     * takes such a review, so it fails without a request.
     */
    suspend fun revalidationForSourceWithId(
        alertId: String?,
        status: AlertReviewType,
        type: Type,
        alertSession: Int?,
        historySession: Int?,
    ): ResultState<Unit> = ResultState.Failure(FailureType.Unknown)

    /**
     * A vote on a feed alert, as AlertVerificationUseCase casts it: live alerts and shared (scout)
     * alerts are voted on the server, any other verification type fails without a request, as
     * does a vote while offline. The result tells whether the vote counted.
     */
    suspend operator fun invoke(alert: Alert2, isVerified: Boolean): ResultState<Boolean> =
        withContext(Dispatchers.IO) {
            if (!networkMonitor.isConnected.first()) {
                return@withContext ResultState.Failure(FailureType.Network)
            }
            val coordinates = listOf(
                AlertCoordinate(alert.getLocation().latitude, alert.getLocation().longitude)
            )
            // valueOf throws when the alert's name matches no constant of its type.
            val response = when (alert.getVerificationType()) {
                RadarAlerts.LIVEALERT.value.toString() -> alertsRepository.voteLiveAlert(
                    LiveAlertDisplayable(
                        id = alert.getId(),
                        coordinates = coordinates,
                        type = RadarAlertType.valueOf(alert.getName()),
                        frequency = alert.getFrequency()?.toFloat(),
                        signalStrength = alert.getSignalStrength(),
                        cdt = null,
                        rep = null,
                    ),
                    isVerified,
                )

                RadarAlerts.SHAREDALERT.value.toString() -> alertsRepository.voteScoutAlert(
                    ScoutAlert(
                        id = alert.getId(),
                        coordinates = coordinates,
                        type = ScoutAlertType.valueOf(alert.getName()),
                        cdt = null,
                    ),
                    isVerified,
                )

                else -> ResultState.Failure(FailureType.Unknown)
            }
            when (response) {
                is ResultState.Failure -> ResultState.Failure(response.error)
                is ResultState.Success -> ResultState.Success(
                    when (val data = response.data) {
                        is LiveAlert -> data.isValidVote
                        is ScoutAlert -> data.isValidVote
                        else -> false
                    }
                )
                ResultState.Loading -> ResultState.Loading
            }
        }
}
