/*
 * Feeds the activity's notification view states into a notification state collector, suspending
 * while collection runs.
 */
package com.gardatec.dortavio.view.screens

class NotificationEventsCollector(
    private val activity: MainActivity
) {
    suspend fun start() {
        activity.notificationEventHolder
            .notificationViewState
            .collect(NotificationStateCollector(activity))
    }
}
