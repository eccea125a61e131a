/*
 * Holds insurance fields for a notice, each nullable and null by default.
 */
package dortavio.feature.emergency.presentation.model

data class NoticeDisplayable(
    val policy_number :  String? = null,
    val insurance_carrier: String? = null,
    val insurance_mobile: String? = null,
    val insurance_email: String? = null
)
