package com.gardatec.dortavio.notifications.presentation

import alert.model.LiveAlert
import alert.model.RadarAlertModel

import kotlinx.coroutines.flow.update

/**
 * Replaces a temporary alert id with the saved one.
 */
class AlertUpdateCoroutine(
	private val viewModel: NotificationsViewModel,
	private val alert: RadarAlertModel,
	private val oldAlert: LiveAlert
) {
	suspend fun run() {
		// An alert without a saved id leaves the repository and the list untouched.
		val saveId = alert.id ?: return

		viewModel.alertsRepository
			.resolveTemporaryAlertId(saveId, oldAlert.alertType.name, oldAlert.id)

		// Point the list item at the saved id and rebuild the tab's list.
		viewModel.mutableViewState.update { current ->
			val newAllList = viewModel.updateAlertInList(current.allList, oldId = oldAlert.id, newId = saveId)
			// filteredList is rebuilt from the new allList so both lists carry the saved id.
			current.copy(
				allList = newAllList,
				filteredList = viewModel.filterByTab(list = newAllList)
			)
		}
	}
}
