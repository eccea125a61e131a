/*
 * Holds one snapshot of the subscription screen and picks which option list to show from the
 * subscription type.
 */
package com.gardatec.subscriptions.presentation.viewmodel

import com.gardatec.subscriptions.presentation.model.SubscriptionOptionsEnum
import com.gardatec.subscriptions.presentation.model.SubscriptionState
import dortavio.core.common.model.SubscriptionType

data class SubscriptionViewState(
    val isLoading: Boolean,
    val subscriptionType: SubscriptionType,
    val subscriptionState: SubscriptionState,
    val expirationDate: String,
    val monthPrice: String,
) {
    /**
     * Recomputed on each read and not a constructor property, so copy and equals ignore it; BASIC
     * gets the basic items and every other type the premium items.
     */
    val subscriptionOptions
        get() = if (subscriptionType == SubscriptionType.BASIC) {
            SubscriptionOptionsEnum.basicItems
        } else {
            SubscriptionOptionsEnum.premiumItems
        }

    override fun toString(): String =
        "ViewState(isLoading=$isLoading, subscriptionType=$subscriptionType, " +
            "subscriptionState=$subscriptionState, expirationDate=$expirationDate, monthPrice=$monthPrice)"
}
