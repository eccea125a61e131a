/*
 * Builds network request bodies from the emergency domain models. Unlike the entity mappers, the
 * request for personal info parses the country code strictly and cleans up optional text fields.
 * The contact and insurance requests send their fields as they are, and the contact request is
 * wrapped together with the user ID.
 */
package dortavio.feature.emergency.data.mappers

import java.util.Locale

import dortavio.feature.emergency.data.remote.request.EmergencyContactRequest
import dortavio.feature.emergency.data.remote.request.EmergencyInsuranceRequest
import dortavio.feature.emergency.data.remote.request.EmergencyMyInfoRequest
import dortavio.feature.emergency.data.remote.request.IncidentReportSendRequest
import dortavio.feature.emergency.data.remote.request.MayDayIncidentRequest
import dortavio.feature.emergency.domain.model.EmergencyContact
import dortavio.feature.emergency.domain.model.EmergencyInsurance
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import dortavio.feature.emergency.domain.model.IncidentReport
import dortavio.feature.emergency.domain.model.MayDayIncident

/**
 * toInt throws NumberFormatException when countryCode is not a whole number, where the entity
 * mapper falls back to 0. A blank blood type is sent as the literal "Blood Type". Blank or null
 * allergies and medications are sent as null, so "  " becomes null.
 */
fun EmergencyMyInfo.toRequest() = EmergencyMyInfoRequest(
    firstName = firstName,
    lastName = lastName,
    email = email,
    countryId = countryCode.toInt(),
    phoneNumber = phone,
    bloodType = bloodType.ifBlank { "Blood Type" },
    allergies = allergies.takeIf { !it.isNullOrBlank() },
    medications = medications.takeIf { !it.isNullOrBlank() }
)

/**
 * The contact is nested under data.emergencyContact, and userId sits at the top level. The country
 * code stays a string, and the names go to the lowercase firstname and lastname fields.
 */
fun EmergencyContact.toRequest(userId: String) =
    EmergencyContactRequest(
        data = EmergencyContactRequest.Data(
            emergencyContact = EmergencyContactRequest.Data.EmergencyContactBean(
                countryCode = countryCode,
                email = email,
                emailTrigger = isEmailEnabled,
                firstname = firstName,
                lastname = lastName,
                mobile = mobileNumber,
                smsTrigger = isSMSEnabled
            )
        ),
        userId = userId
    )

/**
 * Neither a country code nor a user ID is part of this request.
 */
fun EmergencyInsurance.toRequest() =
    EmergencyInsuranceRequest(
        insuranceName = name,
        insurancePhoneNumber = phone,
        insuranceEmail = email,
        insurancePolicy = policyNumber,
        isEmailTrigger = isEmailEnabled,
        isSmsTrigger = isSMSEnabled
    )

/**
 * The nested insurance data is converted by the InsuranceData mapper below.
 */
fun IncidentReport.toRequest() =
    IncidentReportSendRequest(
        reportId = report_id,
        sendToInsurance = sendToInsurance,
        sendToEmail = sendToEmail,
        emails = emailsList,
        insuranceData = insuranceData.toRequest()
    )

/**
 * Arguments are passed by position, so their order must match the request constructor: carrier,
 * phone number, email, policy number.
 */
fun IncidentReport.InsuranceData.toRequest() =
    IncidentReportSendRequest.InsuranceData(carrier, phoneNumber, email, policyNumber)

/**
 * Locale.US always gives a dot as the decimal separator, and four decimals round the value, for
 * example 51.50735 becomes "51.5074". the time offset is sent as its string form.
 */
fun MayDayIncident.toRequest() =
    MayDayIncidentRequest(
        latitude = "%.4f".format(Locale.US, latitude),
        longitude = "%.4f".format(Locale.US, longitude),
        time = time,
        offset = timeOffset.toString(),
        isDaylight = isDayLight
    )
