/*
 * Holds tuning values fed by Firebase Remote Config and exposes them through RemoteConfigHolder.
 * Each value starts at a built-in default and changes only when applyRemoteConfig parses a fetched
 * config; until then the defaults stay in force. All parsing shares one try block, so after a
 * failure the values already set are kept and the remaining ones stay unchanged. The deprecation
 * check compares a fixed app version against the latest supported version taken from the config.
 */
package com.gardatec.dortavio.utility

import android.content.Context
import dortavio.core.analytics.Analytics
import dortavio.core.common.model.CustomLoggingModel
import dortavio.core.common.utils.RemoteConfigHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class RemoteConfigSettings(
    private val context: Context,
    private val analytics: Analytics
) : RemoteConfigHolder {

    var gamificationRequestsEnabled = false
        private set

    /**
     * Stays null until a deprecation config is applied, and while it is null no version counts as
     * deprecated.
     */
    private var latestSupportedVersion: String? = null

    var liveLocationRequestsEnabled = false
        private set

    var putLiveAlertCoordinateDelta = 0.0
        private set

    /**
     * Intervals are kept in milliseconds; the config supplies seconds, which applyRemoteConfig
     * multiplies by 1000.
     */
    var loadAlertsIntervalMillis = 5000L
        private set

    var speedLimitLoadIntervalMillis = 3000L
        private set

    var speedLimitLoadDistance = 200
        private set

    var speedLimitLoadThreshold = 8
        private set

    var maxSpeedLimitIntervalMillis = 30000L
        private set

    override var customLoggingConfig = CustomLoggingModel(false, hashMapOf())
        private set

    var liveLocationRequestsIntervalMillis = 60000L
        private set

    var liveLocationCollectIntervalMillis = 10000L
        private set

    var liveActualPeriodMillis = 120000L
        private set

    var bluetoothScanOnboardingIntervalSeconds = 10
        private set

    fun applyRemoteConfig(config: FirebaseRemoteConfig) {
        try {
            val gson = Gson()
            
            val appDeprecationConfig = gson.fromJson(
                config.getString(CONFIG_APP_DEPRECATION), AppDeprecationConfig::class.java
            )
            latestSupportedVersion = appDeprecationConfig.latestSupportedVersion

            // Analytics is set up before the remaining entries are parsed, so a later parse
            // failure does not undo it.
            val shouldEnableLogging = config.getBoolean(FEATURE_ENABLED_LOGGING_KEY)
            analytics.init(shouldEnableLogging)

            gson.fromJson(
                config.getString(CONFIG_LOAD_ALERTS_INTERVAL),
                LoadAlertsIntervalConfig::class.java
            ).loadAlertsIntervalSeconds?.let {
                // A missing value keeps the current interval; 7 seconds becomes 7000 ms.
                loadAlertsIntervalMillis = it.toInt() * 1000L
            }

            // Each of the four speed-limit entries is optional and keeps its current value when
            // absent; distance and speed threshold are stored as given, the two intervals in
            // milliseconds.
            gson.fromJson(
                config.getString(CONFIG_LOAD_SPEED_LIMIT_INTERVAL),
                LoadSpeedLimitIntervalConfig::class.java
            ).let { speedLimitConfig ->
                speedLimitConfig.loadSpeedLimitIntervalSeconds?.let {
                    speedLimitLoadIntervalMillis = it.toInt() * 1000L
                }
                speedLimitConfig.loadSpeedLimitDistance?.let {
                    speedLimitLoadDistance = it.toInt()
                }
                speedLimitConfig.loadSpeedLimitSpeedThreshold?.let {
                    speedLimitLoadThreshold = it.toInt()
                }
                speedLimitConfig.loadSpeedLimitMaxInterval?.let {
                    maxSpeedLimitIntervalMillis = it.toInt() * 1000L
                }
            }

            val customLoggingConfiguration = gson.fromJson(
                config.getString(CONFIG_CUSTOM_LOGGING),
                CustomLoggingConfig::class.java
            )
            // A missing flag or event map falls back to false and an empty map.
            customLoggingConfig = CustomLoggingModel(
                customLoggingConfiguration.isLoggingEnabled ?: false,
                customLoggingConfiguration.events ?: hashMapOf()
            )

            gamificationRequestsEnabled = config.getBoolean(CONFIG_GAMIFICATION_REQUESTS_FLAG)
            putLiveAlertCoordinateDelta = config.getDouble(CONFIG_PUT_LIVE_ALERT_COORDINATE_DELTA)

            bluetoothScanOnboardingIntervalSeconds = gson.fromJson(
                config.getString(CONFIG_BLUETOOTH_SCAN_INTERVAL),
                BluetoothScanInterval::class.java
            ).scanOnboardingInterval

            val liveLocationRequestsConfig = gson.fromJson(
                config.getString(CONFIG_LIVE_LOCATION_REQUESTS),
                LiveLocationConfig::class.java
            )
            liveLocationRequestsEnabled = liveLocationRequestsConfig.enabled
            liveLocationRequestsIntervalMillis = liveLocationRequestsConfig.intervalSeconds * 1000L
            liveLocationCollectIntervalMillis = liveLocationRequestsConfig.collectIntervalSeconds * 1000L
            // Zero counts as absent for the live period, which keeps 120000 ms or an earlier
            // value, whereas the enabled flag and both intervals are overwritten even with 0.
            if (liveLocationRequestsConfig.livePeriodInSeconds != 0) {
                liveActualPeriodMillis = liveLocationRequestsConfig.livePeriodInSeconds * 1000L
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isVersionDeprecated(): Boolean {
        val latestVersion = latestSupportedVersion ?: return false
        val versionName = "4.12.0.0"
        // Keeps only digits and dots, so a suffix such as -debug is dropped before splitting.
        val cleanVersionName = versionName.filter { it.isDigit() || it == '.' }
        val currentParts = cleanVersionName.split(".")
        val latestParts = latestVersion.split(".")

        var result = 0
        for (i in 0 until minOf(currentParts.size, latestParts.size)) {
            // A non-numeric segment in the configured version, such as "4.x", makes toInt throw
            // out of this method, since no catch surrounds it.
            val currentPart = currentParts[i].toInt()
            val latestPart = latestParts[i].toInt()
            if (currentPart < latestPart) {
                result = -1
                break
            }
            if (currentPart > latestPart) {
                result = 1
                break
            }
        }
        if (result == 0 && currentParts.size != latestParts.size) {
            result = if (currentParts.size > latestParts.size) 1 else -1
        }
        return result == -1
    }

    /**
     * The update prompt depends only on the deprecation check.
     */
    override fun shouldUpdate(): Boolean = isVersionDeprecated()

    override val loadAlertsInterval: Long get() = loadAlertsIntervalMillis

    override val loadSpeedLimitInterval: Long get() = speedLimitLoadIntervalMillis

    override val maxSpeedLimitInterval: Long get() = maxSpeedLimitIntervalMillis

    override val minSpeedForSpeedLimit: Int get() = speedLimitLoadThreshold

    override val minDistanceForSpeedLimit: Int get() = speedLimitLoadDistance

    override val bluetoothScanOnboardingInterval: Int get() = bluetoothScanOnboardingIntervalSeconds

    override fun putLiveAlertCoordinateDelta(): Double = putLiveAlertCoordinateDelta

    override fun gamificationRequestsEnabled(): Boolean = gamificationRequestsEnabled

    /**
     * The app fetches Remote Config itself and hands the result to applyRemoteConfig.
     */
    override fun init() {}

    /**
     * Keys of the Remote Config entries that applyRemoteConfig reads.
     */
    companion object {
        private const val FEATURE_ENABLED_LOGGING_KEY = "LockBackLoggerEnabled"
        private const val CONFIG_APP_DEPRECATION = "AppDeprecationConfig"
        private const val CONFIG_LOAD_ALERTS_INTERVAL = "LoadAlertsInterval"
        private const val CONFIG_LOAD_SPEED_LIMIT_INTERVAL = "LoadSpeedLimitInterval"
        private const val CONFIG_CUSTOM_LOGGING = "CustomLoggingEvents"
        private const val CONFIG_GAMIFICATION_REQUESTS_FLAG = "GamificationRequestsFlag"
        private const val CONFIG_PUT_LIVE_ALERT_COORDINATE_DELTA = "putLiveAlertCoordinateDelta"
        private const val CONFIG_BLUETOOTH_SCAN_INTERVAL = "BluetoothScanInterval"
        private const val CONFIG_LIVE_LOCATION_REQUESTS = "LiveLocationRequests"
    }
}
