/*
 * Ties each subscription type to three string resource ids: its title, its price label and its
 * main menu label.
 */
package com.gardatec.subscriptions.presentation.utils

import androidx.annotation.StringRes
import dortavio.core.ui.R

enum class SubscriptionTypeRes(
    @StringRes val titleValue: Int,
    @StringRes val price: Int,
    @StringRes val mainMenuTile: Int
) {
    PREMIUM(
        R.string.subscription_title_premium,
        R.string.subscription_price_free,
        R.string.main_menu_title_subscription_premium
    ),
    BASIC(
        R.string.subscription_title_basic,
        R.string.subscription_price_always_free,
        R.string.main_menu_title_subscription_basic
    ),
    /**
     * Shares its title and menu strings with PREMIUM and differs only in the price string.
     */
    PREMIUM_PURCHASED(
        R.string.subscription_title_premium,
        R.string.subscription_price_value,
        R.string.main_menu_title_subscription_premium
    )
}
