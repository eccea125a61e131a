/*
 * Gson request body that says where an incident report goes: flags choose insurance and email
 * delivery, with addresses and carrier details attached. The JSON keys come from the
 * SerializedName values, so report_id is snake_case while the others are camelCase.
 */
package dortavio.feature.emergency.data.remote.request

import com.google.gson.annotations.SerializedName

data class IncidentReportSendRequest(
    @SerializedName("report_id") val reportId: String,
    @SerializedName("sendToInsurance") val sendToInsurance: Boolean,
    @SerializedName("sendToEmail") val sendToEmail: Boolean,
    @SerializedName("emails") val emails: List<String>,
    @SerializedName("insuranceData") val insuranceData: InsuranceData
) {
    /**
     * This is non-null with no default, so it must be given even when sendToInsurance is false.
     */
    data class InsuranceData(
        @SerializedName("carrier") val carrier: String,
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("email") val email: String,
        @SerializedName("policyNumber") val policyNumber: String
    )
}
