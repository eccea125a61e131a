/*
 * Converts emergency-feature data between domain models and the displayable models used by the UI.
 * Personal info, contacts and insurance are mapped both ways, with field renames mirrored in each
 * direction. Incident report data is mapped from domain to presentation through nested extension
 * calls: the report maps its notice and details, the details map the vehicle, events and videos,
 * and each event maps its sensor and the sensor's speed. Only the insurance details and report
 * details are mapped back to the domain when a report is sent.
 */
package dortavio.feature.emergency.presentation.mapper

import dortavio.feature.emergency.domain.model.EmergencyContact
import dortavio.feature.emergency.domain.model.EmergencyInsurance
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import dortavio.feature.emergency.domain.model.EventData
import dortavio.feature.emergency.domain.model.FirstNotice
import dortavio.feature.emergency.domain.model.IncidentReport
import dortavio.feature.emergency.domain.model.IncidentReportDetails
import dortavio.feature.emergency.domain.model.IncidentVideo
import dortavio.feature.emergency.domain.model.Sensor
import dortavio.feature.emergency.domain.model.SingleIncidentReport
import dortavio.feature.emergency.domain.model.Vehicle
import dortavio.feature.emergency.presentation.model.ContactDisplayable
import dortavio.feature.emergency.presentation.model.EventDataDisplayable
import dortavio.feature.emergency.presentation.model.IncidentReportDetailsDisplayable
import dortavio.feature.emergency.presentation.model.IncidentReportDisplayable
import dortavio.feature.emergency.presentation.model.IncidentVideoDisplayable
import dortavio.feature.emergency.presentation.model.InsuranceDetailsDisplayable
import dortavio.feature.emergency.presentation.model.InsuranceDisplayable
import dortavio.feature.emergency.presentation.model.MyInfoDisplayable
import dortavio.feature.emergency.presentation.model.NoticeDisplayable
import dortavio.feature.emergency.presentation.model.ReportDisplayable
import dortavio.feature.emergency.presentation.model.SensorDisplayable
import dortavio.feature.emergency.presentation.model.VehicleDisplayable

fun EmergencyMyInfo.toPresentation() = MyInfoDisplayable(
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.email,
    countryCode = this.countryCode,
    phone = this.phone ?: "",
    bloodType = this.bloodType,
    knowAllergies = this.allergies,
    medications = this.medications,
)

fun EmergencyContact.toPresentation() : ContactDisplayable {
    return ContactDisplayable(
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email,
        phoneNumber = this.mobileNumber,
        countryCode = this.countryCode,
        isEmailActivated = this.isEmailEnabled,
        isSmsActivated = this.isSMSEnabled,
    )
}

fun EmergencyInsurance.toPresentation(): InsuranceDisplayable {
    return InsuranceDisplayable(
        carrier = this.name,
        countryCode = this.countryCode,
        phone = this.phone,
        email = this.email,
        policy = this.policyNumber,
        isEmailActivated = this.isEmailEnabled,
        isSmsActivated = this.isSMSEnabled,
    )
}

/**
 * ifBlank maps both "" and "   " to null, while any other phone passes through untrimmed. For
 * example, " 555 1234" is kept exactly as typed.
 */
fun MyInfoDisplayable.toDomain() = EmergencyMyInfo(
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.email,
    countryCode = this.countryCode,
    phone = this.phone.ifBlank { null },
    bloodType = this.bloodType,
    allergies = this.knowAllergies,
    medications = this.medications,
)

fun ContactDisplayable.toDomain(): EmergencyContact {
    return EmergencyContact(
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email,
        mobileNumber = this.phoneNumber,
        countryCode = this.countryCode,
        isEmailEnabled = this.isEmailActivated,
        isSMSEnabled = this.isSmsActivated,
    )
}

fun InsuranceDisplayable.toDomain(): EmergencyInsurance {
    return EmergencyInsurance(
        name = this.carrier,
        email = this.email,
        countryCode = this.countryCode,
        phone = this.phone,
        policyNumber = this.policy,
        isEmailEnabled = this.isEmailActivated,
        isSMSEnabled = this.isSmsActivated,
    )
}

/**
 * Either part of the report may be missing; a null part stays null and its nested mapper is not
 * called.
 */
fun SingleIncidentReport.toPresentation(): IncidentReportDisplayable {
    return IncidentReportDisplayable(
        first_notice = first_notice?.toPresentation(),
        incident_report = incident_report?.toPresentation()
    )
}

fun FirstNotice.toPresentation(): NoticeDisplayable {
    return NoticeDisplayable(
        policy_number = this.policy_number,
        insurance_carrier = this.insurance_carrier,
        insurance_mobile = this.insurance_mobile,
        insurance_email = this.insurance_email,
    )
}

/**
 * vehicle and videos are mapped only when present. event_data is a non-null list mapped element by
 * element in the same order, so an empty list stays empty.
 */
fun IncidentReportDetails.toPresentation(): ReportDisplayable {
    return ReportDisplayable(
        start_at = this.start_at,
        vehicle = this.vehicle?.toPresentation(),
        event_data = this.event_data.map { it.toPresentation()},
        videos = this.videos?.map { it.toPresentation() }
    )
}

/**
 * Missing color, make, model or year become "" so the UI never gets null for them; alias is passed
 * unchanged.
 */
fun Vehicle.toPresentation(): VehicleDisplayable{
    return VehicleDisplayable(
        alias = this.alias,
        color = this.color ?: "",
        make = this.vehicle_make ?: "",
        model = this.vehicle_model ?: "",
        year = this.year ?: "",
    )
}

fun EventData.toPresentation(): EventDataDisplayable {
    return EventDataDisplayable(
        sensor = sensor?.toPresentation(),
        device_time = this.device_time,
        time_offset = this.time_offset,
        node_type = this.node_type
    )
}

/**
 * speed is optional and, when present, is converted by the Speed mapper below into the nested
 * SpeedDisplayable; speedString is copied as is.
 */
fun Sensor.toPresentation(): SensorDisplayable {
    return SensorDisplayable(
        latitude = this.latitude,
        longitude = this.longitude,
        speed = this.speed?.toPresentation(),
        speedString = this.speedString
    )
}

fun Sensor.Speed.toPresentation(): SensorDisplayable.SpeedDisplayable {
    return SensorDisplayable.SpeedDisplayable(
        value = this.value,
        unit = this.unit
    )
}

fun IncidentVideo.toPresentation(): IncidentVideoDisplayable{
    return IncidentVideoDisplayable(
        url = this.url,
        video_name = this.video_name
    )
}

fun InsuranceDetailsDisplayable.toDomain(): IncidentReport.InsuranceData {
    return IncidentReport.InsuranceData(
        carrier = this.carrier,
        phoneNumber = this.phoneNumber,
        email = this.email,
        policyNumber = this.policyNumber
    )
}

fun IncidentReportDetailsDisplayable.toDomain(): IncidentReport {
    return IncidentReport(
        report_id = this.report_id ?: "",
        sendToInsurance = this.sendToInsurance,
        sendToEmail = this.sendToEmail,
        emailsList = this.emails.filter { it.isNotEmpty() }.toMutableList(),
        insuranceData = this.insuranceData!!.toDomain()
    )
}
