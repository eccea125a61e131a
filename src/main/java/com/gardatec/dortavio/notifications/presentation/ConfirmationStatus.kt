package com.gardatec.dortavio.notifications.presentation

/**
 * Whether a crash was confirmed on a push-feed notification ([PushFeedNotification.crashStatus]). ERROR and
 * NO_MESSAGE mean no answer came.
 */
enum class ConfirmationStatus {
    YES,
    NO,
    ERROR,
    NO_MESSAGE,
}
