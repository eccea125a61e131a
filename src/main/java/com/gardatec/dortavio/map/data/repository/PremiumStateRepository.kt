/*
 * Keeps the current subscription tier, the map type derived from it and the last active in-app
 * purchase as read-only state flows for observers. updateSubscriptionState maps a subscriptions
 * snapshot to a tier and then to a map type, emitting both in that order. emitInAppPurchase jumps
 * straight to the purchased tier for an active purchase. refreshPremiumStatus resets both flows to
 * null and marks notifications for refresh.
 */
package com.gardatec.dortavio.map.data.repository

import app.config2.AppConfig
import app.config2.ConfigRepository
import dortavio.core.common.data.CommonData
import app.mapui.data.InAppPurchaseSubscription
import app.mapui.data.UserSubscriptions
import dortavio.core.common.utils.MapsSubscriptionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import dortavio.core.common.model.MapType
import dortavio.core.common.model.SubscriptionType

/**
 * Holds premium/subscription state and the map type derived from it.
 */
class PremiumStateRepository(
    private val configRepo: ConfigRepository,
    private val commonData: CommonData
) : MapsSubscriptionManager {

    /**
     * Null means the tier is not yet known or has been cleared.
     */
    private val _mapTypeState = MutableStateFlow<MapType?>(null)
    private val _subscriptionType = MutableStateFlow<SubscriptionType?>(null)
    private val _inAppPurchaseSubscription = MutableStateFlow<InAppPurchaseSubscription?>(null)

    val mapTypeState: StateFlow<MapType?> = _mapTypeState.asStateFlow()
    val subscriptionType: StateFlow<SubscriptionType?> = _subscriptionType.asStateFlow()
    val inAppPurchaseSubscription: StateFlow<InAppPurchaseSubscription?> = _inAppPurchaseSubscription.asStateFlow()

    override fun isPremiumEnabled(): Boolean {
        // The cast needs the remote config value to be a Boolean; any other type throws here.
        val enabled = configRepo.getValue(AppConfig.alertAvailable) as Boolean
        return enabled
    }

    override suspend fun refreshPremiumStatus() {
        updateSubscriptionState(null) // Clear current status
        commonData.needRefreshNotifications = true
    }

    override suspend fun emitInAppPurchase(subscription: InAppPurchaseSubscription) {
        // An inactive purchase leaves all three flows unchanged.
        if (!subscription.active) return
        _subscriptionType.emit(SubscriptionType.PREMIUM_PURCHASED)
        _mapTypeState.emit(MapType.MAPBOX_PREMIUM)
        _inAppPurchaseSubscription.emit(subscription)
    }

    override suspend fun updateSubscriptionState(userSubscriptions: UserSubscriptions?) {
        // Checks run in order, so an active in-app purchase wins. For example, an inactive
        // purchase with an active device subscription gives PREMIUM, then MAPBOX_PREMIUM. The
        // purchase flow is not reset when no purchase is active.
        val type = when {
            userSubscriptions == null -> null
            userSubscriptions.inAppPurchaseSubscription.active -> {
                _inAppPurchaseSubscription.emit(userSubscriptions.inAppPurchaseSubscription)
                SubscriptionType.PREMIUM_PURCHASED
            }

            userSubscriptions.deviceSubscription.active -> SubscriptionType.PREMIUM
            userSubscriptions.mapBox.active -> SubscriptionType.PREMIUM
            else -> SubscriptionType.BASIC
        }

        _subscriptionType.emit(type)
        val mapType = when (type) {
            SubscriptionType.PREMIUM_PURCHASED, SubscriptionType.PREMIUM -> MapType.MAPBOX_PREMIUM
            SubscriptionType.BASIC -> MapType.MAPBOX_BASIC
            // A null tier passes through, so refreshPremiumStatus also clears the map type.
            null -> null
        }
        _mapTypeState.emit(mapType)
    }
}
