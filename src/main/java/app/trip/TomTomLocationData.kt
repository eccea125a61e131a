/*
 * Trip id with its expiry time and whether the trip is new.
 */
package app.trip

import kotlinx.datetime.LocalDateTime

data class TomTomLocationData(
    val tripId: String,
    val expiresAt: LocalDateTime,
    val isNewTrip: Boolean
)
