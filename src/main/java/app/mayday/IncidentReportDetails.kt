/*
 * Full report record with timing, status, vehicle, cameras, sensor events and videos; the address
 * list is read-only and is changed by making a copy.
 */
package app.mayday

data class IncidentReportDetails(
    val report_id: String,
    var report_type: String,
    val start_at: String?,
    val end_at: String?,
    val read_at: String?,
    var report_url: String?,
    var report_generated_at: String?,
    val status: String?,
    var vehicle: Vehicle2?,
    var dash_cameras: List<DashCamera>?,
    var event_data: List<EventData>,
    var videos: List<IncidentVideo>?,
    val addresses: List<String>
) {
    /// Returns a copy of this report with the given addresses.
    fun withAddresses(addresses: List<String>): IncidentReportDetails {
        // The copy is shallow, so the var lists are shared by reference with the original.
        return copy(addresses = addresses)
    }
}
