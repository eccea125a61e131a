/*
 * Wraps a single optional timestamp of the last live login.
 */
package dortavio.core.common.model

import kotlinx.datetime.LocalDateTime

data class EscortSubscription(
    val lastLoginLive: LocalDateTime?
)
