/*
 * Gson model for one incident report, tying timing, status, vehicle, dash cameras, event data and
 * videos to a report id and type. The class has no defaults, so Gson may leave the non-null
 * report_id, report_type and event_data null at runtime when their keys are missing.
 */
package app.emergency

import com.google.gson.annotations.SerializedName

data class IncidentReport(
    @SerializedName("report_id")
    val report_id: String,
    @SerializedName("report_type")
    val report_type: String,
    @SerializedName("start_at")
    val start_at: String?,
    @SerializedName("end_at")
    val end_at: String?,
    @SerializedName("read_at")
    val read_at: String?,
    @SerializedName("report_url")
    val report_url: String?,
    @SerializedName("report_generated_at")
    val report_generated_at: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("vehicle")
    val vehicle: Vehicle2?,
    @SerializedName("dash_cameras")
    val dash_cameras: List<DashCamera>?,
    @SerializedName("event_data")
    val event_data: List<EventData>,
    @SerializedName("videos")
    val videos: List<IncidentVideo>?
)
