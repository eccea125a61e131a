/*
 * Stores whether a subscription is active and its optional expiration date-time.
 */
package app.mapui.data

import kotlinx.datetime.LocalDateTime

data class MapBoxSubscription(
    val hasActive: Boolean,
    val expiration: LocalDateTime?
)
