/*
 * Gson model of one parking-mode notification returned by DeviceNotificationApi, with each JSON
 * key bound by name and every value kept as a string.
 */
package com.gardatec.dortavio.notifications.data.remote

import com.google.gson.annotations.SerializedName

/**
 * ResponseMapper parses createdAt and copies the other fields, apart from vehicleId, into
 * Notification.Security.
 */
data class DeviceNotificationResponse(
    @SerializedName("body") val body: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("deviceSerial") val deviceSerial: String,
    @SerializedName("id") val id: String,
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("title") val title: String,
    @SerializedName("vehicleId") val vehicleId: String,
)
