package com.gardatec.dortavio.notifications.presentation

import alert.feed.ConfirmableItem
import kotlinx.datetime.LocalDateTime

/**
 * A notification of the push feed that NotificationsUiStateBase.NotificationIntent acts on:
 * remoteId is the server's id of its source, sessionId the alert session it was raised in.
 */
class PushFeedNotification(
    private val id: String,
    createAt: LocalDateTime,
    val remoteId: String,
    val sessionId: String,
    val category: AlertCategory,
    val type: NotificationType,
    val crashStatus: ConfirmationStatus,
) : ConfirmableItem(id, createAt, false) {

    override fun getId() = id
}
