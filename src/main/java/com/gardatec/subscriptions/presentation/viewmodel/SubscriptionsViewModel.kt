/*
 * Builds the subscriptions screen state from two flows of the injected subscription manager,
 * merged into one ViewState exposed as a read-only StateFlow. One collector maps the subscription
 * type to a display state and clears the loading flag. The other formats the in-app purchase
 * expiry date. Each collector changes only its own fields through copy, so their updates don't
 * overwrite each other.
 */
package com.gardatec.subscriptions.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardatec.subscriptions.presentation.model.SubscriptionOptionsEnum
import com.gardatec.subscriptions.presentation.model.SubscriptionState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import dortavio.core.common.model.InAppPurchaseSubscription
import dortavio.core.common.model.SubscriptionType
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.core.ui.utils.dateMediumFormat

@HiltViewModel
class SubscriptionsViewModel @Inject constructor(
    subscriptionsManager: MapsSubscriptionManager,
) : ViewModel() {

    /**
     * Starts with isLoading true and a BASIC, Active state until the type flow first emits.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val subscriptionType: SubscriptionType = SubscriptionType.BASIC,
        val subscriptionState: SubscriptionState = SubscriptionState.Active,
        val expirationDate: String = "",
    ) {
        /**
         * Recomputed on each read rather than stored: BASIC gets the basic option list, and any
         * other type, such as PREMIUM, gets the premium list.
         */
        val listSubscriptionItems: List<SubscriptionOptionsEnum>
            get() = if (subscriptionType == SubscriptionType.BASIC) {
                SubscriptionOptionsEnum.basicItems
            } else {
                SubscriptionOptionsEnum.premiumItems
            }
    }

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    init {
        // Both collectors run in viewModelScope and stop when the ViewModel is cleared; flowOn
        // puts the upstream and this onEach body on Dispatchers.IO.
        subscriptionsManager.subscriptionType.onEach { subscriptionType ->
            val subscriptionState = when (subscriptionType) {
                SubscriptionType.BASIC -> SubscriptionState.Active
                SubscriptionType.PREMIUM -> SubscriptionState.Active
                // Only PREMIUM_PURCHASED maps to Renewing; a null or any other type falls to
                // Active.
                SubscriptionType.PREMIUM_PURCHASED -> SubscriptionState.Renewing
                else -> SubscriptionState.Active
            }

            // Only this collector sets isLoading to false, so an expiry-date emission alone leaves
            // the screen loading; a null type is stored as BASIC.
            _viewState.update {
                it.copy(
                    isLoading = false,
                    subscriptionType = subscriptionType ?: SubscriptionType.BASIC,
                    subscriptionState = subscriptionState
                )
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

        // A null subscription or expiry date reaches dateMediumFormat as null through the safe
        // call.
        subscriptionsManager.inAppPurchaseSubscription.onEach { inAppPurchaseSubscription ->
            val expirationDate = inAppPurchaseSubscription?.expiryDate.dateMediumFormat()

            // Replaces only expirationDate and keeps the type, state and loading values set by the
            // other collector.
            _viewState.update {
                it.copy(
                    expirationDate = expirationDate
                )
            }

        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }
}
