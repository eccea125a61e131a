/*
 * Submits one verification vote for an alert on the IO dispatcher and applies the result to the
 * view state. Failure posts an error effect and stops; Success stores the confirmation locally,
 * may collect the vote-count flow so an award can be shown, and then rewrites or removes the
 * alert's list entry and refilters the current tab.
 */
package com.gardatec.dortavio.notifications.presentation

import com.gardatec.alerts.data.utils.RadarAlerts
import alert.feed.Alert2
import dortavio.feature.challenges.model.AlertType

import dortavio.core.common.network.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Submits an alert verification and updates the list with the outcome.
 */
class AlertVerificationCoroutine(
	private val viewModel: NotificationsViewModel,
	private val alert: Alert2,
	private val isVerified: Boolean
) {
	suspend fun run() {
		val result = withContext(Dispatchers.IO) {
			viewModel.alertVerificationUseCase.invoke(alert, isVerified)
		}

		// Loading is cleared before branching; a Loading result turns it back on.
		viewModel.mutableViewState.update { it.copy(isLoading = false) }
		when (result) {
			is ResultState.Failure -> {
				viewModel.mutableViewEffect.update { ShowErrorEffect(result.error) }
				result.error.printStackTrace()
				return
			}

			ResultState.Loading -> viewModel.mutableViewState.update { it.copy(isLoading = true) }
			is ResultState.Success -> {
				viewModel.radarAlertsLocalRepository.setAlertConfirmed(alert.getId(), isVerified)

				// Only the live and shared verification types map to an AlertType; any other type
				// skips the vote count.
				val alertType = when (alert.getVerificationType()) {
					RadarAlerts.LIVEALERT.value.toString() -> AlertType.LIVE
					RadarAlerts.SHAREDALERT.value.toString() -> AlertType.SCOUT
					else -> null
				}

				val countVoteUseCase = alertType?.let {
					viewModel.countVoteUseCase
						.invoke(it)
				}

				// collect suspends until the flow completes, so the list update below waits for
				// it; a false result.data skips collecting.
				countVoteUseCase?.let { flow ->
					if (result.data) {
						flow
							.collect(AlertEventCollector(viewModel, alert))
					}
				}

				// A rejected alert (isVerified false) is removed from the list instead of updated.
				viewModel.mutableViewState.update { current ->
					val newAllList = viewModel.updateAlertInList(current.allList, alert.getId(), remove = !isVerified)
					current.copy(
						allList = newAllList,
						filteredList = viewModel.filterByTab(list = newAllList)
					)
				}
			}
		}
	}
}
