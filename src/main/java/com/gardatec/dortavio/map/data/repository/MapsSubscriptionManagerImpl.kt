/*
 * Derives the user's subscription tier and map style from a UserSubscriptions snapshot or a single
 * purchase, and exposes both as flows. The tier is always emitted before the matching map type.
 * clear resets both to null and restores the try-premium prompt flag. The prompt is offered only
 * to BASIC users until tryPremiumShown records that it was seen.
 */
package com.gardatec.dortavio.map.data.repository

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import dortavio.core.common.config.CommonConfigs
import dortavio.core.common.config.ConfigRepo
import dortavio.core.common.data.CommonData
import dortavio.core.common.model.InAppPurchaseSubscription
import dortavio.core.common.model.MapType
import dortavio.core.common.model.SubscriptionType
import dortavio.core.common.model.UserSubscriptions
import dortavio.core.common.utils.MapsSubscriptionManager

internal class MapsSubscriptionManagerImpl @Inject constructor(
    private val configRepo: ConfigRepo,
    private val prefs: SharedPreferences,
    private val commonData: CommonData
) : MapsSubscriptionManager {
    private val _mapTypeState = MutableStateFlow<MapType?>(null)
    /**
     * Nulls from clear are filtered out, so collectors keep their last map type and are not told
     * about the reset.
     */
    override val mapTypeState = _mapTypeState.asStateFlow().filterNotNull()
    private val _subscriptionType = MutableStateFlow<SubscriptionType?>(null)
    override val subscriptionType = _subscriptionType.asStateFlow().filterNotNull()
    private val _inAppPurchaseSubscription = MutableStateFlow<InAppPurchaseSubscription?>(null)
    override val inAppPurchaseSubscription = _inAppPurchaseSubscription.asStateFlow().filterNotNull()
    override suspend fun setSubscriptionType(subscriptions: UserSubscriptions) = updateSubscriptionType(subscriptions)

    private suspend fun updateSubscriptionType(subscriptions: UserSubscriptions?) {
        // Checks run in priority order. If both the device subscription and the in-app purchase
        // are active, the result is PREMIUM, and the purchase flow is not updated because its
        // branch is never reached.
        val subscriptionType = if (subscriptions == null) null
        else if (subscriptions.deviceSubscription.isActive) SubscriptionType.PREMIUM
        else if (subscriptions.inAppPurchaseSubscription.isActive) {
            _inAppPurchaseSubscription.emit(subscriptions.inAppPurchaseSubscription)
            SubscriptionType.PREMIUM_PURCHASED
        }
        else if (subscriptions.mapBox.hasActive) SubscriptionType.PREMIUM
        else if (!subscriptions.mapBox.hasActive) SubscriptionType.BASIC
        else SubscriptionType.BASIC
        _subscriptionType.emit(subscriptionType)
        // Both premium tiers give MAPBOX_PREMIUM, and a null tier emits a null map type.
        _mapTypeState.emit(subscriptionType?.let { type ->
            when (type) {
                SubscriptionType.PREMIUM -> MapType.MAPBOX_PREMIUM
                SubscriptionType.BASIC -> MapType.MAPBOX_BASIC
                SubscriptionType.PREMIUM_PURCHASED -> MapType.MAPBOX_PREMIUM
            }
        })
    }

    override suspend fun setInAppPurchaseSubscription(subscription: InAppPurchaseSubscription) {
        // An inactive purchase changes nothing, so it never downgrades a tier that is already set.
        if (!subscription.isActive) return
        _subscriptionType.emit(SubscriptionType.PREMIUM_PURCHASED)
        _mapTypeState.emit(MapType.MAPBOX_PREMIUM)
        _inAppPurchaseSubscription.emit(subscription)
    }

    override fun alertsEnabled(): Boolean {
        return configRepo.get(CommonConfigs.AlertAvailable) == true
    }

    override fun shouldShowTryPremium(): Boolean {
        // Reads the current value directly. Before any set call, or after clear, it is null, so
        // this returns false.
        return _subscriptionType.value == SubscriptionType.BASIC &&
                prefs.getBoolean(KEY_SHOULD_SHOW_TRY_PREMIUM, true)
    }

    override fun tryPremiumShown() {
        prefs.edit().putBoolean(KEY_SHOULD_SHOW_TRY_PREMIUM, false).apply()
    }

    override suspend fun clear() {
        updateSubscriptionType(null)
        // Removing the key brings back the default of true, so the prompt can show again.
        prefs.edit()
            .remove(KEY_SHOULD_SHOW_TRY_PREMIUM)
            .apply()
        commonData.needRefreshNotifications = true
    }

    companion object {
        private const val KEY_SHOULD_SHOW_TRY_PREMIUM = "key_should_show_try_premium"
    }
}
