/*
 * Holds the notification id and type the screen works from, and callers build it with named
 * arguments.
 */
package com.gardatec.subscriptions.presentation.viewmodel

import com.gardatec.subscriptions.domain.model.NotificationType

data class ViewState(
    val notificationType: NotificationType,
    val notificationID: Int,
)
