/*
 * Maps a JSON response onto nested Kotlin data classes through Gson. Each @SerializedName gives
 * the exact wire key, so a property can be renamed without changing parsing. The outer class holds
 * mostly optional sections, and each section is parsed into its own nested bean. Nothing here
 * validates or transforms values.
 */
package dortavio.feature.emergency.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so keys such as "Live_iradar_sub_level" and "seenScreens"
 * must keep their exact casing. Not every parameter has a default, so there is no no-arg
 * constructor, and Gson builds the object without calling the constructor. As a result, the null
 * defaults on seenScreens and quiz are not applied by Gson, and non-null types such as userId can
 * still hold null when their key is absent.
 */
data class EmergencyServiceResponse(
    @SerializedName("my_information") val myInformation: MyInformationBean?,
    @SerializedName("emergency_contact") val emergencyContact: EmergencyContactBean?,
    @SerializedName("first_notice") val firstNotice: FirstNoticeBean?,
    @SerializedName("detail_version") val detailVersion: Int,
    @SerializedName("user_id") val userId: String,
    @SerializedName("subscriptions") val subscriptions: SubscriptionBean?,
    @SerializedName("gamification_rewards") val gamificationRewards: List<RewardBean>?,
    @SerializedName("seenScreens") val seenScreens: app.emergency.EmergencyServiceResponse.SeenScreensBean? = null,
    @SerializedName("quiz") val quiz: app.emergency.EmergencyServiceResponse.QuizBean? = null
) {
    /**
     * The "bood_type" key feeds bloodType, and that string must match what the server sends.
     * Absent Boolean or Int keys, such as countryId, read as false or 0 rather than null.
     */
    data class MyInformationBean(
        @SerializedName("allergies") val allergies: String?,
        @SerializedName("medication") val medication: String?,
        @SerializedName("bood_type") val bloodType: String?,
        @SerializedName("firstname") val firstName: String?,
        @SerializedName("lastname") val lastName: String?,
        @SerializedName("mobile") val mobile: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("country_id") val countryId: Int,
        @SerializedName("Live_iradar_sub_level") val liveRadarSubLevel: Int?,
        @SerializedName("Live_iradar_expiration") val liveRadarExpiration: String?,
        @SerializedName("LastLogin_Escort_Live") val lastLoginEscortLive: String?,
        @SerializedName("LastLogin_iRadar") val lastLoginRadar: String?,
        @SerializedName("mapbox_subscription_expiration_date") val mapboxSubscriptionExpirationDate: String?,
        @SerializedName("has_active_mapbox_subscription") val hasActiveMapBoxSubscription: Boolean,
        @SerializedName("is_gamification_disabled") val isGamificationDisabled: Boolean
    )

    data class EmergencyContactBean(
        @SerializedName("emailTrigger") val emailTrigger: Boolean,
        @SerializedName("smsTrigger") val smsTrigger: Boolean,
        @SerializedName("firstname") val firstName: String?,
        @SerializedName("lastname") val lastName: String?,
        @SerializedName("country_code") val countryCode: String?,
        @SerializedName("mobile") val mobile: String?,
        @SerializedName("email") val email: String?
    )

    data class FirstNoticeBean(
        @SerializedName("emailTrigger") val emailTrigger: Boolean,
        @SerializedName("smsTrigger") val smsTrigger: Boolean,
        @SerializedName("policy_number") val policyNumber: String?,
        @SerializedName("insurance_carrier") val insuranceCarrier: String?,
        @SerializedName("insurance_mobile") val insuranceMobile: String?,
        @SerializedName("insurance_email") val insuranceEmail: String?
    )

    /**
     * device and inAppPurchase have identical fields but separate types, so either can change
     * without affecting the other.
     */
    data class SubscriptionBean(
        @SerializedName("device") val device: DeviceBean?,
        @SerializedName("in_app_purchase") val inAppPurchase: InAppPurchaseBean?
    )

    data class DeviceBean(
        @SerializedName("is_active") val isActive: Boolean,
        @SerializedName("expiry_date") val expiryDate: String?
    )

    data class InAppPurchaseBean(
        @SerializedName("is_active") val isActive: Boolean,
        @SerializedName("expiry_date") val expiryDate: String?
    )

    /**
     * title and description are declared non-null, but Gson gives no such guarantee, so a missing
     * key still yields null.
     */
    data class RewardBean(
        @SerializedName("id") val id: Int,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("points") val points: Int,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("viewed") val viewed: Boolean
    )
}
