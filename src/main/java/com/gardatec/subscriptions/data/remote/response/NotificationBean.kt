/*
 * Gson maps each notification entry's id and nullable type from JSON.
 */
package com.gardatec.subscriptions.data.remote.response

import com.google.gson.annotations.SerializedName

data class NotificationBean (
    @SerializedName("id")
    val id: Int,

    @SerializedName("type")
    val type: String?
)
