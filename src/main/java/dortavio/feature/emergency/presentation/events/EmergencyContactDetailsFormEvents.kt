/*
 * Events a contact form sends as the user edits it; each field event carries the new value, and
 * SaveContactEvent carries none.
 */
package dortavio.feature.emergency.presentation.events

sealed class EmergencyContactDetailsFormEvents {
    data class NameChanged(val name: String) : EmergencyContactDetailsFormEvents()
    /**
     * The phone comes in two forms, with a flag for whether the number part is empty.
     */
    data class MobilePhoneChanged(
        val phone: String,
        val phoneWithPlus: String,
        val isPhonePartEmpty: Boolean
    ) : EmergencyContactDetailsFormEvents()

    data class EmailChanged(val email: String) : EmergencyContactDetailsFormEvents()
    object SaveContactEvent : EmergencyContactDetailsFormEvents()
}
