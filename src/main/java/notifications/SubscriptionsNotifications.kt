/*
 * Wraps a list of notification details, which may itself be null.
 */
package notifications

data class SubscriptionsNotifications(
    val notifications: List<NotificationDetails>?,
)
