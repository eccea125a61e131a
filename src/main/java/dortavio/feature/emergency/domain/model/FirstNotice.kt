/*
 * Mutable insurance contact record; all four fields are nullable strings defaulting to null.
 */
package dortavio.feature.emergency.domain.model

data class FirstNotice(
    var policy_number: String? = null,
    var insurance_carrier: String? = null,
    var insurance_mobile: String? = null,
    var insurance_email: String? = null
)
