package mapper

import app.emergency2.MyInfoDisplayable
import dortavio.feature.emergency.domain.model.EmergencyMyInfo

/**
 * The profile edit form's model of the feature EmergencyMyInfo, as app.core's toDeviceModel maps
 * the app.mayday copy: a missing phone becomes "".
 */
fun EmergencyMyInfo.toDeviceModel(): MyInfoDisplayable {
    return MyInfoDisplayable(
        userId = this.userId,
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email,
        countryCode = this.countryCode,
        phone = this.phone ?: "",
        bloodType = this.bloodType,
        knowAllergies = this.allergies,
        medications = this.medications
    )
}
