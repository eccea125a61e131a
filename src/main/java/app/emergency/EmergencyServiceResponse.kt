/*
 * Models the JSON body read into EmergencyServiceResponse with Gson, one nested bean per section
 * of the payload. Each @SerializedName gives the exact JSON key, and the keys mix snake_case,
 * camelCase and capitalized forms, so they must match the payload character for character. Kotlin
 * property names can be renamed without touching the wire format. Subscription state is split
 * between a device entry and an in-app-purchase entry under SubscriptionBean. Nullable types mark
 * sections or values the model allows to be missing.
 */
package app.emergency

import com.google.gson.annotations.SerializedName

/**
 * Sections typed nullable read as null when their key is absent or holds JSON null, while
 * detailVersion and userId are declared non-null.
 */
data class EmergencyServiceResponse(
    @SerializedName("my_information") val myInformation: MyInformationBean?,
    @SerializedName("emergency_contact") val emergencyContact: EmergencyContactBean?,
    @SerializedName("first_notice") val firstNotice: FirstNoticeBean?,
    @SerializedName("detail_version") val detailVersion: Int,
    @SerializedName("user_id") val userId: String,
    @SerializedName("subscriptions") val subscriptions: SubscriptionBean?,
    @SerializedName("gamification_rewards") val gamificationRewards: List<RewardBean>?,
    @SerializedName("quiz") val quiz: QuizBean?,
    @SerializedName("seenScreens") val seenScreens: SeenScreensBean?
) {
    /**
     * One element of the gamificationRewards list, in which imageUrl and iconUrl may be null but
     * title and description are declared non-null.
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

    /**
     * Has the same fields and keys as InAppPurchaseBean, and expiryDate stays the raw payload
     * string, with no date parsing here.
     */
    data class DeviceBean(
        @SerializedName("is_active") val isActive: Boolean,
        @SerializedName("expiry_date") val expiryDate: String?
    )

    /**
     * Pairs two trigger flags with optional name, phone and email values, where countryCode and
     * mobile arrive as separate strings.
     */
    data class EmergencyContactBean(
        @SerializedName("emailTrigger") val emailTrigger: Boolean,
        @SerializedName("smsTrigger") val smsTrigger: Boolean,
        @SerializedName("firstname") val firstName: String?,
        @SerializedName("lastname") val lastName: String?,
        @SerializedName("country_code") val countryCode: String?,
        @SerializedName("mobile") val mobile: String?,
        @SerializedName("email") val email: String?
    )

    data class InAppPurchaseBean(
        @SerializedName("is_active") val isActive: Boolean,
        @SerializedName("expiry_date") val expiryDate: String?
    )

    /**
     * Uses the same emailTrigger and smsTrigger keys as EmergencyContactBean, followed by optional
     * policy and insurer contact fields.
     */
    data class FirstNoticeBean(
        @SerializedName("emailTrigger") val emailTrigger: Boolean,
        @SerializedName("smsTrigger") val smsTrigger: Boolean,
        @SerializedName("policy_number") val policyNumber: String?,
        @SerializedName("insurance_carrier") val insuranceCarrier: String?,
        @SerializedName("insurance_mobile") val insuranceMobile: String?,
        @SerializedName("insurance_email") val insuranceEmail: String?
    )

    /**
     * The key for bloodType is matched exactly as "bood_type", and expiration and last-login
     * values stay raw strings.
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

    /**
     * status is an unconstrained string, so any value the payload sends is accepted.
     */
    data class QuizBean(
        @SerializedName("status") val status: String,
        @SerializedName("should_show") val shouldShow: Boolean,
        @SerializedName("is_reminder") val isReminder: Boolean
    )

    /**
     * Every flag is Boolean?, so a missing key reads as null rather than false, which gives
     * callers three states to handle.
     */
    data class SeenScreensBean(
        @SerializedName("subscriptionIntro") val subscriptionIntro: Boolean?,
        @SerializedName("gamificationIntro") val gamificationIntro: Boolean?,
        @SerializedName("locationIntro") val locationIntro: Boolean?,
        @SerializedName("dashboardIntro") val dashboardIntro: Boolean?,
        @SerializedName("whatsNewIntro") val whatsNewIntro: Boolean?,
        @SerializedName("pslIntro") val pslIntro: Boolean?
    )

    /**
     * Both members are nullable, so either, both or neither may be present.
     */
    data class SubscriptionBean(
        @SerializedName("device") val device: DeviceBean?,
        @SerializedName("in_app_purchase") val inAppPurchase: InAppPurchaseBean?
    )
}
