package com.gardatec.subscriptions.presentation.viewmodel

import com.gardatec.subscriptions.presentation.model.SubscriptionState

import kotlinx.coroutines.flow.update

import dortavio.core.common.model.SubscriptionType

/**
 * PREMIUM_PURCHASED maps to Renewing, and every other type, including null, maps to Active. A null type is
 * stored as BASIC. Because update retries on contention, the state and type change together.
 */
class ResolveSubscriptionStateCoroutine(private val viewModel: SubscriptionViewModel) {
    fun resolve(type: SubscriptionType?) {
        val state = when (type) {
            SubscriptionType.PREMIUM_PURCHASED -> SubscriptionState.Renewing
            else -> SubscriptionState.Active
        }
        viewModel.mutableViewState.update {
            it.copy(
                subscriptionType = type ?: SubscriptionType.BASIC,
                subscriptionState = state,
            )
        }
    }
}
