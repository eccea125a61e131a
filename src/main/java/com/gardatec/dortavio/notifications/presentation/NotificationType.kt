package com.gardatec.dortavio.notifications.presentation

/**
 * Type of a push-feed notification ([PushFeedNotification.type]). Parking-meter feedback is removed by id rather
 * than revalidated.
 */
enum class NotificationType {
    FeedbackParkingMeter,
}
