/*
 * Converts network response objects for the emergency profile and incident reports into the app's
 * domain models. mapProfile builds one EmergencyAllInfo from an EmergencyServiceResponse: missing
 * strings become empty strings and missing sections become null. mapRecord copies an
 * IncidentReport field by field into IncidentReportDetails, and mapItem converts dash cameras both
 * for the report itself and for its vehicle. Timestamps arrive as offset date-time text and are
 * reduced to local date-times by dropping the offset, not by shifting the time. The functions keep
 * no state and can be called in any order.
 */
package emergency.mapper

import app.emergency.DashCamera
import app.emergency.EmergencyServiceResponse
import app.emergency.IncidentReport
import app.mapui.data.DeviceSubscription
import app.mapui.data.EscortSubscription
import app.mapui.data.InAppPurchaseSubscription
import app.mapui.data.LiveRadar
import app.mapui.data.MapBoxSubscription
import app.mapui.data.QuizInfo
import app.mapui.data.Reward
import app.mapui.data.UserSubscriptions
import app.mayday.DashCamData
import app.mayday.Direction
import app.mayday.EmergencyAllInfo
import app.mayday.EmergencyContact
import app.mayday.EmergencyInsurance
import app.mayday.EmergencyMyInfo
import app.mayday.EventData
import app.mayday.IncidentReportDetails
import app.mayday.IncidentVideo
import app.mayday.Sensor
import app.mayday.Speed
import app.mayday.UserDashCamBean
import app.mayday.Vehicle2
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import dortavio.feature.emergency.domain.model.SeenScreen
import java.time.OffsetDateTime

/**
 * A malformed timestamp string makes OffsetDateTime.parse throw, and that exception leaves this
 * function uncaught, so one bad date fails the whole profile.
 */
fun mapProfile(profile: EmergencyServiceResponse): EmergencyAllInfo {
    // If the response has no personal information, myInfo stays null.
    val myInfo = profile.myInformation?.let {
        EmergencyMyInfo(
            firstName = it.firstName.orEmpty(),
            lastName = it.lastName.orEmpty(),
            email = it.email.orEmpty(),
            countryId = it.countryId.toString(),
            mobile = it.mobile.orEmpty(),
            bloodType = it.bloodType.orEmpty(),
            allergies = it.allergies.orEmpty(),
            medication = it.medication.orEmpty(),
            isGamificationDisabled = it.isGamificationDisabled,
            userId = profile.userId
        )
    }

    val contact = profile.emergencyContact?.let {
        EmergencyContact(
            countryCode = it.countryCode.orEmpty(),
            email = it.email.orEmpty(),
            firstName = it.firstName.orEmpty(),
            lastName = it.lastName.orEmpty(),
            mobileNumber = it.mobileNumber.orEmpty(),
            emailEnabled = it.emailEnabled,
            smsEnabled = it.smsEnabled,
        )
    }

    val insurance = profile.insurance?.let {
        EmergencyInsurance(
            name = it.name.orEmpty(),
            objectName = it.objectName.orEmpty(),
            policyNumber = it.policyNumber.orEmpty(),
            phone = it.phone.orEmpty(),
            email = it.email.orEmpty(),
            emailEnabled = it.emailEnabled,
            smsEnabled = it.smsEnabled

        )
    }

    val quizInfo = profile.quiz?.let {
        QuizInfo(
            status = it.status,
            shouldShow = it.shouldShow,
            isReminder = it.isReminder
        )
    }

    // Subscriptions are only known when the user's own information is present
    val userSubscriptions = profile.myInformation?.let { info ->
        UserSubscriptions(
            liveRadar = info.let {
                // A null expiration stays null. Otherwise the offset is dropped and the ISO text
                // is parsed again as a kotlinx LocalDateTime below, so 10:00+02:00 becomes 10:00,
                // not 08:00.
                val liveRadarExpiration = it.liveRadarExpiration.run { this?.let { OffsetDateTime.parse(it).toLocalDateTime().toString() } }
                // A missing level is treated as 0.
                val liveRadarSubLevel = it.liveRadarSubLevel ?: 0
                // The same field is parsed again for the escort subscription, so LiveRadar and
                // EscortSubscription always carry the same lastLoginEscortLive value.
                val lastLoginEscortLive = it.lastLoginEscortLive.run { this?.let { OffsetDateTime.parse(it).toLocalDateTime().toString() } }

                LiveRadar(
                    subLevel = liveRadarSubLevel,
                    lastLoginEscortLive = lastLoginEscortLive?.let { LocalDateTime.parse(it) },
                    expiryDate = liveRadarExpiration?.let { LocalDateTime.parse(it) },
                )
            },
            mapBox = info.let {
                // This flag is copied as is, with no check against the expiry date parsed next.
                val hasActiveMapBoxSubscription = it.hasActiveMapBoxSubscription
                val mapboxSubscriptionExpirationDate =
                    it.mapboxSubscriptionExpirationDate.run { this?.let { OffsetDateTime.parse(it).toLocalDateTime().toString() } }

                MapBoxSubscription(
                    expiryDate = mapboxSubscriptionExpirationDate?.let { LocalDateTime.parse(it) },
                    hasActiveMapBoxSubscription = hasActiveMapBoxSubscription

                )
            },
            escort = info.let {
                val lastLoginEscortLive = it.lastLoginEscortLive.run { this?.let { OffsetDateTime.parse(it).toLocalDateTime().toString() } }
                EscortSubscription(
                    lastLoginEscortLive = lastLoginEscortLive?.let { LocalDateTime.parse(it) },
                )
            },
            // Built even without device data: inactive with no expiry date
            device = profile.subscriptions?.device.let {
                // Unlike the text round trip above, this converts the java.time value directly
                // with toKotlinLocalDateTime.
                val deviceSubscriptionExpiryDate =
                    profile.subscriptions?.device?.expiryDate.run { this?.let { OffsetDateTime.parse(it).toLocalDateTime().toKotlinLocalDateTime() } }
                DeviceSubscription(
                    isActive = it?.isActive ?: false,
                    expiryDate = deviceSubscriptionExpiryDate,
                )

            },
            inAppPurchase = profile.subscriptions?.inAppPurchase.let {
                // The let runs without a safe call, as for device above, so a missing in-app
                // purchase gives an inactive subscription with no expiry date.
                val inAppSubscriptionExpiryDate =
                    profile.subscriptions?.inAppPurchase?.expiryDate.run { this?.let { OffsetDateTime.parse(it).toLocalDateTime().toKotlinLocalDateTime() } }
                InAppPurchaseSubscription(
                    isActive = it?.isActive ?: false,
                    expiryDate = inAppSubscriptionExpiryDate,
                )
            }
        )
    }

    // A missing section gives null, but a section with every flag false or null gives an empty
    // list. Only flags that are exactly true count as seen, and they are added in this fixed
    // order.
    val seenScreens = profile.seenScreens?.let {
        buildList {
            if (it.subscriptionIntro == true) add(SeenScreen.SUBSCRIPTION_INTRO)
            if (it.gamificationIntro == true) add(SeenScreen.GAMIFICATION_INTRO)
            if (it.locationIntro == true) add(SeenScreen.LOCATION_INTRO)
            if (it.dashboardIntro == true) add(SeenScreen.DASHBOARD_INTRO)
            if (it.whatsNewIntro == true) add(SeenScreen.WHATS_NEW_INTRO)
            if (it.pslIntro == true) add(SeenScreen.PSL_INTRO)
        }
    }

    // Unlike the other sections, missing rewards become an empty list rather than null. The
    // arguments are positional, so their order must match the Reward constructor.
    val rewards = profile.gamificationRewards?.let { rewards -> rewards.map { Reward(it.id, it.imageUrl,it.iconUrl,it.points,it.title,it.description,it.isViewed) } }
        ?: emptyList()


    return EmergencyAllInfo(
        myInfo = myInfo,
        emergencyContact = contact,
        emergencyInsurance = insurance,
        subscriptions = userSubscriptions,
        gamificationRewards = rewards,
        quizInfo = quizInfo,
        seenScreens = seenScreens,
    )
}

/**
 * Copies scalar fields unchanged. Nested vehicle, sensor, speed and video objects are rebuilt, and
 * emergency contacts are always set to an empty list.
 */
fun mapRecord(report: IncidentReport): IncidentReportDetails {
    return IncidentReportDetails(
        reportId = report.reportId,
        reportType = report.reportType,

        startAt = report.startAt,
        endAt = report.endAt,

        readAt = report.readAt,
        reportUrl = report.reportUrl,
        reportGeneratedAt = report.reportGeneratedAt,
        status = report.status,

        vehicle = report.vehicle?.let {
            // The vehicle's dash cameras go through the same mapItem as the report's own cameras.
            Vehicle2(
                vehicleId = it.vehicleId,
                alias = it.alias,
                vehicleMake = it.vehicleMake,
                vehicleModel = it.vehicleModel,
                vehicleType = it.vehicleType,
                pairedAt = it.pairedAt,
                status = it.status,
                year = it.year,
                color = it.color,
                regNo = it.regNo,
                imageUrl = it.imageUrl,
                dashcams = it.dashcams?.map { mapItem(it) },
                image = it.image
            )
        },

        dashCameras = report.dashCameras?.map { mapItem(it) },
        eventData = report.eventData.map { ed ->
            EventData(
                sensor = ed.sensor?.let { s ->
                    Sensor(
                        latitude = s.latitude,
                        longitude = s.longitude,
                        gyro = s.gyro,
                        speedString = s.speedString,
                        speed = s.speed?.let { sp -> Speed(sp.value, sp.unit) },
                        direction = Direction(
                            directionString = s.direction?.directionString,
                            angle = s.direction?.angle
                        )
                    )
                },
                deviceTime = ed.deviceTime,
                timeOffset = ed.timeOffset,
                daylight = ed.daylight,
                nodeType = ed.nodeType
            )
        },
        videos = report.videos?.map { video ->
            video?.let { IncidentVideo(it.url, it.videoName) }
        },
        emergencyContacts = emptyList()
    )
}

/**
 * Copies the camera fields unchanged, except that the source attribute field is stored as type. A
 * null data block stays null.
 */
fun mapItem(item: DashCamera): app.mayday.DashCamera {
    return app.mayday.DashCamera(
        id = item.id,
        alias = item.alias,
        status = item.status,
        token = item.token,
        deviceAddress = item.deviceAddress,
        type =  item.attribute,
        dashCamModelName = item.dashCamModelName,
        modelName = item.modelName,
        deviceType = item.deviceType,
        data = item.data?.let {
            // If data is present but its userDashCam list is null, DashCamData is still created,
            // holding a null list.
            DashCamData(it.userDashCam?.map {
                UserDashCamBean(
                    id = it.id,
                    serialNo = it.serialNo,
                    position = it.position,
                    status = it.status,
                    token = it.token
                )
            })
        }
    )
}
