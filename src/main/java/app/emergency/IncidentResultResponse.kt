/*
 * Gson model for the incident list response: a total count, the request id and the reports.
 */
package app.emergency

import com.google.gson.annotations.SerializedName

data class IncidentResultResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("request_id")
    val request_id: String,
    @SerializedName("incident_reports")
    val incident_reports: List<IncidentReport>
)
