/*
 * Defines the contract for subscription and map-type state. Flows expose the purchase,
 * subscription type and map type, and suspend calls set or clear them. Plain calls cover the
 * try-premium prompt and alert availability.
 */
package dortavio.core.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import dortavio.core.common.model.InAppPurchaseSubscription
import dortavio.core.common.model.MapType
import dortavio.core.common.model.SubscriptionType
import dortavio.core.common.model.UserSubscriptions

interface MapsSubscriptionManager {
    val inAppPurchaseSubscription: Flow<InAppPurchaseSubscription>
    val subscriptionType: Flow<SubscriptionType>
    /**
     * The default advanced-navigation flag is derived from this flow. It emits true only while the
     * map type is MAPBOX_PREMIUM, so implementers need not override it.
     */
    val mapTypeState: Flow<MapType>

    /** Advanced navigation (search, routes) comes with the premium map only. */
    val isAdvancedNavigationAvailable: Flow<Boolean>
        get() = mapTypeState.map { it == MapType.MAPBOX_PREMIUM }

    suspend fun setInAppPurchaseSubscription(subscription: InAppPurchaseSubscription)
    suspend fun setSubscriptionType(subscriptions: UserSubscriptions)
    suspend fun clear()
    fun tryPremiumShown()
    fun alertsEnabled(): Boolean
    fun shouldShowTryPremium(): Boolean
}
