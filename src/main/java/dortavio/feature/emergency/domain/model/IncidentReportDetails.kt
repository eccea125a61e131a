/*
 * Data for one incident report, with its timing, status, linked vehicle, camera and video media,
 * and location text.
 */
package dortavio.feature.emergency.domain.model

/**
 * Timestamps stay as nullable strings, and event_data and addresses are the only required lists.
 */
data class IncidentReportDetails(
    val report_id: String,
    var report_type: String,
    val start_at: String?,
    val end_at: String?,
    val read_at: String?,
    var report_url: String? = null,
    var report_generated_at: String? = null,
    val status: String?,
    var vehicle: Vehicle? = null,
    var dash_cameras: List<DashCamera>? = null,
    var event_data: List<EventData>,
    var videos: List<IncidentVideo>? = null,
    val addresses: List<String>
)
