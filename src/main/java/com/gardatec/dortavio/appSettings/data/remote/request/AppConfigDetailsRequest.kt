/*
 * Defines the settings body that Gson writes for a save, with each property renamed to a readable
 * key containing spaces or slashes, such as "Day/Night Mode".
 */
package com.gardatec.dortavio.appSettings.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Alert types serialize as a JSON object of name-to-flag pairs; the two vehicle marker fields may
 * be null, and Gson leaves null fields out by default.
 */
internal data class AppConfigDetailsRequest(
    @SerializedName("Language")
    val language: String,
    @SerializedName("Alert Audio")
    val alertAudio: String,
    @SerializedName("Alert Types")
    val alertTypes: HashMap<String, Boolean>,
    @SerializedName("Visual Notifications")
    val visualNotifications: Boolean,
    @SerializedName("Audible Alerts")
    val audiblesAlerts: Boolean,
    @SerializedName("Day/Night Mode")
    val dayNightMode: String,
    @SerializedName("Disable Auto-Lock")
    val disableAutoLock: Boolean,
    @SerializedName("Usage Analytics")
    val usageAnalytics: Boolean,
    @SerializedName("Vehicle Icon")
    val vehicleIcon: String,
    @SerializedName("Over Speed Limit Alert")
    val overSpeedLimitAlert: String,
    @SerializedName("User marker Car model")
    val vehicleModel : String?,
    @SerializedName("User marker Color")
    val vehicleColor: String?,

    )
