/*
 * Policy number and insurance carrier contact fields, each nullable and defaulting to null.
 */
package dortavio.feature.emergency.data.remote.response

data class FirstNotice (
    var policy_number       : String? = null,
    var insurance_carrier   : String? = null,
    var insurance_mobile    : String? = null,
    var insurance_email     : String? = null
)
