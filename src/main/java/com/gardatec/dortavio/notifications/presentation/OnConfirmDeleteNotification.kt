/*
 * UI state carrying a possibly null item whose deletion awaits confirmation.
 */
package com.gardatec.dortavio.notifications.presentation

import alert.feed.ConfirmableItem

data class OnConfirmDeleteNotification(val item: ConfirmableItem?):
    NotificationsUiStateBase()
