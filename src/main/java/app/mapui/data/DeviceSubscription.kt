/*
 * Pairs a device subscription's active flag with an optional expiry date-time.
 */
package app.mapui.data

import kotlinx.datetime.LocalDateTime

data class DeviceSubscription(
    val isActive: Boolean,
    val expiryDate: LocalDateTime?
)
