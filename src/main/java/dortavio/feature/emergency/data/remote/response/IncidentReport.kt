/*
 * One incident report: id, type, start, end and read times, status, an optional generated report
 * link, plus its vehicle, dash cameras, event data and videos; event_data is the only list typed
 * non-null.
 */
package dortavio.feature.emergency.data.remote.response

data class IncidentReport (
    val report_id            : String,
    var report_type          : String,
    val start_at             : String?,
    val end_at               : String?,
    val read_at              : String?,
    var report_url           : String? = null,
    var report_generated_at  : String? = null,
    val status               : String?,
    var vehicle              : Vehicle? = null,
    var dash_cameras         : List<DashCamera>? = null,
    var event_data           : List<EventData>,
    var videos               : List<IncidentVideo>? = null
)
