/*
 * Pairs an in-app purchase subscription's active flag with optional expiry.
 */
package dortavio.core.common.model

import kotlinx.datetime.LocalDateTime

data class InAppPurchaseSubscription(
    val isActive: Boolean,
    val expiryDate: LocalDateTime?
)
