package com.gardatec.dortavio.notifications.presentation

/**
 * Kind of a push-feed notification ([PushFeedNotification.category]).
 */
enum class AlertCategory {
    ALERT,
}
