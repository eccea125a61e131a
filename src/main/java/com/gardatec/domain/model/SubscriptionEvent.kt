/*
 * Models billing results as either an error or a success carrying trial-offer information.
 */
package com.gardatec.domain.model

sealed class SubscriptionEvent {
    data class BillingError(val message: String?) : SubscriptionEvent()
    data class BillingSuccess(
        val hasATrialPeriodOffer: Boolean,
        val readableTrialPeriod: String?
    ) : SubscriptionEvent()
}
