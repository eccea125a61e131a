/*
 * Submits a user's verification vote on a notification alert and reports whether the server
 * counted it as a valid vote. The call runs on the IO dispatcher and first checks connectivity. It
 * then converts the alert with the mappers in AlertVerificationUseCaseKt and sends it to the live
 * or scout voting call of AlertsRepository, chosen by the alert's verification type. Finally it
 * unwraps the repository result into a Boolean.
 */
package com.gardatec.dortavio.notifications.domain.usecase

import com.gardatec.alerts.data.model.LiveAlert
import com.gardatec.alerts.data.model.ScoutAlert
import com.gardatec.alerts.domain.repository.AlertsRepository
import com.gardatec.dortavio.notifications.domain.model.Notification
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import dortavio.core.common.network.util.NetworkMonitor

class AlertVerificationUseCase @Inject constructor(
    private val alertsRepository: AlertsRepository,
    private val networkMonitor: NetworkMonitor,
) {
    suspend operator fun invoke(
        alert: Notification.Alert,
        isVerified: Boolean,
    ): ResultState<Boolean> = withContext(Dispatchers.IO) {
        // Only the first value of the connectivity flow is read, so this reflects the state at
        // call time; when offline, no repository call is made.
        val isNetworkAvailable = networkMonitor.isConnected.first()
        if (!isNetworkAvailable) {
            return@withContext ResultState.Failure(
                FailureType.Network,
            )
        }

        // Verification types other than "1" and "3" never reach the repository and yield an
        // Unknown failure.
        when (
            val response =
                when (alert.verificationType) {
                    // Radar (live) alert
                    "1" -> {
                        alertsRepository.voteLiveAlert(
                            alert = alert.toLiveAlertModel(),
                            verified = isVerified,
                        )
                    }

                    // Scout alert
                    "3" -> {
                        alertsRepository.voteScoutAlert(
                            alert = alert.toScoutAlertModel(),
                            verified = isVerified,
                        )
                    }

                    else -> ResultState.Failure(FailureType.Unknown)
                }) {
            is ResultState.Failure -> return@withContext ResultState.Failure(
                response.error,
            )

            is ResultState.Success -> {
                // The validity flag comes from whichever alert model the repository returned; any
                // other data type gives Success(false) rather than a failure.
                val validVote = when (val data = response.data) {
                    is LiveAlert -> data.isValidVote
                    is ScoutAlert -> data.isValidVote
                    else -> false
                }

                return@withContext ResultState.Success(validVote)
            }

            ResultState.Loading -> return@withContext ResultState.Loading
        }
    }
}
