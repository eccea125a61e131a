/*
 * Holds the fetched subscription products, the user's purchases and the trial details, and derives
 * product-offer pairs from them. availableOffers is rebuilt on every read, so each access returns
 * a new ArrayList.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import java.util.ArrayList

data class SubscriptionsState(
    val products: List<ProductDetails>,
    val myPurchases: List<Purchase>,
    val hasATrialPeriodOffer: Boolean,
    val readableTrialPeriod: String?,
) {
    // Prefers trial offers; falls back to every offer when no trial offer exists.
    val availableOffers: ArrayList<ProductOffer>
        get() {
        val availableOffers = ArrayList<ProductOffer>()
        // Products whose subscriptionOfferDetails is null add nothing. The offerId test is a
        // case-sensitive substring match, so an ID such as "intro-trial-7d" qualifies, while
        // "Trial" or a null offerId does not.
        products.forEach { product ->
            product.subscriptionOfferDetails?.forEach { offer ->
                if (offer.offerId?.contains(TRIAL_SUFFIX) == true) {
                    availableOffers += ProductOffer(product, offer)
                }
            }
        }
        if (availableOffers.isEmpty()) {
            products.forEach { product ->
                product.subscriptionOfferDetails?.forEach { offer ->
                    availableOffers += ProductOffer(product, offer)
                }
            }
        }
        return availableOffers
    }

    companion object {
        const val TRIAL_SUFFIX = "trial"
    }
}
