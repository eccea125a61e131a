/*
 * Immutable notification snapshot: an alert flag and an optional report id, false and null by
 * default.
 */
package com.gardatec.dortavio.utility.fcm

data class NotificationViewState(
  val hasNotification: Boolean = false,
  val fnolReportId: String? = null
)
