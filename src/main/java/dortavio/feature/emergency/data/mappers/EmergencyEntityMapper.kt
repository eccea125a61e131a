package dortavio.feature.emergency.data.mappers

import dortavio.core.common.model.DeviceSubscription
import dortavio.core.common.model.EscortSubscription
import dortavio.core.common.model.InAppPurchaseSubscription
import dortavio.core.common.model.LiveRadar
import dortavio.core.common.model.MapBoxSubscription
import dortavio.core.common.model.UserSubscriptions
import dortavio.feature.emergency.data.local.model.EmergencyContactEntity
import dortavio.feature.emergency.data.local.model.EmergencyInsuranceEntity
import dortavio.feature.emergency.data.local.model.EmergencyMyInfoEntity
import dortavio.feature.emergency.data.local.model.EmergencyServiceEntity
import dortavio.feature.emergency.data.local.model.FullEmergencyInfo
import dortavio.feature.emergency.data.local.model.UserSubscriptionsEntity
import dortavio.feature.emergency.domain.model.EmergencyAllInfo
import dortavio.feature.emergency.domain.model.EmergencyContact
import dortavio.feature.emergency.domain.model.EmergencyInsurance
import dortavio.feature.emergency.domain.model.EmergencyMyInfo

/**
 * The flat subscription columns are regrouped into five nested objects. Arguments here are passed
 * by position, so they must follow each subscription class's constructor parameter order.
 */
fun UserSubscriptionsEntity.toDomain() = UserSubscriptions(
    liveRadar = LiveRadar(radarLiveSubLevel, radarLiveExpiration, radarLastLogin),
    escort = EscortSubscription(escortLiveLastLogin),
    mapBox = MapBoxSubscription(hasActiveMapBoxSubscription, mapboxSubscriptionExpirationDate),
    deviceSubscription = DeviceSubscription(subscriptionDeviceIsActive, subscriptionDeviceExpiryDate),
    inAppPurchaseSubscription = InAppPurchaseSubscription(
        subscriptionPurchaseIsActive,
        subscriptionPurchaseExpiryDate
    )
)

/**
 * A null stored blood type becomes an empty string, so the domain model never holds null there.
 * The Int country ID becomes its decimal string, for example 44 becomes "44".
 */
fun EmergencyMyInfoEntity.toDomain() = EmergencyMyInfo(
    firstName = firstName,
    lastName = lastName,
    email = email,
    countryCode = countryID.toString(),
    phone = mobile,
    bloodType = bloodType ?: "",
    allergies = allergies,
    medications = medications
)

/**
 * Only names change here: emailTrigger becomes isEmailEnabled and smsTrigger becomes isSMSEnabled.
 */
fun EmergencyContactEntity.toDomain() = EmergencyContact(
    firstName = firstName,
    lastName = lastName,
    email = email,
    mobileNumber = mobile,
    countryCode = countryId.toString(),
    isEmailEnabled = emailTrigger,
    isSMSEnabled = smsTrigger
)

fun EmergencyInsuranceEntity.toDomain() = EmergencyInsurance(
    name = insuranceCarrier,
    email = insuranceEmail,
    countryCode = countryId.toString(),
    phone = insuranceMobile,
    policyNumber = policyNumber,
    isEmailEnabled = emailTrigger,
    isSMSEnabled = smsTrigger
)

/**
 * A part missing from storage stays null in the result and gets no default.
 */
fun FullEmergencyInfo.toDomain(): EmergencyAllInfo =
    EmergencyAllInfo(
        myInfo = myInfo?.toDomain(),
        contact = contact?.toDomain(),
        insurance = insurance?.toDomain(),
        subscriptions = subscriptions?.toDomain(),
    )

/**
 * The version is stored only in the EmergencyServiceEntity. The four parts carry nothing but
 * userId.
 */
fun EmergencyAllInfo.toEntity(userId: String, version: Int): FullEmergencyInfo {
    // Each part is converted only when present, so a null domain part gives a null entity.
    val myInfoEntity = myInfo?.toEntity(userId)
    val contactEntity = contact?.toEntity(userId)
    val insuranceEntity = insurance?.toEntity(userId)
    val subscriptionsEntity = subscriptions?.toEntity(userId)

    // The service row is always built, even when all four parts are null.
    return FullEmergencyInfo(
        emergencyService = EmergencyServiceEntity(userId, version),
        myInfo = myInfoEntity,
        contact = contactEntity,
        insurance = insuranceEntity,
        subscriptions = subscriptionsEntity,
    )
}

/**
 * A null phone is stored as an empty string. A country code that is not a whole number, such as
 * "US", is stored as 0 and reads back as "0".
 */
fun EmergencyMyInfo.toEntity(userId: String) = EmergencyMyInfoEntity(
    userId = userId,
    firstName = firstName,
    lastName = lastName,
    mobile = phone ?: "",
    countryID = countryCode.toIntOrNull() ?: 0,
    email = email,
    bloodType = bloodType,
    allergies = allergies,
    medications = medications
)

/**
 * This is the reverse of the UserSubscriptionsEntity mapping above, flattening the five nested
 * subscription objects back into columns.
 */
fun UserSubscriptions.toEntity(userId: String) = UserSubscriptionsEntity(
    userId = userId,
    radarLiveSubLevel = liveRadar.subLevel,
    radarLiveExpiration = liveRadar.expiration,
    radarLastLogin = liveRadar.lastLogin,
    escortLiveLastLogin = escort.lastLoginLive,
    mapboxSubscriptionExpirationDate = mapBox.expiration,
    hasActiveMapBoxSubscription = mapBox.hasActive,
    subscriptionDeviceIsActive = deviceSubscription.isActive,
    subscriptionDeviceExpiryDate = deviceSubscription.expiryDate,
    subscriptionPurchaseIsActive = inAppPurchaseSubscription.isActive,
    subscriptionPurchaseExpiryDate = inAppPurchaseSubscription.expiryDate
)

/**
 * Non-numeric country codes fall back to 0 here as well, as in EmergencyMyInfo.toEntity.
 */
fun EmergencyContact.toEntity(userId: String) = EmergencyContactEntity(
    userId = userId,
    firstName = firstName,
    lastName = lastName,
    countryId = countryCode.toIntOrNull() ?: 0,
    mobile = mobileNumber,
    email = email,
    smsTrigger = isSMSEnabled,
    emailTrigger = isEmailEnabled
)

/**
 * The carrier name is stored as insuranceCarrier. The country code uses the same 0 fallback.
 */
fun EmergencyInsurance.toEntity(userId: String) = EmergencyInsuranceEntity(
    userId = userId,
    insuranceCarrier = name,
    insuranceEmail = email,
    insuranceMobile = phone,
    countryId = countryCode.toIntOrNull() ?: 0,
    policyNumber = policyNumber,
    emailTrigger = isEmailEnabled,
    smsTrigger = isSMSEnabled
)
