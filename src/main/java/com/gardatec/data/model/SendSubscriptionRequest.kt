/*
 * Gson request body that carries one purchase token under the purchaseToken JSON key.
 */
package com.gardatec.data.model

import com.google.gson.annotations.SerializedName

data class SendSubscriptionRequest(
    @SerializedName("purchaseToken") val purchaseToken: String
)
