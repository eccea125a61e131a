/*
 * Pairs an active-subscription flag with an optional expiration timestamp.
 */
package dortavio.core.common.model

import kotlinx.datetime.LocalDateTime

data class MapBoxSubscription(
    val hasActive: Boolean,
    val expiration: LocalDateTime?
)
