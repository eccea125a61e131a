package dortavio.feature.emergency.data.local.model

/**
 * Represents all the emergency information of a user.
 * This class groups together the main emergency service data, personal details,
 * emergency contact information, insurance data and subscription data.
 * Its primary use is to retrieve a complete set of emergency information from the database.
 */
data class FullEmergencyInfo(
    val emergencyService : EmergencyServiceEntity,
    val myInfo : EmergencyMyInfoEntity?,
    val contact : EmergencyContactEntity?,
    val insurance : EmergencyInsuranceEntity?,
    val subscriptions: UserSubscriptionsEntity?
)
