package app.billing

import com.android.billingclient.api.y
import com.android.billingclient.api.z

/**
 * Pairs an entry of products with one offer from its e() list, as built by getAvailableOffers.
 */
data class ProductOffer(
    val product: z,
    val offer: y,
)
