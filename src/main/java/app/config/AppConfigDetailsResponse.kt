/*
 * Holds app configuration settings decoded by Gson, each property bound through @SerializedName to
 * a JSON key, including keys with spaces, slashes or hyphens that cannot be Kotlin identifiers.
 */
package app.config

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave a non-nullable property such as alertAudio null when its key is missing;
 * alertTypes takes a JSON object of boolean values.
 */
data class AppConfigDetailsResponse(
    @SerializedName("Language")
    val language: String?,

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
    val vehicleColor: String?,

    @SerializedName("MeasurementUnits")
    val speedDistanceUnits: String?,

    @SerializedName("AudioMode")
    val audioMode: String?,

    @SerializedName("HomeScreen")
    val homeScreen: String?
)
