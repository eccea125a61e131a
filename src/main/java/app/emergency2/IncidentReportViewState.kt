package app.emergency2

import app.mayday.Direction
import app.mayday.IncidentVideo
import app.validation.ValidationResult
import app.validation.ValidationSuccess
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import dortavio.core.ui.utils.TimeFormats

/**
 * Immutable snapshot of the report screen. Build changed state with copy() so the derived values
 * below are worked out again.
 */
data class IncidentReportViewState(
    val isLoading: Boolean,
    val isInitialSetup: Boolean,
    val sentToAdditionalEmailEnabled: Boolean, /* User can choose to send to additional email while editing an Incident Report */
    val sendToInsuranceEnabled: Boolean, /* User can choose to send to their insurance while editing an Incident Report */
    val vehicle: VehicleDisplayable,
    val insurance: InsuranceDisplayable,
    val dateTime: LocalDateTime?,
    val address: List<String>,
    val latitude: Double?,
    val longitude: Double?,
    val additional: AdditionalEmail,
    val insurancePhoneError: ValidationResult,
    val insuranceEmailError: ValidationResult,
    val additionalEmailError: ValidationResult,
    val videos: List<IncidentVideo>,
    val sensorValue: String?,
    val speed: String,
    val direction: Direction?,
) {
    /**
     * Empty when dateTime is null. Shows the abbreviated month, two-digit day and four-digit year,
     * with the month name in the device's default locale. A new formatter is built on every read.
     */
    val dateTimeText: String
        get() = dateTime?.let {
            DateTimeFormatter.ofPattern(DATE_FORMAT, Locale.getDefault())
                .format(it.toJavaLocalDateTime())
        }.orEmpty()

    val formattedDate: String
        get() = TimeFormats.formatDate(dateTime)

    val formattedTime: String
        get() = TimeFormats.formatTime(dateTime)

    /** true if all enabled cards are valid and complete enough to send */
    val canConfirmAndSend: Boolean = run {
        // Evaluated once, when the instance is built, not on each read. The error fields of a
        // disabled card are ignored, so they never block sending.
        val insuranceActive = sendToInsuranceEnabled
        val additionalActive = sentToAdditionalEmailEnabled

        // When both insurance and additional emails are enabled
        // if 'Send to insurance' CheckBox is Checked >>> validate insurance phoneNumber & email
        // if 'Send to additional' CheckBox is Checked >>> validate additional email
        if (insuranceActive && additionalActive) {
            val ok = insurancePhoneError is ValidationSuccess &&
                    insuranceEmailError is ValidationSuccess &&
                    additionalEmailError is ValidationSuccess
            return@run ok
        }

        // When only insurance is enabled
        // should validate insurance phone & email
        if (insuranceActive && !additionalActive) {
            val ok = insurancePhoneError is ValidationSuccess &&
                    insuranceEmailError is ValidationSuccess
            return@run ok
        }

        // When only additional is enabled
        // should validate additional email
        if (additionalActive && !insuranceActive) {
            val ok = additionalEmailError is ValidationSuccess
            return@run ok
        }

        // When neither additional email nor insurance is enabled
        // enable the confirm and send button by default
        true
    }

    companion object {
        /**
         * Used only by dateTimeText; formattedDate and formattedTime go through TimeFormats
         * instead.
         */
        private const val DATE_FORMAT = "MMM dd, yyyy"
    }
}
