/*
 * Closed set of emergency-contact screen events; only Error carries data, a message that may be
 * null.
 */
package dortavio.feature.emergency.presentation.model

sealed class EmergencyContactEvent {
    object Loading : EmergencyContactEvent()

    object DataReceived : EmergencyContactEvent()

    object NetworkError : EmergencyContactEvent()

    data class Error(
        val error: String?,
    ) : EmergencyContactEvent()

    object Updated : EmergencyContactEvent()
}
