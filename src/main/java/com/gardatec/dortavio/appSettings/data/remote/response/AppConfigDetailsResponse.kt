/*
 * Holds one settings object as Gson reads it from JSON. Each property is filled from the key named
 * in its @SerializedName, so the Kotlin names can differ from keys such as "Day/Night Mode" that
 * are not valid identifiers.
 */
package com.gardatec.dortavio.appSettings.data.remote.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Alert Types is read as a HashMap from string keys to on/off flags. Only Language, car model and
 * color are declared nullable.
 */
data class AppConfigDetailsResponse(
    @SerializedName("Language")
    val language:String?,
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
    val vehicleModel: String?,
    @SerializedName("User marker Color")
    val vehicleColor: String?
)
