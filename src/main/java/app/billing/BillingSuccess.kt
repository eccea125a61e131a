/*
 * A BillingResult variant that carries whether a trial offer exists and its readable trial period.
 */
package app.billing

data class BillingSuccess(
    val hasATrialPeriodOffer: Boolean,
    val readableTrialPeriod: String?
) : BillingResult()
