/*
 * Enumerates the effects a notifications screen can receive; only the delete confirmation and the
 * error carry data.
 */
package com.gardatec.dortavio.notifications.presentation

import com.gardatec.dortavio.notifications.domain.model.Notification

sealed class NotificationsViewEffect {
    data class ShowDeleteConfirmation(val item: Notification) : NotificationsViewEffect()
    data class ShowError(val error: Throwable) : NotificationsViewEffect()
    /**
     * A singleton object, since success carries no payload.
     */
    object ShowDeleteSuccess : NotificationsViewEffect()
}
