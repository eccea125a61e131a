package app.billing

/**
 * Outcome of a billing request.
 */
sealed class BillingResult
