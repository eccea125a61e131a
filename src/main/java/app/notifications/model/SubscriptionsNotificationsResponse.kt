/*
 * Gson maps the notifications array; the list is null when that key is absent.
 */
package app.notifications.model

import com.google.gson.annotations.SerializedName

data class SubscriptionsNotificationsResponse(
    @SerializedName("notifications") val notifications: List<NotificationBean>?
)
