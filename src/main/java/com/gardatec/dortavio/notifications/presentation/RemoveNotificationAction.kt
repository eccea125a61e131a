/*
 * Unlike the flow-based deletions, this has no loading or failure stage. The state change follows
 * directly once deleteAlert returns.
 */
package com.gardatec.dortavio.notifications.presentation

import alert.feed.Alert2
import kotlinx.coroutines.flow.update

/**
 * Deletes an alert from the local repository and removes it from the view state.
 */
class RemoveNotificationAction(
    private val viewModel: NotificationsViewModel,
    private val item: Alert2
) {

    suspend fun run() {
        // This completes before the UI state changes. If it throws, the item stays in both lists.
        viewModel.radarAlertsLocalRepository.deleteAlert(item.getId())
        viewModel.mutableViewState.update { state ->
            state.copy(
                isLoading = false,
                allList = viewModel.removeNotification(state.allList, item),
                filteredList = viewModel.removeNotification(state.filteredList, item)
            )
        }
        // Resets the effect to the default after the item is removed.
        viewModel.mutableViewEffect.update { DefaultNotificationsState.INSTANCE }
    }
}
