/*
 * Lists the feature rows for the premium and basic plans. Each row pairs a string resource with a
 * fixed active flag, which the adapter turns into a check or cross. Most features appear once per
 * plan and share the same string. The companion lists set the display order.
 */
package com.gardatec.subscriptions.presentation.model

import androidx.annotation.StringRes
import dortavio.feature.subscriptions.R

enum class SubscriptionOptionsEnum(
    @StringRes val strValue: Int
) : IsSubscriptionItemActive {

    /**
     * Each constant overrides active with a constant getter, so the flag never changes at runtime.
     */
    PREMIUM_TURN_BY_TURN(R.string.subscription_item_turn_by_turn) {
        override val active: Boolean get() = true
    },
    PREMIUM_POSTED_SPEED_LIMIT(R.string.subscription_item_posted_speed_limit) {
        override val active: Boolean get() = true
    },
    PREMIUM_COMMUNITY_ALERTS(R.string.subscription_item_community_alerts) {
        override val active: Boolean get() = true
    },
    PREMIUM_DEFENDER_DATABASE(R.string.subscription_item_defender_database) {
        override val active: Boolean get() = true
    },
    PREMIUM_COMMUNITY_RADAR(R.string.subscription_item_community_radar) {
        override val active: Boolean get() = true
    },

    /**
     * This is the only basic entry that is active, and it has no premium counterpart.
     */
    BASIC_NAVIGATION(R.string.subscription_item_basic_navigation) {
        override val active: Boolean get() = true
    },
    BASIC_POSTED_SPEED_LIMIT(R.string.subscription_item_posted_speed_limit) {
        override val active: Boolean get() = false
    },
    BASIC_COMMUNITY_ALERTS(R.string.subscription_item_community_alerts) {
        override val active: Boolean get() = false
    },
    BASIC_TURN_BY_TURN(R.string.subscription_item_turn_by_turn) {
        override val active: Boolean get() = false
    },
    BASIC_DEFENDER_DATABASE(R.string.subscription_item_defender_database) {
        override val active: Boolean get() = false
    },
    BASIC_COMMUNITY_RADAR(R.string.subscription_item_community_radar) {
        override val active: Boolean get() = false
    };

    companion object {
        /**
         * Rows appear in this list order, not in declaration order; all five entries are active.
         */
        val premiumItems = listOf(
            PREMIUM_DEFENDER_DATABASE,
            PREMIUM_COMMUNITY_ALERTS,
            PREMIUM_COMMUNITY_RADAR,
            PREMIUM_TURN_BY_TURN,
            PREMIUM_POSTED_SPEED_LIMIT
        )

        /**
         * Six entries, with BASIC_NAVIGATION first and the only one shown with a check.
         */
        val basicItems = listOf(
            BASIC_NAVIGATION,
            BASIC_DEFENDER_DATABASE,
            BASIC_COMMUNITY_ALERTS,
            BASIC_COMMUNITY_RADAR,
            BASIC_TURN_BY_TURN,
            BASIC_POSTED_SPEED_LIMIT
        )
    }

}
