/*
 * Sealed set of form actions: each field edit carries its new text, and a stateless object
 * requests a save, so a `when` over them can be exhaustive.
 */
package dortavio.feature.emergency.presentation.events

sealed class EmergencyInsuranceFormEvents {
    data class CarrierChanged(val name: String) : EmergencyInsuranceFormEvents()
    /**
     * Carries both phone strings and the empty-part flag together, so the receiver gets all three
     * at once.
     */
    data class PhoneChanged(
        val phone: String,
        val phoneWithPlus: String,
        val isPhonePartEmpty: Boolean
    ) : EmergencyInsuranceFormEvents()

    data class EmailChanged(val email: String) : EmergencyInsuranceFormEvents()
    data class PolicyNumberChanged(val policy: String) : EmergencyInsuranceFormEvents()
    object SaveInsuranceEvent : EmergencyInsuranceFormEvents()
}
