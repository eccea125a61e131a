/*
 * Maps each subscription state to a title string and a button colour. Both constants use the same
 * title and the same green colour, so Active and Renewing render identically.
 */
package com.gardatec.subscriptions.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import dortavio.feature.subscriptions.R

enum class SubscriptionState(
    @StringRes
    val titleValue: Int,
    @ColorRes
    val buttonColor: Int
) {

    Active(
        R.string.subscription_state_active,
        R.color.system_status_green
    ),
    Renewing(
        R.string.subscription_state_active,
        R.color.system_status_green
    ),

}
