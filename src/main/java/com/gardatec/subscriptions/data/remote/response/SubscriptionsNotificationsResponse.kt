/*
 * Gson wrapper for the notifications array, which stays null if the JSON omits it.
 */
package com.gardatec.subscriptions.data.remote.response

import com.google.gson.annotations.SerializedName

data class SubscriptionsNotificationsResponse (

    @SerializedName("notifications")
    val notifications: List<NotificationBean>?
)
