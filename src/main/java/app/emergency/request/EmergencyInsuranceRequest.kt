/*
 * Holds the insurance details Gson sends as a request body: carrier name, phone number, email and
 * policy. It also has email and SMS trigger flags, which are written as "emailTrigger" and
 * "smsTrigger" without the "is" prefix.
 */
package app.emergency.request

import com.google.gson.annotations.SerializedName

data class EmergencyInsuranceRequest(
    @SerializedName("insurance_name")
    private val insuranceName: String,
    @SerializedName("insurance_phone_number")
    private val insurancePhoneNumber: String,
    @SerializedName("insurance_email")
    private val insuranceEmail: String,
    @SerializedName("insurance_policy")
    private val insurancePolicy: String,
    @SerializedName("emailTrigger")
    private val isEmailTrigger: Boolean,
    @SerializedName("smsTrigger")
    private val isSmsTrigger: Boolean,
)
