package com.gardatec.dortavio.appSettings.presentation.model

import java.util.HashMap

/**
 * vehicleModel is the only nullable field. alertTypes is a mutable HashMap, and copy() shares it
 * rather than duplicating it.
 */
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
    val vehicleModel:String?,
    val vehicleColor:String,
    val speedDistanceUnits: String = "",
    val audioMode: String = "",
    val homeScreen: String = ""
)
