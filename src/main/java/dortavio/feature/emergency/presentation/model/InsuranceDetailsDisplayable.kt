/*
 * Holds insurance fields for display as mutable strings, each defaulting to empty.
 */
package dortavio.feature.emergency.presentation.model

data class InsuranceDetailsDisplayable(
    var carrier: String = "",
    var phoneNumber: String = "",
    var email: String = "",
    var policyNumber: String = ""
)
