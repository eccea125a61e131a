/*
 * Carries app settings for Gson serialization, mapping each Kotlin property to a display-style key
 * with spaces and capitals, such as "Alert Audio", so renaming a property leaves the JSON
 * unchanged while editing a key string changes the wire format.
 */
package app.settings.request

import com.google.gson.annotations.SerializedName

/**
 * The final five fields are nullable, and Gson by default leaves null fields out of its output, so
 * those keys can be absent.
 */
data class AppConfigDetailsRequest(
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
