/*
 * UI state: whether a notification exists, plus an optional associated report id.
 */
package app.notification

data class NotificationViewState(val hasNotification: Boolean, val fnolReportId: String?)
