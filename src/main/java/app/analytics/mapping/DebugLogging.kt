/*
 * Sends debug log lines, events and exceptions to the Analytics instance taken from the Hilt
 * singleton component. init must run first, because every logging method calls checkInitialized,
 * which throws even when logging is off. Nothing is written until setCustomDebugMode(true) is
 * called. log, logWithType, logEvent and logFirmwareCheck also drop keys listed in spamLogs.
 * logEvent and logExceptionWithAttributes add a Device attribute that names the ready devices.
 */
package app.analytics.mapping

import android.content.Context
import android.util.Log
import app.analytics.events.BaseMessageException
import app.analytics.events.ErrorMessageException
import dagger.hilt.android.EntryPointAccessors
import dortavio.core.analytics.Analytics
import dortavio.core.analytics.util.LogType

object DebugLogging {
    /**
     * Obtained from the application's Hilt singleton component in [init].
     */
    private lateinit var appEntryPoint: DebugLoggingEntryPoint
    /**
     * Receives every write; init sets it from the entry point's getLockBackLog.
     */
    private lateinit var lockBackLog: Analytics

    // Master switch: while false, nothing is logged
    private val IS_LOG_ON: Boolean get() = customDebugMode

    // Turned on by the user's custom debug logging setting
    private var customDebugMode: Boolean = false

    /**
     * A key is matched against each entry with equals, so a key that only contains an entry, or
     * differs in case, is still logged; logException, logExceptionWithAttributes and
     * logPasswordMissing never consult this list.
     */
    private val spamLogs =
        arrayOf(
            "MapViewActivity",
            "NotificationManager",
            "AlertDisplayScreenSelector",
            "SpeedLimit",
            "CobraLocationManager",
            "SavePersistentDataTask",
            "DashFragment",
            "ApiServicesThreats",
            "CobraApplication",
            "ThreatStoreDBOpenHelper",
            "ThreatboundingBox",
            "TEST_LOCKOUT.RadarService.BroadcastReceiver",
            "CameraAngle Heading",
            "PacketProcessing",
            "packetforalert",
            "displaylocationduplicate",
            "BTData",
            "Rdistance",
            "RadarAdapter",
            "RadarService",
            "AlertZone",
            "AlertScreens",
            "BTMESSAGE",
            "AlertHistory",
            "deviation",
            "updateSpeedAndDistance",
            "collapse",
            "SharedAlert",
            "MapAlertIcon",
            "addLBAToMap",
            "lbastate",
            "RadarAlert Signal Strength",
            "updatefrequency",
            "LiveAlerttime",
            "livealertdebug",
            "GPSAlertScreen",
            "checkForSubcribedType",
            "HandleMessage#",
        )

    fun checkInitialized() {
        if (!::appEntryPoint.isInitialized || !::lockBackLog.isInitialized) {
            throw IllegalStateException("DebugLogging not initialized")
        }
    }

    fun init(context: Context) {
        appEntryPoint =
            EntryPointAccessors.fromApplication(
                context,
                DebugLoggingEntryPoint::class.java
            )

        lockBackLog = appEntryPoint.getLockBackLog()
        // Also sets up the core library's DebugLogging, a different object that shares this name.
        dortavio.core.analytics.util.DebugLogging.initWithAppContext(context)
    }

    fun setCustomDebugMode(enabled: Boolean) {
        customDebugMode = enabled
    }

    fun logPasswordMissing() {
        checkInitialized()
        if (IS_LOG_ON) {
            val message = "User's password not found. Logging out."
            val key = "DEBUG"
            lockBackLog.writeToLog(key, message)
        }
    }

    fun log(
        key: String,
        message: String,
    ) {
        checkInitialized()
        if (!spamLogs.contains(key)) {
            if (IS_LOG_ON) {
                lockBackLog.writeToLog(key, message)
            }
        }
    }

    fun logWithType(
        key: String,
        message: String,
        logType: LogType,
    ) {
        checkInitialized()
        if (!spamLogs.contains(key)) {
            if (IS_LOG_ON) {
                when (logType) {
                    LogType.DEBUG -> {}
                    LogType.ERROR -> {}
                    // Only WTF also goes to Logcat through Log.wtf; DEBUG and ERROR add nothing
                    // here and reach only lockBackLog.
                    LogType.WTF -> Log.wtf(key, message.toString())
                }
                lockBackLog.writeToLog(key, message)
            }
        }
    }

    fun logEvent(
        key: String,
        attributes: java.util.HashMap<String, Any>,
    ) {
        checkInitialized()
        if (!IS_LOG_ON) return
        if (spamLogs.contains(key)) return
        try {
            if (!spamLogs.contains(key)) {
                // attrs is the caller's own map, not a copy, so the Device entry stays in the
                // caller's map after this call.
                val attrs = attributes
                attrs["Device"] =
                    appEntryPoint.readyDevicesProvider().getReadyDeviceNames().joinToString()
                val keI = attributes.keys
                keI.map {
                    // Each attribute, Device included, is echoed to Logcat at verbose level as
                    // "name - value".
                    Log.v(key, "$it - ${attributes[it]}")
                }
                lockBackLog.writeToLog(key, null, null, attrs)
            }
        } catch (e: Exception) {
            // Any exception in this block, including one from the device provider, is printed
            // rather than passed to the caller.
            e.printStackTrace()
        }
    }

    fun logException(
        key: String,
        exception: ErrorMessageException,
    ) {
        checkInitialized()
        if (!IS_LOG_ON) return
        lockBackLog.writeToLog(key, null, exception)
    }

    /**
     * Behaves exactly like logException under another name.
     */
    fun logError(
        key: String,
        exception: ErrorMessageException,
    ) = logException(key, exception)

    /**
     * Goes through log under the key FirmwareCheck; for example, model X1, fwType radar and
     * message ok write "X1 (radar): ok".
     */
    fun logFirmwareCheck(
        model: String,
        fwType: String,
        message: String,
    ) = log("FirmwareCheck", "$model ($fwType): $message")

    fun logExceptionWithAttributes(
        key: String,
        exception: BaseMessageException,
        attributes: HashMap<String, Any>?,
    ) {
        checkInitialized()

        if (!IS_LOG_ON) return

        val attrs =
            mutableMapOf<String, Any>(
                "Device" to
                    appEntryPoint.readyDevicesProvider().getReadyDeviceNames().joinToString(),
            )
        // plus builds a new map with attrs on the right, so the caller's map is left unchanged and
        // any Device entry it holds is replaced; null attributes send only Device.
        lockBackLog.writeToLog(key, null, exception, (attributes?.plus(attrs) ?: attrs) as MutableMap<String, Any?>)
    }
}
