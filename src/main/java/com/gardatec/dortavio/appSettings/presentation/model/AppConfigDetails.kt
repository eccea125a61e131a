package com.gardatec.dortavio.appSettings.presentation.model

import java.util.HashMap

/**
 * vehicleModel is the only nullable field. alertTypes is a mutable HashMap, and copy() shares it
 * rather than duplicating it. The defaults are those AppSettingsRepositoryImpl.getAppConfig gives a
 * flag that was never stored (enabled); texts are empty.
 */
data class AppConfigDetails(
    val language: String = "",
    val alertAudio: String = "",
    val alertTypes: HashMap<String, Boolean> = HashMap(),
    val visualNotifications: Boolean = true,
    val audiblesAlerts: Boolean = true,
    val dayNightMode: String = "",
    val disableAutoLock: Boolean = true,
    val usageAnalytics: Boolean = true,
    val vehicleIcon: String = "",
    val overSpeedLimitAlert: String = "",
    val vehicleModel:String? = null,
    val vehicleColor:String = "",
    val speedDistanceUnits: String = "",
    val audioMode: String = "",
    val homeScreen: String = ""
)
