/*
 * Bundles an integer subscription level with optional expiration and last-login timestamps.
 */
package dortavio.core.common.model

import kotlinx.datetime.LocalDateTime

data class LiveRadar(
    val subLevel: Int,
    val expiration: LocalDateTime?,
    val lastLogin: LocalDateTime?
)
