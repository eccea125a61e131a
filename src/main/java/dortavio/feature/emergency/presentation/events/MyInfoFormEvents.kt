/*
 * Defines the actions a personal-info form can send. There is one event per editable field, each
 * carrying that field's new text, plus a save event with no payload.
 */
package dortavio.feature.emergency.presentation.events

sealed class MyInfoFormEvents {
    data class FirsNameChanged(val firstName: String) : MyInfoFormEvents()
    data class LastNameChanged(val lastName: String) : MyInfoFormEvents()
    data class MobilePhoneChanged(val phone: String) : MyInfoFormEvents()
    data class BloodTypeChanged(val bloodType: String) : MyInfoFormEvents()
    data class AllergiesChanged(val allergies: String) : MyInfoFormEvents()
    data class MedicationsChanged(val medications: String) : MyInfoFormEvents()

    object SaveClicked: MyInfoFormEvents()
}
