package com.gardatec.dortavio.notifications.presentation

import feed.Alert

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Shows the first award of a successful vote next to the alert.
 */
class AlertEventCollector(
	private val viewModel: NotificationsViewModel,
	private val alert: Alert
) : FlowCollector<event.Result<app.dashboard.response.AwardResponse>> {
	override suspend fun emit(value: event.Result<app.dashboard.response.AwardResponse>) {
		// Failures and other results leave the award display unchanged.
		if (value is event.Success) {
			// A success with an empty awards list shows nothing.
			val award = value.data.awards.firstOrNull() ?: return
			viewModel.mutableViewState.update { current ->
				val index = current.filteredList.indexOfFirst { it.id == alert.id }
				current.copy(
					awardDisplay = AwardDisplay(index = index, points = award.points)
				)
			}
		}
	}
}
