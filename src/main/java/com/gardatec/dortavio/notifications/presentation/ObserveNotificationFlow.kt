/*
 * Deletes a security notification by id and feeds the resulting state stream into its collector.
 */
package com.gardatec.dortavio.notifications.presentation

import alert.feed.Security

class ObserveNotificationFlow(
    private val viewModel: NotificationsViewModel,
    private val item: Security
) {

    suspend fun run() {
        // Collection suspends run until the deletion flow completes.
        viewModel.deleteParkingModeNotificationUseCase.invoke(
            item.getId()
        ).collect(NotificationEventCollector(viewModel, item))
    }
}
