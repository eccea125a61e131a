/*
 * Groups one user's five subscription records, one per type; the class body is empty.
 */
package app.mapui.data

data class UserSubscriptions(
    val liveRadar: LiveRadar ,
    val mapBox: MapBoxSubscription ,
    val escort: EscortSubscription ,
    val deviceSubscription: DeviceSubscription,
    val inAppPurchaseSubscription: InAppPurchaseSubscription,
) {
}
