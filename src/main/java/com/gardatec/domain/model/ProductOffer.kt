/*
 * Pairs a billing product with one of its subscription offers.
 */
package com.gardatec.domain.model

import com.android.billingclient.api.ProductDetails

data class ProductOffer(
    val product: ProductDetails,
    val offer: ProductDetails.SubscriptionOfferDetails
)
