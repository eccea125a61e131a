package dortavio.feature.emergency.data.mappers

import java.time.OffsetDateTime
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import dortavio.core.common.model.DeviceSubscription
import dortavio.core.common.model.EscortSubscription
import dortavio.core.common.model.InAppPurchaseSubscription
import dortavio.core.common.model.LiveRadar
import dortavio.core.common.model.MapBoxSubscription
import dortavio.core.common.model.Reward
import dortavio.core.common.model.UserSubscriptions
import dortavio.feature.emergency.data.remote.response.DashCamera
import dortavio.feature.emergency.data.remote.response.EmergencyServiceResponse
import dortavio.feature.emergency.data.remote.response.EventData
import dortavio.feature.emergency.data.remote.response.FirstNotice
import dortavio.feature.emergency.data.remote.response.IncidentReport
import dortavio.feature.emergency.data.remote.response.IncidentResultResponse
import dortavio.feature.emergency.data.remote.response.IncidentVideo
import dortavio.feature.emergency.data.remote.response.Sensor
import dortavio.feature.emergency.data.remote.response.SingleIncidentReportResponse
import dortavio.feature.emergency.data.remote.response.Vehicle
import dortavio.feature.emergency.domain.model.EmergencyAllInfo
import dortavio.feature.emergency.domain.model.EmergencyContact
import dortavio.feature.emergency.domain.model.EmergencyInsurance
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import dortavio.feature.emergency.domain.model.IncidentReportDetails
import dortavio.feature.emergency.domain.model.IncidentReportsList
import dortavio.feature.emergency.domain.model.SeenScreen
import dortavio.feature.emergency.domain.model.SingleIncidentReport

fun EmergencyServiceResponse.toDomainModel(): EmergencyAllInfo {
    return EmergencyAllInfo(
        myInfo = this.toMyInfoDomainModel(),
        contact = this.toContactDomainModel(),
        insurance = this.toInsuranceDomainModel(),
        subscriptions = this.toSubscriptionsDomainModel(),
        gamificationRewards = this.toGamificationRewardsDomainModel(),
        // Only an explicit true counts as seen.
        seenScreens = seenScreens?.let {
            // The list follows the order of the if chain, not the response. For example, if only
            // locationIntro and pslIntro are true, the result is [LOCATION_INTRO, PSL_INTRO]. A
            // missing seenScreens object gives null, not an empty list.
            buildList {
                if (it.subscriptionIntro == true) add(SeenScreen.SUBSCRIPTION_INTRO)
                if (it.gamificationIntro == true) add(SeenScreen.GAMIFICATION_INTRO)
                if (it.locationIntro == true) add(SeenScreen.LOCATION_INTRO)
                if (it.dashboardIntro == true) add(SeenScreen.DASHBOARD_INTRO)
                if (it.whatsNewIntro == true) add(SeenScreen.WHATS_NEW_INTRO)
                if (it.pslIntro == true) add(SeenScreen.PSL_INTRO)
            }
        },
        quizInfo = quiz?.let { app.mapui.data.QuizInfo(it.status, it.shouldShow, it.isReminder) },
    )
}

/**
 * Returns null when the response has no emergencyContact. Otherwise missing text fields become
 * empty strings, and the email and SMS trigger flags are passed through unchanged.
 */
fun EmergencyServiceResponse.toContactDomainModel(): EmergencyContact? {
    return emergencyContact?.let {
        EmergencyContact(
            firstName = it.firstName.orEmpty(),
            lastName = it.lastName.orEmpty(),
            email = it.email.orEmpty(),
            countryCode = it.countryCode.orEmpty(),
            mobileNumber = it.mobile.orEmpty(),
            isEmailEnabled = it.emailTrigger,
            isSMSEnabled = it.smsTrigger,
        )
    }
}

/**
 * The insurance section is read from the firstNotice block. Its countryCode is always an empty
 * string, whatever the response holds.
 */
fun EmergencyServiceResponse.toInsuranceDomainModel(): EmergencyInsurance? {
    return firstNotice?.let {
        EmergencyInsurance(
            name = it.insuranceCarrier.orEmpty(),
            countryCode = "",
            email = it.insuranceEmail.orEmpty(),
            phone = it.insuranceMobile.orEmpty(),
            policyNumber = it.policyNumber.orEmpty(),
            isEmailEnabled = it.emailTrigger,
            isSMSEnabled = it.smsTrigger,
        )
    }
}

/**
 * countryId is turned into text with toString rather than orEmpty. userId comes from the response
 * root, not from myInformation.
 */
fun EmergencyServiceResponse.toMyInfoDomainModel(): EmergencyMyInfo? {
    return myInformation?.let {
        EmergencyMyInfo(
            firstName = it.firstName.orEmpty(),
            lastName = it.lastName.orEmpty(),
            email = it.email.orEmpty(),
            countryCode = it.countryId.toString(),
            phone = it.mobile.orEmpty(),
            bloodType = it.bloodType.orEmpty(),
            allergies = it.allergies.orEmpty(),
            medications = it.medication.orEmpty(),
            isGamificationDisabled = it.isGamificationDisabled,
            userId = userId,
        )
    }
}

// Offset timestamps are reduced to their local date-time part, dropping the offset
fun EmergencyServiceResponse.toSubscriptionsDomainModel(): UserSubscriptions? {
    // The whole UserSubscriptions is null when myInformation is null, even if the device or in-app
    // subscription blocks are present. Each offset string goes through java.time OffsetDateTime,
    // then its local date-time text, then kotlinx LocalDateTime.parse. A value ending in +02:00
    // keeps its wall-clock time and loses the +02:00. A string without an offset or with a bad
    // format makes OffsetDateTime.parse throw, which fails the entire mapping.
    return myInformation?.let {
        UserSubscriptions(
            liveRadar = with(it) {
                // A missing subLevel becomes 0. lastLoginEscortLive feeds both this lastLogin and
                // the escort lastLoginLive below, so the two always match.
                LiveRadar(
                    subLevel = liveRadarSubLevel ?: 0,
                    expiration = liveRadarExpiration?.let { LocalDateTime.parse(OffsetDateTime.parse(it).toLocalDateTime().toString()) },
                    lastLogin = lastLoginEscortLive?.let { LocalDateTime.parse(OffsetDateTime.parse(it).toLocalDateTime().toString()) }
                )
            },
            mapBox = with(it) {
                MapBoxSubscription(
                    hasActive = hasActiveMapBoxSubscription,
                    expiration = mapboxSubscriptionExpirationDate?.let { LocalDateTime.parse(OffsetDateTime.parse(it).toLocalDateTime().toString()) }
                )
            },
            escort = with(it) {
                EscortSubscription(
                    lastLoginLive = lastLoginEscortLive?.let { LocalDateTime.parse(OffsetDateTime.parse(it).toLocalDateTime().toString()) }
                )
            },
            deviceSubscription = with(subscriptions) {
                // Here subscriptions is the response's own property and may be null, so every
                // access is null-guarded. A missing block gives isActive false and expiryDate
                // null. The expiry instant is shown in the device's current time zone, so the same
                // response can map to different local times on different devices.
                DeviceSubscription(
                    isActive = this?.device?.isActive ?: false,
                    expiryDate = this?.device?.expiryDate?.toInstant()?.toLocalDateTime(TimeZone.currentSystemDefault())
                )
            },
            inAppPurchaseSubscription =  with(subscriptions) {
                InAppPurchaseSubscription(
                    isActive = this?.inAppPurchase?.isActive ?: false,
                    expiryDate = this?.inAppPurchase?.expiryDate?.toInstant()?.toLocalDateTime(TimeZone.currentSystemDefault()),
                )
            }
        )
    }
}

/**
 * Unlike the other sections, a missing reward list becomes an empty list rather than null. Fields
 * are copied one to one.
 */
fun EmergencyServiceResponse.toGamificationRewardsDomainModel(): List<Reward> {
    return gamificationRewards?.map {
        Reward(
            id = it.id,
            imageUrl = it.imageUrl,
            iconUrl = it.iconUrl,
            points = it.points,
            title = it.title,
            description = it.description,
            viewed = it.viewed,
        )
    } ?: emptyList()
}


/**
 * Either half stays null when the response leaves it out.
 */
fun SingleIncidentReportResponse.toDomain(): SingleIncidentReport {
    return SingleIncidentReport(
        first_notice = first_notice?.toDomain(),
        incident_report = incident_report?.toDomain()
    )
}

fun FirstNotice.toDomain(): dortavio.feature.emergency.domain.model.FirstNotice {
    return dortavio.feature.emergency.domain.model.FirstNotice(
        policy_number = policy_number,
        insurance_carrier = insurance_carrier,
        insurance_mobile = insurance_mobile,
        insurance_email = insurance_email,
    )
}

/**
 * total and request_id are copied unchanged. incident_reports is mapped in order with no null
 * check.
 */
fun IncidentResultResponse.toDomain(): IncidentReportsList {
    return IncidentReportsList(
        total = total,
        request_id = request_id,
        incident_reports = incident_reports.map { it.toDomain() }
    )
}

/**
 * addresses is always empty here and is never copied from the response. event_data is mapped
 * without a null check, while null entries of the video list are dropped.
 */
fun IncidentReport.toDomain(): IncidentReportDetails {
    // vehicle, dash_cameras and videos stay null when the response omits them. An absent list is
    // never replaced by an empty one.
    return IncidentReportDetails(
        report_id = report_id,
        report_type = report_type,
        start_at = start_at,
        end_at = end_at,
        read_at = read_at,
        report_url = report_url,
        report_generated_at = report_generated_at,
        status = status,
        vehicle = vehicle?.toDomain(),
        dash_cameras = dash_cameras?.map { it.toDomain() },
        event_data = event_data.map { it.toDomain() },
        videos = videos?.mapNotNull { it?.toDomain() },
        addresses = emptyList()
    )
}

/**
 * Fields are copied one to one, and dashCamModelName and model_name are kept as two separate
 * values. The nested data block is converted through the DataBean mapper and stays null when
 * absent.
 */
fun DashCamera.toDomain():  dortavio.feature.emergency.domain.model.DashCamera {
    return  dortavio.feature.emergency.domain.model.DashCamera(
        id = id,
        alias = alias,
        status = status,
        token = token,
        deviceAddress = deviceAddress,
        attribute = attribute,
        dashCamModelName = dashCamModelName,
        model_name = model_name,
        deviceType = deviceType,
        data = data?.toDomain(),
    )
}
fun DashCamera.DataBean.toDomain(): dortavio.feature.emergency.domain.model.DashCamera.DataBean {
    return dortavio.feature.emergency.domain.model.DashCamera.DataBean(
        userDashCam = userDashCam?.map { it.toDomain() },
    )
}

fun DashCamera.DataBean.UserDashCamBean.toDomain(): dortavio.feature.emergency.domain.model.DashCamera.DataBean.UserDashCamBean {
    return dortavio.feature.emergency.domain.model.DashCamera.DataBean.UserDashCamBean(
        id = id,
        status = status,
        token = token,
        position = position,
        serialNo = serialNo,
    )
}

/**
 * device_time, time_offset and daylight are copied as received, with no time zone adjustment. A
 * missing sensor stays null.
 */
fun EventData.toDomain():  dortavio.feature.emergency.domain.model.EventData {
    return  dortavio.feature.emergency.domain.model.EventData(
        sensor = sensor?.toDomain(),
        device_time = device_time,
        time_offset = time_offset,
        daylight = daylight,
        node_type = node_type
    )
}

/**
 * Direction is always built, even when the response has no direction, and then both of its fields
 * are null. Speed, by contrast, stays null when absent.
 */
fun Sensor.toDomain():  dortavio.feature.emergency.domain.model.Sensor {
    return  dortavio.feature.emergency.domain.model.Sensor(
        latitude = latitude,
        longitude = longitude,
        gyro = gyro,
        speedString = speedString,
        direction =  dortavio.feature.emergency.domain.model.Sensor.Direction(
            angle = direction?.angle,
            directionString = direction?.directionString,
        ),
        speed =  speed?.toDomain(),

        )
}

/**
 * value and unit are copied as is, with no unit conversion.
 */
fun Sensor.Speed.toDomain():  dortavio.feature.emergency.domain.model.Sensor.Speed {
    return  dortavio.feature.emergency.domain.model.Sensor.Speed(
        value = value,
        unit = unit
    )
}

fun Vehicle.toDomain(): dortavio.feature.emergency.domain.model.Vehicle {
    return dortavio.feature.emergency.domain.model.Vehicle(
        vehicle_id = vehicle_id,
        vehicle_make = vehicle_make,
        vehicle_model = vehicle_model,
        alias = alias,
        status = status,
        color = color,
        year = year,
        image = image,
        image_url = image_url,
        paired_at = paired_at,
        vehicle_type = vehicle_type,
        reg_no = reg_no,
        dashcams = dashcams?.map { it.toDomain() }
    )
}

/**
 * Copies the video name and URL unchanged.
 */
fun IncidentVideo.toDomain():dortavio.feature.emergency.domain.model.IncidentVideo {
    return dortavio.feature.emergency.domain.model.IncidentVideo(
        video_name =video_name,
        url =url
    )
}
