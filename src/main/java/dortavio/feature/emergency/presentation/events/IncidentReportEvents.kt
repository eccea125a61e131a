/*
 * Sealed set of report-screen actions: text edits carry the new value, switch toggles carry the
 * checked state, and argument-free objects mark sending, an effect having been shown and the map
 * having loaded.
 */
package dortavio.feature.emergency.presentation.events

sealed class IncidentReportEvents {
    data class OnPolicyNumberChanged(val policyNumber: String) : IncidentReportEvents()
    data class OnInsuranceEmailChanged(val email: String) : IncidentReportEvents()
    /**
     * Same three-value shape as the insurance form's phone event, so both can be filled from one
     * source.
     */
    data class OnPhoneChanged(
        val phone: String,
        val phoneWithPlus: String,
        val isPhonePartEmpty: Boolean
    ) : IncidentReportEvents()

    data class OnInsuranceCarrierChanged(val insuranceCarrier: String) : IncidentReportEvents()
    data class OnInsuranceSwitchChanged(val isChecked: Boolean) : IncidentReportEvents()
    data class OnSendEmailSwitchChanged(val isChecked: Boolean) : IncidentReportEvents()
    data class OnAdditionEmailChanged(val email: String) : IncidentReportEvents()
    object OnReportSend : IncidentReportEvents()
    /**
     * Lets the screen report that a one-off effect has been handled.
     */
    object OnEffectRendered : IncidentReportEvents()
    object OnMapLoaded : IncidentReportEvents()
}
