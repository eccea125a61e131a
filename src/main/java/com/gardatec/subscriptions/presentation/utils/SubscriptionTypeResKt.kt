/*
 * Converts a SubscriptionType to its SubscriptionTypeRes constant of the same name.
 */
@file:JvmName("SubscriptionTypeResKt")

package com.gardatec.subscriptions.presentation.utils

import dortavio.core.common.model.SubscriptionType

fun SubscriptionType.toRes(): SubscriptionTypeRes {
    // As an expression with no else, this must list every SubscriptionType, so any new type needs
    // a branch here.
    return when (this) {
        SubscriptionType.PREMIUM -> SubscriptionTypeRes.PREMIUM
        SubscriptionType.BASIC -> SubscriptionTypeRes.BASIC
        SubscriptionType.PREMIUM_PURCHASED -> SubscriptionTypeRes.PREMIUM_PURCHASED
    }
}
