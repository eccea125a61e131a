/*
 * Models the actions sent to the notifications presentation layer, each subclass carrying the data
 * its action needs.
 */
package com.gardatec.dortavio.notifications.presentation

import com.gardatec.dortavio.notifications.domain.model.Notification

sealed class NotificationsViewEvent {
    data class OnTabChanged(val tab: TAB) : NotificationsViewEvent()
    /**
     * Pairs the alert with the user's answer on whether it is verified.
     */
    data class OnVerificationAlert(
        val item: Notification.Alert,
        val isVerified: Boolean
    ) : NotificationsViewEvent()
    data class OnPoliceSpotted(val item: Notification.Alert) : NotificationsViewEvent()
    /**
     * The item is nullable, so handlers must cope with a missing notification.
     */
    data class OnDeleteNotification(val item: Notification?) : NotificationsViewEvent()
    data class OnConfirmDeleteNotification(val item: Notification?) : NotificationsViewEvent()
}
