package dortavio.core.common.model

/**
 * Holds all information about user subscriptions.
 *
 * @property liveRadar state of user's live radar subscription.
 * @property mapBox state of mapBox subscription.
 * @property escort state of escort subscription.
 * @property deviceSubscription state of user's device subscription.
 * @property inAppPurchaseSubscription state of user's in-App purchase subscription.
 */
data class UserSubscriptions(
    val liveRadar: LiveRadar,
    val mapBox: MapBoxSubscription,
    val escort: EscortSubscription,
    val deviceSubscription: DeviceSubscription,
    val inAppPurchaseSubscription: InAppPurchaseSubscription,
)
