/*
 * Sealed set of one-shot events for the incident report screen: an error, a map point with
 * bearing, a successful send, or missing recipient info.
 */
package dortavio.feature.emergency.presentation.model

sealed class IncidentReportViewEffect {
    data class ShowError(
        val error: Throwable
    ) : IncidentReportViewEffect()

    data class DrawMapPoint(
        val latitude: Double?,
        val longitude: Double?,
        val bearing: Double,
    ) : IncidentReportViewEffect()

    object SendSuccessful : IncidentReportViewEffect()

    object RecipientInfoNotProvided : IncidentReportViewEffect()
}
