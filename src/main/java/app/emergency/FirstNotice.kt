/*
 * Gson model for insurance details: policy number, carrier, and the carrier's mobile number and
 * email, each a nullable string defaulting to null.
 */
package app.emergency

import com.google.gson.annotations.SerializedName

data class FirstNotice(
    @SerializedName("policy_number")
    val policy_number: String? = null,
    
    @SerializedName("insurance_carrier")
    val insurance_carrier: String? = null,
    
    @SerializedName("insurance_mobile")
    val insurance_mobile: String? = null,
    
    @SerializedName("insurance_email")
    val insurance_email: String? = null
)
