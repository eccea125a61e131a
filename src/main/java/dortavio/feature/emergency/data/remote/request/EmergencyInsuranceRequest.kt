/*
 * Holds the insurance details that updateEmergencyInsurance sends as its JSON body.
 */
package dortavio.feature.emergency.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Both trigger flags default to false, so a caller that sets only the four text fields sends both
 * triggers as false.
 */
data class EmergencyInsuranceRequest(
    @SerializedName("insurance_name")
    val insuranceName: String,
    @SerializedName("insurance_phone_number")
    val insurancePhoneNumber: String,
    @SerializedName("insurance_email")
    val insuranceEmail: String,
    @SerializedName("insurance_policy")
    val insurancePolicy: String,
    @SerializedName("emailTrigger")
    val isEmailTrigger: Boolean = false,
    @SerializedName("smsTrigger")
    val isSmsTrigger: Boolean = false
)
