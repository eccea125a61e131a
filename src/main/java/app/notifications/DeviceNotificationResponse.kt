/*
 * Gson model of one device notification returned by NotificationApi.getNotifications. Each field's
 * JSON key matches its name, and every value, including coordinates and timestamp, arrives as a
 * string.
 */
package app.notifications

import com.google.gson.annotations.SerializedName

data class DeviceNotificationResponse(
    @SerializedName("body")
    val body: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("deviceSerial")
    val deviceSerial: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("vehicleId")
    val vehicleId: String
)
