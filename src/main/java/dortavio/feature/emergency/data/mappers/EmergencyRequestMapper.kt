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
 * countryCode must hold a whole number here, because toInt throws NumberFormatException otherwise.
 * A blank bloodType is sent as the text "Blood Type", and blank or null allergies and medications
 * are sent as null.
 */
fun EmergencyMyInfo.toRequest() = EmergencyMyInfoRequest(
    firstName = firstName,
    lastName = lastName,
    email = email,
    countryID = countryCode.toInt(),
    mobile = phone,
    bloodType = bloodType.ifBlank { "Blood Type" },
    allergies = allergies.takeIf { !it.isNullOrBlank() },
    medications = medications.takeIf { !it.isNullOrBlank() }
)

/**
 * Here countryCode goes out as text, not as the parsed number used for my-info.
 */
fun EmergencyContact.toRequest(userId: String) =
    EmergencyContactRequest(
        data = EmergencyContactRequest.Data(
            metaField = EmergencyContactRequest.Data.EmergencyContactBean(
                country_code = countryCode,
                email = email,
                email_trigger = isEmailEnabled,
                first_name = firstName,
                last_name = lastName,
                mobile_number = mobileNumber,
                sms_trigger = isSMSEnabled
            )
        ),
        user = userId
    )

fun EmergencyInsurance.toRequest() =
    EmergencyInsuranceRequest(
        insuranceCarrier = name,
        insuranceMobile = phone,
        insuranceEmail = email,
        policyNumber = policyNumber,
        emailTrigger = isSMSEnabled,
        smsTrigger = isSMSEnabled
    )

fun IncidentReport.toRequest() =
    IncidentReportSendRequest(
        report_id = report_id,
        sendToInsurance = sendToInsurance,
        sendToEmail = sendToEmail,
        emailsList = emailsList,
        insuranceData = insuranceData.toRequest()
    )

fun IncidentReport.InsuranceData.toRequest() =
    IncidentReportSendRequest.InsuranceData(carrier, phoneNumber, email, policyNumber)

/**
 * Locale.US always gives a dot as the decimal separator, and four decimals round the value, for
 * example 51.50735 becomes "51.5074". timeOffset is sent as its string form.
 */
fun MayDayIncident.toRequest() =
    MayDayIncidentRequest(
        latitude = "%.4f".format(Locale.US, latitude),
        longitude = "%.4f".format(Locale.US, longitude),
        time = time,
        timeOffset = timeOffset.toString(),
        isDayLight = isDayLight
    )
