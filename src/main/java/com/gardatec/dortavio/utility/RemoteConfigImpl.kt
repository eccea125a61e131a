/*
 * Serves tuning values from local defaults until `init` replaces them. It does this
 * asynchronously, only after Firebase Remote Config fetch-and-activate succeeds. Most values come
 * as JSON strings, parsed with Gson into config classes. Non-null fields are copied over, and
 * second-based fields are converted to milliseconds. If the fetch fails, or a step throws, values
 * not yet assigned keep their defaults. `shouldUpdate` compares a fixed version string with the
 * fetched latest supported version.
 */
package com.gardatec.dortavio.utility

import android.content.Context
import android.widget.Toast
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.get
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.math.min
import dortavio.core.analytics.Analytics
import dortavio.core.common.model.CustomLoggingModel
import dortavio.core.common.utils.RemoteConfigHolder

class RemoteConfigImpl @Inject constructor(
	private val context: Context,
	private val analytics: Analytics,
) : RemoteConfigHolder {

	companion object {
		private const val CONFIG_APP_DEPRECATION = "AppDeprecationConfig"

		private const val CONFIG_CUSTOM_LOGGING = "CustomLoggingEvents"
		private const val CONFIG_LOAD_ALERTS_INTERVAL = "LoadAlertsInterval"
		private const val CONFIG_LOAD_SPEED_LIMIT_INTERVAL = "LoadSpeedLimitInterval"

		private const val FEATURE_ENABLED_LOGGING_KEY = "LockBackLoggerEnabled"
		private const val CONFIG_GAMIFICATION_REQUESTS_FLAG = "GamificationRequestsFlag"

		private const val CONFIG_PUT_LIVE_ALERT_COORDINATE_DELTA = "putLiveAlertCoordinateDelta"

		private const val CONFIG_BLUETOOTH_SCAN_INTERVAL = "BluetoothScanInterval"
	}

	/**
	 * Default is 5 s in milliseconds. It is replaced only by a successful `init`.
	 */
	private var loadAlertsIntervalMillis = 5000L

	private var speedLimitLoadIntervalMillis = 3000L
	private var speedLimitLoadDistance = 200
	private var speedLimitLoadThreshold = 8

	private var maxSpeedLimitIntervalMillis = 30_000L

	private var customLoggingConfigValue = CustomLoggingModel(false, hashMapOf())

	private var gamificationRequestsEnabled = false

	private var putLiveAlertCoordinateDelta = 0.0

	/**
	 * The minimum fetch interval is 60 s. The settings task is started but not awaited before
	 * fetchAndActivate.
	 */
	override fun init() {
		val firebaseInstance = FirebaseRemoteConfig.getInstance()
		val configSettings = FirebaseRemoteConfigSettings.Builder()
			.setMinimumFetchIntervalInSeconds(60L)
			.build()

		firebaseInstance.setConfigSettingsAsync(configSettings)

		firebaseInstance
			.fetchAndActivate()
			.addOnCompleteListener {
				if (it.isSuccessful) {
					// One try block covers every step. An exception in any parse or read skips all
					// later assignments, and those fields keep their previous values.
					try {
						val gson = Gson()

						val appDeprecation = gson.fromJson(
							firebaseInstance.getString(CONFIG_APP_DEPRECATION),
							AppDeprecationConfig::class.java
						)

						latestSupportedVersion = appDeprecation.latestSupportedVersion

						val loggingEnabled = firebaseInstance[FEATURE_ENABLED_LOGGING_KEY].asBoolean()
						// Analytics is initialised only when the fetch succeeds and parsing
						// reaches this point.
						analytics.init(loggingEnabled)

						val mLoadAlertsIntervalConfig = gson.fromJson(
							firebaseInstance.getString(CONFIG_LOAD_ALERTS_INTERVAL),
							LoadAlertsIntervalConfig::class.java
						)
						// Null fields leave the default in place. Seconds become milliseconds, so
						// 7 becomes 7000.
						mLoadAlertsIntervalConfig.loadAlertsIntervalSeconds?.let { intervalSec ->
							loadAlertsIntervalMillis = intervalSec * 1000L
						}

						val mLoadSpeedLimitIntervalConfig = gson.fromJson(
							firebaseInstance.getString(CONFIG_LOAD_SPEED_LIMIT_INTERVAL),
							LoadSpeedLimitIntervalConfig::class.java
						)
						mLoadSpeedLimitIntervalConfig.loadSpeedLimitIntervalSeconds?.let { intervalSec ->
							speedLimitLoadIntervalMillis = intervalSec * 1000L
						}
						// Distance and speed threshold are copied as is, with no unit conversion.
						mLoadSpeedLimitIntervalConfig.loadSpeedLimitDistance?.let { distance ->
							speedLimitLoadDistance = distance
						}
						mLoadSpeedLimitIntervalConfig.loadSpeedLimitSpeedThreshold?.let { speed ->
							speedLimitLoadThreshold = speed
						}
						mLoadSpeedLimitIntervalConfig.loadSpeedLimitMaxInterval?.let { maxIntervalSec ->
							maxSpeedLimitIntervalMillis = maxIntervalSec * 1000L
						}

						val mCustomLoggingModel = gson.fromJson(
							firebaseInstance.getString(CONFIG_CUSTOM_LOGGING),
							CustomLoggingConfig::class.java
						)
						customLoggingConfigValue = mCustomLoggingModel.toDomain()

						gamificationRequestsEnabled =
							firebaseInstance.getBoolean(CONFIG_GAMIFICATION_REQUESTS_FLAG)

						putLiveAlertCoordinateDelta =
							firebaseInstance.getDouble(CONFIG_PUT_LIVE_ALERT_COORDINATE_DELTA)

						val mibScanOnboardingInterval: BluetoothScanInterval = gson.fromJson(
							firebaseInstance.getString(CONFIG_BLUETOOTH_SCAN_INTERVAL),
							BluetoothScanInterval::class.java
						)
						// Unlike the interval fields above, this value is assigned without a null
						// check.
						bluetoothScanOnboardingIntervalSeconds = mibScanOnboardingInterval.scanOnboardingInterval

					} catch (e: Exception) {
						e.printStackTrace()
					}
				}

			}
	}

	override val loadAlertsInterval: Long get() = loadAlertsIntervalMillis
	override val loadSpeedLimitInterval: Long get() = speedLimitLoadIntervalMillis

	override val minSpeedForSpeedLimit: Int get() = speedLimitLoadThreshold
	override val minDistanceForSpeedLimit: Int get() = speedLimitLoadDistance

	override val maxSpeedLimitInterval: Long get() = maxSpeedLimitIntervalMillis

	override val customLoggingConfig: CustomLoggingModel get() = customLoggingConfigValue

	override fun gamificationRequestsEnabled(): Boolean = gamificationRequestsEnabled

	override fun putLiveAlertCoordinateDelta(): Double = putLiveAlertCoordinateDelta


	/* Version Sync */

	private var latestSupportedVersion: String? = null
	override fun shouldUpdate(): Boolean {
		return if (latestSupportedVersion == null) {
			false
		} else {
			// Keeps only digits and dots, so splitting yields purely numeric parts.
			val v = "4.3.0.1".filter { it.isDigit() || it == '.' }
			val res = compareVersionNames(v, latestSupportedVersion!!)
			res == -1
		}
	}

	/**
	 * Compares the dot-separated parts numerically, left to right, stopping at the first
	 * difference. It returns -1, 0 or 1. A part that is not a number makes toInt throw
	 * NumberFormatException.
	 */
	private fun compareVersionNames(oldVersionName: String, newVersionName: String): Int {
		var res = 0
		val oldNumbers = oldVersionName.split(".")
		val newNumbers = newVersionName.split(".")
		var oldIndex = 0
		var newIndex = 0
		while (oldIndex < min(oldNumbers.size, newNumbers.size)) {
			val oldVersionPart = oldNumbers[oldIndex].toInt()
			val newVersionPart = newNumbers[newIndex].toInt()
			if (oldVersionPart < newVersionPart) {
				res = -1
				break
			} else if (oldVersionPart > newVersionPart) {
				res = 1
				break
			}
			oldIndex++
			newIndex++
		}
		if (res == 0 && oldNumbers.size != newNumbers.size) {
			res = if (oldNumbers.size > newNumbers.size) 1 else -1
		}
		return res
	}

	private fun toast(text: String) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
	}

	/**
	 * Defaults to 10 seconds until `init` assigns the fetched value.
	 */
	private var bluetoothScanOnboardingIntervalSeconds = 10

	override val bluetoothScanOnboardingInterval: Int get() {
		return bluetoothScanOnboardingIntervalSeconds
	}
}
