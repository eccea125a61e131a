package dortavio.feature.authentication.presentation

/**
 * An inline message of the given kind.
 */
data class NotificationData(val type: Messages)
