/*
 * Extensions that read a Play Billing subscription offer's pricing phases and fill in the text of
 * a buy button. setBuyButtonText picks the monthly offer from the state. It then uses hasTrial to
 * choose between a try-free label, whose secondary line combines readableTrialPeriod and
 * formattedPrice, and a plain buy-for label. With no monthly offer, it asks the user to choose a
 * plan and hides the secondary line.
 */
@file:JvmName("ExtensionsKt")

package com.gardatec.subscriptions.presentation.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import app.billing.SubscriptionsState
import com.gardatec.subscriptions.presentation.model.GoogleSubscription
import dortavio.feature.subscriptions.R

val SubscriptionOfferDetails.formattedPrice: String
    get() {
        val pricingPhases = pricingPhases.pricingPhaseList
        // With two or more phases the second one is used, so a free phase followed by a paid one
        // shows the paid price; an empty phase list yields an empty string.
        val pricingPhaseIndex = if (pricingPhases.size > 1) 1 else 0
        return pricingPhases.getOrNull(pricingPhaseIndex)?.formattedPrice ?: ""
    }


/**
 * A null offerId compares as false, so such offers count as having no trial.
 */
fun SubscriptionOfferDetails.hasTrial(): Boolean {
    // Trial offers are recognized by their offer id
    return offerId?.contains("trial") == true
}

fun SubscriptionOfferDetails.readableTrialPeriod(context: Context): String {
    var result = ""
    // The trial length comes from the first zero-price phase; with no free phase, no billing
    // period, or unparsable text, the result is an empty string.
    pricingPhases.pricingPhaseList
        .firstOrNull { it.priceAmountMicros == 0L }
        ?.let {
            it.billingPeriod?.let {
                result = try {
                    DSPeriod.parse(it).toString(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
        }

    return result
}

fun setBuyButtonText(
    state: SubscriptionsState,
    tvMain: TextView,
    tvSecondary: TextView,
    @StringRes tryFreeTextResource: Int
) {
    with(tvMain) {
        // Matches by substring on the basePlanId, and only the first such offer is used.
        state.availableOffers
            .firstOrNull { it.offer.basePlanId.contains(GoogleSubscription.MONTH.basePlanId) }
            ?.let {
                if (it.offer.hasTrial()) {
                    // Trial offer: show the try-free text with the trial period and price
                    setText(
                        context.getString(
                            tryFreeTextResource
                        )
                    )
                    tvSecondary.visibility = View.VISIBLE
                    tvSecondary.text = context.getString(
                        R.string.try_premium_content_price,
                        it.offer.readableTrialPeriod(context),
                        it.offer.formattedPrice
                    )
                } else {
                    setText(context.getString(R.string.subscription_buy_for, it.offer.formattedPrice))
                    tvSecondary.visibility = View.GONE
                }
            } ?: run {
            setText(context.getString(R.string.subscription_choose_your_plan))
            tvSecondary.visibility = View.GONE
        }
    }
}
