/*
 * Records whether an in-app purchase is active and its optional expiry.
 */
package app.mapui.data

import kotlinx.datetime.LocalDateTime

data class InAppPurchaseSubscription(
    val isActive: Boolean,
    val expiryDate: LocalDateTime?
)
