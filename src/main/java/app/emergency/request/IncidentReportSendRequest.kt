/*
 * Request body asking for a stored incident report, identified by "report_id", to be sent to the
 * insurer, to a list of email addresses, or to both, as the two flags select.
 */
package app.emergency.request

import com.google.gson.annotations.SerializedName

data class IncidentReportSendRequest(
    @SerializedName("report_id")
    private val reportId: String,
    @SerializedName("sendToInsurance")
    private val sendToInsurance: Boolean,
    @SerializedName("sendToEmail")
    private val sendToEmail: Boolean,
    @SerializedName("emails")
    private val emails: List<String>,
    @SerializedName("insuranceData")
    private val insuranceData: InsuranceData
) {
    /**
     * Carrier, phone, email and policy number for the insurer. The type is non-null, so it must be
     * supplied and is serialized even when sendToInsurance is false. Its keys are camelCase,
     * unlike the snake_case "report_id".
     */
    data class InsuranceData(
        @SerializedName("carrier")
        private val carrier: String,
        @SerializedName("phoneNumber")
        private val phoneNumber: String,
        @SerializedName("email")
        private val email: String,
        @SerializedName("policyNumber")
        private val policyNumber: String,
    )
}
