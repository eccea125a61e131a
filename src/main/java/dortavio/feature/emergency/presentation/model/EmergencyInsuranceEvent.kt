/*
 * The same closed set of events for the insurance screen; only Error carries data, a message that
 * may be null.
 */
package dortavio.feature.emergency.presentation.model

sealed class EmergencyInsuranceEvent {
    object Loading : EmergencyInsuranceEvent()

    object DataReceived : EmergencyInsuranceEvent()

    object NetworkError : EmergencyInsuranceEvent()

    data class Error(
        val error: String?,
    ) : EmergencyInsuranceEvent()

    object Updated : EmergencyInsuranceEvent()
}
