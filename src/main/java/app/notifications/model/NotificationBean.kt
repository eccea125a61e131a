/*
 * Gson maps a notification's id and type from JSON; type is nullable.
 */
package app.notifications.model

import com.google.gson.annotations.SerializedName

data class NotificationBean(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String?
)
