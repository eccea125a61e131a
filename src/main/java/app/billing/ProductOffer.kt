package app.billing

import com.android.billingclient.api.ProductDetails

/**
 * Pairs an entry of products with one offer from its subscriptionOfferDetails list, as built by getAvailableOffers.
 */
data class ProductOffer(
    val product: ProductDetails,
    val offer: ProductDetails.SubscriptionOfferDetails,
)
