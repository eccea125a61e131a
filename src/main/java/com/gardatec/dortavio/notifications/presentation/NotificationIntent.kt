package com.gardatec.dortavio.notifications.presentation

/**
 * What the user asked for on a notification (NotificationsUiStateBase.NotificationIntent).
 */
enum class NotificationIntent {
    CHECK_ALERT_STATUS,
    VERIFY_INCIDENT,
    ADD_PERMISSION,
    CHECK_CRASH_STATUS,
}
