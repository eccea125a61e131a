/*
 * Wraps a single optional last live login timestamp, null when absent.
 */
package app.mapui.data

import kotlinx.datetime.LocalDateTime

data class EscortSubscription(val lastLoginLive: LocalDateTime?)
