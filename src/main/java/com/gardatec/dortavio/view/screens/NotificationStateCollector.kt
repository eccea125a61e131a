/*
 * Reacts to each notification state from MainActivity. It hides or clears the activity's
 * notification holder, then hands a dialog action or a multi-case action to
 * runOrDeferFullScreenAction.
 */
package com.gardatec.dortavio.view.screens

import androidx.compose.runtime.MultiCaseAction
import app.notification.NotificationViewState
import kotlinx.coroutines.flow.FlowCollector

class NotificationStateCollector(private val activity: MainActivity) : FlowCollector<NotificationViewState> {

    override suspend fun emit(value: NotificationViewState) {
        activity.run {
            if (value.hasNotification) {
                notificationEventHolder.setVisible(false)
                runOrDeferFullScreenAction(
                    MainActivityDialogAction(
                        this,
                        7
                    )::invoke
                )
            }
            // This check is independent of the one above, so a state with both a notification and
            // a report id queues both actions, in this order.
            value.fnolReportId?.let { reportId ->
                notificationEventHolder.setMessage(null)
                runOrDeferFullScreenAction(
                    MultiCaseAction(
                        this,
                        reportId,
                        16
                    )::invoke
                )
            }
        }
    }
}
