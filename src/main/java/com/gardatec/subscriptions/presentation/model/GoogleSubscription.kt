/*
 * Lists the two subscription periods. Each pairs a title string resource, a base plan id string
 * and a period label string resource.
 */
package com.gardatec.subscriptions.presentation.model

import androidx.annotation.StringRes

import app.resources8.StringResources

enum class GoogleSubscription(
    @StringRes val titleRes: Int,
    val basePlanId: String,
    @StringRes val periodTitleRes: Int,
) {
    MONTH(
        StringResources.subscription_one_month,
        "monthly",
        StringResources.subscription_period_month,
    ),
    YEAR(
        StringResources.subscription_one_year,
        "yearly",
        StringResources.subscription_period_year,
    )
}
