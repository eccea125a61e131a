/*
 * Collects one alert's vote-count flow; each Success with an award stores the first award's points
 * and the alert's index in the filtered list.
 */
package com.gardatec.dortavio.notifications.presentation

import alert.feed.Alert2

import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.remote.response.AwardResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Shows the first award of a successful vote next to the alert.
 */
class AlertEventCollector(
	private val viewModel: NotificationsViewModel,
	private val alert: Alert2
) : FlowCollector<ResultState<AwardResponse>> {
	override suspend fun emit(value: ResultState<AwardResponse>) {
		if (value is ResultState.Success) {
			val award = value.data.awards.firstOrNull() ?: return
			// The index is -1 if the alert is not in the filtered list; Failure, Loading and an
			// empty awards list change nothing.
			viewModel.mutableViewState.update { current ->
				val index = current.filteredList.indexOfFirst { it.id == alert.getId() }
				current.copy(
					awardDisplay = AwardDisplay(position = index, points = award.points)
				)
			}
		}
	}
}
