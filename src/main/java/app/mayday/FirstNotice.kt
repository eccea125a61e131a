/*
 * Mutable holder of a policy number and insurer contacts, each of them nullable.
 */
package app.mayday

data class FirstNotice(
    var policy_number: String?,
    var insurance_carrier: String?,
    var insurance_mobile: String?,
    var insurance_email: String?,
)
