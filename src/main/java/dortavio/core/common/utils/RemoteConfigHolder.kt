/*
 * Exposes remote config values: logging setup, alert and speed-limit intervals and thresholds,
 * Bluetooth onboarding and gamification. It also has an update check and init().
 */
package dortavio.core.common.utils

import dortavio.core.common.model.CustomLoggingModel

interface RemoteConfigHolder {
    val customLoggingConfig: CustomLoggingModel
    fun shouldUpdate(): Boolean
    val loadAlertsInterval: Long
    val loadSpeedLimitInterval: Long
    val maxSpeedLimitInterval: Long
    val minSpeedForSpeedLimit: Int
    val minDistanceForSpeedLimit: Int
    val bluetoothScanOnboardingInterval: Int

    fun putLiveAlertCoordinateDelta(): Double
    fun gamificationRequestsEnabled(): Boolean

    fun init()
}
