package com.gardatec.domain.model

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

data class SubscriptionsState(
    val products: List<ProductDetails> = emptyList(),
    val myPurchases: List<Purchase> = emptyList(),
    val hasATrialPeriodOffer: Boolean = false,
    val readableTrialPeriod: String? = null,
) {
    /**
     * Recomputed on each read; products without subscription offer details contribute nothing.
     */
    val productOfferList: List<ProductOffer>
        get() {
            val offerList = mutableListOf<ProductOffer>()
            // only create an offer for those subscriptions whose offer id marks a trial
            products.forEach { product ->
                product.subscriptionOfferDetails?.forEach { offer ->
                    if (offer.offerId?.contains(TRIAL_SUFFIX) == true) {
                        offerList += ProductOffer(product, offer)
                    }
                }
            }
            // Falls back to all offers only when no offer id contains TRIAL_SUFFIX.
            if (offerList.isEmpty()) {
                // if not available any subscription with a trial period
                // just offer all of them
                products.forEach { product ->
                    product.subscriptionOfferDetails?.forEach { offer ->
                        offerList += ProductOffer(product, offer)
                    }
                }
            }
            return offerList
        }

    companion object {
        /**
         * Matched case-sensitively anywhere in the offer id, not only at the end.
         */
        const val TRIAL_SUFFIX = "trial"
    }
}
