/*
 * A BillingResult variant that carries an optional failure message.
 */
package app.billing

data class BillingError(
    val message: String?
) : BillingResult()
