package com.gardatec.dortavio.notifications.domain.usecase

import alert.feed.Alert2
import com.gardatec.alerts.domain.repository.AlertsRepository
import com.gardatec.dortavio.notifications.domain.model.Notification
import com.gardatec.dortavio.notifications.presentation.AlertReviewType
import com.gardatec.dortavio.notifications.presentation.RevalidationSource
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import dortavio.core.common.network.util.NetworkMonitor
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
        type: RevalidationSource,
        alertSession: Int?,
        historySession: Int?,
    ): ResultState<Unit> = ResultState.Failure(FailureType.Unknown)

    /**
     * A vote on a feed alert: AlertVerificationUseCase casts it for the feed item's alert.
     */
    suspend operator fun invoke(alert: Alert2, isVerified: Boolean): ResultState<Boolean> =
        AlertVerificationUseCase(alertsRepository, NetworkMonitor(networkMonitor.connectivityManager))(
            with(alert) {
                Notification.Alert(
                    getId(), getCreateAt(), getThreatId(), getName(), getThreatType(), getVerificationType(),
                    getVerificationSubType(), getLocation(), getSignalStrength(), getFrequency(), getPriority(),
                    getStreetName(), getIsVerified(), getIsLockedOut(),
                )
            },
            isVerified,
        )
}
