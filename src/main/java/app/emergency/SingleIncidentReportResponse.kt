/*
 * Gson wrapper holding an optional first notice and incident report, either null when absent.
 */
package app.emergency

import com.google.gson.annotations.SerializedName

data class SingleIncidentReportResponse
/**
 * Constructor
 */
(
    @SerializedName("first_notice") val first_notice: FirstNotice? = null,
    @SerializedName("incident_report") val incident_report: IncidentReport? = null,
)
