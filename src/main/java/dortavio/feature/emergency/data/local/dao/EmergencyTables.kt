package dortavio.feature.emergency.data.local.dao

/**
 * Table names of the emergency entities, as their @Entity annotations name them.
 */
const val EMERGENCY_SERVICE_TABLE = "emergency_service"
const val EMERGENCY_MYINFO_TABLE = "emergency_my_info"
const val EMERGENCY_CONTACT_TABLE = "emergency_contact"
const val EMERGENCY_INSURANCE_TABLE = "emergency_insurance"
const val USER_SUBSCRIPTION_TABLE = "user_subscription"
