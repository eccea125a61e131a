/*
 * Carries a subscription level plus optional expiration and last login date-times.
 */
package app.mapui.data

import kotlinx.datetime.LocalDateTime

data class LiveRadar(
    val subLevel: Int,
    val expiration: LocalDateTime?,
    val lastLogin: LocalDateTime?
)
