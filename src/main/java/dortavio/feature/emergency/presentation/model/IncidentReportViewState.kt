/*
 * Immutable state for the incident report screen, holding vehicle, insurance, time, location,
 * videos and sensor readings next to per-field validation results. Derived values are built from
 * those fields: whether sending is allowed, judged only against the recipients that are switched
 * on, and the date and time in display formats.
 */
package dortavio.feature.emergency.presentation.model

import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.core.ui.usecase.validators.utils.UniversalText
import dortavio.core.ui.utils.time12Format
import dortavio.core.ui.utils.time24Format
import dortavio.feature.emergency.domain.model.IncidentVideo
import dortavio.feature.emergency.domain.model.Sensor

data class IncidentReportViewState(
    val isLoading: Boolean = false,
    val isInitialSetup: Boolean = false,
    val sentToAdditionalEmailEnabled: Boolean = false,
    val sendToInsuranceEnabled: Boolean = true,
    val vehicle: VehicleDisplayable = VehicleDisplayable(),
    val insurance: InsuranceDisplayable = InsuranceDisplayable(),
    val dateTime: LocalDateTime? = null,
    val address: List<String> = listOf("", ""),
    val latitude: Double? = null,
    val longitude: Double? = null,
    val additional: Additional = Additional(""),
    val insurancePhoneError: ValidationResult = ValidationResult.Success,
    val insuranceEmailError: ValidationResult = ValidationResult.Error(UniversalText.Empty),
    val additionalEmailError: ValidationResult = ValidationResult.Error(UniversalText.Empty),
    val videos: List<IncidentVideo> = emptyList(),
    val sensorValue: String? = null,
    val speed: String = "",
    val direction: Sensor.Direction? = null,
) {

    // Sending is allowed only when every field of the enabled recipients is valid
    val canConfirmAndSend: Boolean = if (sendToInsuranceEnabled && sentToAdditionalEmailEnabled) {
        // Computed once when the instance is built, and each copy of the state computes it again
        // from its own fields.
        listOf(
            insurancePhoneError,
            insuranceEmailError,
            additionalEmailError
        ).all { it is ValidationResult.Success }
    } else if (sendToInsuranceEnabled && !sentToAdditionalEmailEnabled) {
        // With the defaults, insurance is on and the additional email is off, so this branch runs;
        // the insurance email error starts as Error, so sending stays blocked until that field
        // validates.
        insurancePhoneError is ValidationResult.Success &&
                insuranceEmailError is ValidationResult.Success
    } else if (sentToAdditionalEmailEnabled && !sendToInsuranceEnabled) {
        additionalEmailError is ValidationResult.Success
    } else {
        // With both recipients switched off there is nowhere to send, so the result is false
        // whatever the validation results are.
        false
    }

    val dateFormatted: String
        get() = dateTime?.let {
            // The pattern gives the month name abbreviated in the device's locale, then the day
            // and the year; a null dateTime ends up as an empty string.
            DateTimeFormatter.ofPattern(DATE_FORMAT, Locale.getDefault()).format(it.toJavaLocalDateTime())
        }.orEmpty()

    /**
     * The 12-hour and 24-hour texts come from shared extensions called on the nullable dateTime.
     */
    val timeFormatted: String
        get() = dateTime.time12Format()

    val time24Formatted: String
        get() = dateTime.time24Format()

    data class Additional(
        val email: String
    )

    companion object {
        private const val DATE_FORMAT = "MMM dd, yyyy"
    }
}
