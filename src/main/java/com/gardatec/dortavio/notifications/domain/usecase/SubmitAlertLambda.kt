package com.gardatec.dortavio.notifications.domain.usecase

import alert.feed.Alert2
import alert.model.AlertCoordinate
import alert.model.LiveAlert
import alert.model.LiveAlertDisplayable
import alert.model.ScoutAlert
import com.gardatec.alerts.data.model.RadarAlertType
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.alerts.data.repository.AlertRepository
import com.gardatec.alerts.data.utils.RadarAlerts
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.first
import dortavio.core.common.base.NoInternetException
import dortavio.core.common.base.UnknownErrorException

/**
 * Encapsulates the logic for the user to submit a vote on a specific radar alert (confirm or dismiss).
 *
 * This use case performs the following steps:
 * 1. Checks for network connectivity, returning a [Failure] with [NoInternetException] if offline.
 * 2. Determines whether the alert is a [RadarAlerts.LIVEALERT] or a [RadarAlerts.SHAREDALERT]
 * based on [Alert2.verificationType], constructing the appropriate [LiveAlertDisplayable]
 * or [ScoutAlert] data model from the given [Alert2]. Any other type yields a [Failure]
 * with [UnknownErrorException].
 * 3. Calls the [AlertRepository] to submit the user's vote on the provided alert.
 * 4. Casts the repository response to [LiveAlert] or [ScoutAlert] to extract whether
 * the user's vote was valid ([LiveAlert.isValidVote]).
 *
 * @property dependencies Holds the dependencies required for this use-case, including repositories and services.
 * @property alert The specific [Alert2] instance the user is submitting a vote on.
 * @property isVerified A [Boolean] indicating whether the user is confirming or dismissing the alert.
 * @return A [Result2] containing the vote validity on success, or a [Failure] describing the failure.
 */
class SubmitAlertLambda(
    private val dependencies: AlertsDependencies,
    private val alert: Alert2,
    private val isVerified: Boolean,
) {

    suspend operator fun invoke(): Result2<Boolean> {
        // Only the first value of isConnected is read; anything other than true is treated as
        // offline.
        val result = if (dependencies.networkMonitor.isConnected.first() == true)
            when (alert.verificationType) {
                // verificationType must equal the string form of the enum value. The repository
                // must be an AlertRepository or the cast throws, and RadarAlertType.valueOf throws
                // IllegalArgumentException when alert.name matches no constant, rather than
                // yielding a Failure.
                RadarAlerts.LIVEALERT.value.toString() -> (dependencies.alertsRepository as AlertRepository).submitLiveAlert(
                    alert = LiveAlertDisplayable(
                        id = alert.id,
                        coordinates = listOf(AlertCoordinate(latitude = alert.location.latitude, longitude = alert.location.longitude)),
                        alertFlag = RadarAlertType.valueOf(alert.name),
                        frequency = alert.frequency?.toFloat(),
                        currentSignal = alert.signalStrength,
                        bestSignal = null,
                        userValidated = false,
                        bearings = null
                    ),
                    isValidVote = isVerified
                )

                // Same rules as the live branch, with alert.name parsed as a ScoutAlertType.
                RadarAlerts.SHAREDALERT.value.toString() -> (dependencies.alertsRepository as AlertRepository).submitScoutAlert(
                    alert = ScoutAlert(
                        id = alert.id,
                        coordinates = listOf(AlertCoordinate(latitude = alert.location.latitude, longitude = alert.location.longitude)),
                        alertFlag = ScoutAlertType.valueOf(alert.name),
                        bearings = null,
                    ),
                    isValidVote = isVerified
                )

                else -> Failure(error = UnknownErrorException)
            }
        else Failure(error = NoInternetException)

        // Rebuilt so the error is returned as a Result2<Boolean> instead of the repository's
        // result type.
        if (result is Failure) return Failure(result.error)
        if (result is Success) {
            // Data that is neither a LiveAlert nor a ScoutAlert yields false.
            val isValidVote = (result.data as? LiveAlert)?.isValidVote ?: ((result.data as? ScoutAlert)?.isValidVote ?: false)
            return Success(data = isValidVote)
        }
        if (result == IdleState) return IdleState
        // Any other Result2 subtype ends here with an exception.
        throw NoWhenBranchMatchedException()
    }
}
