/*
 * Gson model of the subscription reply. Its JSON keys are snake_case except purchaseToken, and
 * both dates arrive as unparsed strings.
 */
package com.gardatec.data.model

import com.google.gson.annotations.SerializedName

data class SendSubscriptionResponse(
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("transaction_date") val transactionDate: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("expiry_date") val expiryDate: String,
    @SerializedName("purchaseToken") val purchaseToken: String,
    @SerializedName("is_active") val isActive: Boolean
)
