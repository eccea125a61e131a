/*
 * Builds the subscription screen's state by merging three sources into one state flow: the current
 * subscription type, the purchase's expiry date and the billing offers. Each source is collected
 * from construction until the view model is cleared. The last two each write only their own field,
 * so their emissions can arrive in any order.
 */
package com.gardatec.subscriptions.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helpers.AppUtils
import dortavio.core.common.utils.MapsSubscriptionManager
import com.gardatec.domain.BillingManager
import com.gardatec.subscriptions.presentation.model.GoogleSubscription
import com.gardatec.subscriptions.presentation.model.SubscriptionState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.datetime.toJavaLocalDateTime
import dortavio.core.common.model.SubscriptionType

/** A view model that manages subscription screen state. */
@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    subscriptionsManager: MapsSubscriptionManager,
    manager: BillingManager,
) : ViewModel() {

    /**
     * Starts as loading, BASIC and Active, with a blank date and price until the sources emit. It
     * is internal rather than private, so other code in the module can write to it.
     */
    internal val mutableViewState = MutableStateFlow(
        SubscriptionViewState(
            isLoading = true,
            subscriptionType = SubscriptionType.BASIC,
            subscriptionState = SubscriptionState.Active,
            expirationDate = "",
            monthPrice = ""
        )
    )
    val viewState = mutableViewState.asStateFlow()

    init {

        // A new resolver gets this view model, and its resolve runs for every emitted subscription
        // type; flowOn moves that upstream work onto the IO dispatcher.
        subscriptionsManager.subscriptionType.onEach(ResolveSubscriptionStateCoroutine(this)::resolve)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        subscriptionsManager.inAppPurchaseSubscription
            .onEach { subscription ->
                mutableViewState.update {
                    // A missing purchase or expiry date gives an empty string; otherwise the
                    // format is an abbreviated month, a two-digit day and a four-digit year, fixed
                    // to Locale.US whatever the device language.
                    it.copy(
                        expirationDate = subscription?.expiryDate?.let { date ->
                            val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)
                            formatter.format(date.toJavaLocalDateTime())
                        } ?: ""
                    )
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        manager.state
            .onEach { state ->
                mutableViewState.update {
                    // Takes the first offer in list order whose base plan id contains the monthly
                    // plan id as a substring; if none matches, monthPrice becomes empty.
                    val monthOfferDetails = state.availableOffers.firstOrNull {
                        it.offer.basePlanId.contains(GoogleSubscription.MONTH.basePlanId)
                    }?.offer
                    it.copy(monthPrice = monthOfferDetails?.let { offerDetails ->
                                AppUtils.getFormattedPrice(
                                    offerDetails
                                )
                            } ?: "")
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
