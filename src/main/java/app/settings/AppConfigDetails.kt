/*
 * Holds one full set of user app settings. alertTypes maps each alert-type key to an enabled flag.
 * vehicleModel is the only nullable field. Equality covers every field.
 */
package app.settings

data class AppConfigDetails(
    val language: String,
    val alertAudio: String,
    val alertTypes: HashMap<String, Boolean>,
    val visualNotifications: Boolean,
    val audiblesAlerts: Boolean,
    val dayNightMode: String,
    val disableAutoLock: Boolean,
    val usageAnalytics: Boolean,
    val vehicleIcon: String,
    val overSpeedLimitAlert: String,
    val vehicleModel: String?,
    val vehicleColor: String,
    val speedDistanceUnits: String,
    val audioMode: String,
    val homeScreen: String
)
