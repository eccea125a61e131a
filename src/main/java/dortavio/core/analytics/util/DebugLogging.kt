/*
 * Gates app debug logging behind a compile-time switch and a list of suppressed tags, and echoes
 * messages to Logcat and to the Analytics logger supplied by the Hilt entry point.
 * initWithAppContext must run before any logger overload, because each overload first calls
 * checkInit, which throws when either the entry point or the logger is missing. The attribute and
 * exception-with-map overloads also add the names of ready devices under the "Device" key.
 */
package dortavio.core.analytics.util

import android.content.Context
import android.util.Log
import dagger.hilt.android.EntryPointAccessors
import dortavio.core.analytics.Analytics

object DebugLogging {

    /**
     * After checkInit, every overload skips its output while this is false. Because it is a
     * compile-time constant, it changes only by editing it here.
     */
    private const val IS_LOG_ON = false
    private var ai: AnalyticsInterfaces? = null

    private var lockBackLog: Analytics? = null

    /**
     * Tags are matched exactly and case-sensitively. The message-only overload and both exception
     * overloads do not consult this list.
     */
    private val spamLogs = arrayOf(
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
        "HandleMessage#"
    )

    fun initWithAppContext(context: Context) {
        val ai = EntryPointAccessors.fromApplication(
            context,
            AnalyticsInterfaces::class.java
        )
        lockBackLog = ai.getLockBackLog()
        // The field is qualified because the local ai shadows it. Both fields must be set for
        // checkInit to pass.
        DebugLogging.ai = ai
    }

    fun logger(message: String) {
        checkInit()
        if (IS_LOG_ON) {
            Log.v("DebugLogging", message)
            lockBackLog!!.writeToLog("DEBUG", message)
        }
    }

    fun logger(tag: String, message: String) {
        checkInit()
        /* Ignore the "dummy" functions. */
        if (spamLogs.contains(tag)) {
            return
        }

        if (IS_LOG_ON) {
            Log.v(tag, message)
            lockBackLog!!.writeToLog(tag, message)
        }
    }

    fun logger(tag: String, attributes: HashMap<String, Any?>) {
        checkInit()
        if (IS_LOG_ON) {
            /* Ignore the "dummy" functions. */
            if (spamLogs.contains(tag)) {
                return
            }
            try {
                if (!spamLogs.contains(tag)) {
                    // This writes into the caller's own map, so the "Device" entry stays in it
                    // after the call. Ready device names A and B become "A, B".
                    attributes["Device"] = ai!!.readyDevicesProvider().getReadyDeviceNames()
                        .joinToString<String>()
                    attributes.keys.forEach { Log.v(tag, "$it - ${attributes[it]}") }
                    lockBackLog!!.writeToLog(tag, parameters = attributes)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun checkInit() {
        if (ai == null || lockBackLog == null) throw IllegalStateException("DebugLogging not initialized")
    }

    fun logger(tag: String, message: String, logType: LogType) {
        checkInit()
        /* Ignore the "dummy" functions. */
        if (spamLogs.contains(tag)) {
            return
        }
        if (IS_LOG_ON) {
            // Log types other than DEBUG, ERROR and WTF skip Logcat but are still written to the
            // Analytics logger.
            when (logType) {
                LogType.DEBUG -> Log.d(tag, message)
                LogType.ERROR -> Log.e(tag, message)
                LogType.WTF -> Log.wtf(tag, message)
                else -> {}
            }
            lockBackLog!!.writeToLog(tag, message)
        }
    }

    fun logger(tag: String, exception: Exception) {
        checkInit()
        if (IS_LOG_ON) {
            lockBackLog!!.writeToLog(tag, throwable = exception)
        }
    }

    fun logger(tag: String, exception: Exception, mutableMap: MutableMap<String, Any?>?) {
        checkInit()
        if (IS_LOG_ON) {
            val generalData = mutableMapOf<String, Any?>(
                "Device" to ai!!.readyDevicesProvider().getReadyDeviceNames().joinToString<String>()
            )
            // plus builds a new map, so the caller's map is left unchanged, and the device entry
            // replaces any caller "Device" key. A null map sends only the device entry.
            lockBackLog!!.writeToLog(
                tag, throwable = exception,
                parameters = (mutableMap?.plus(generalData) ?: generalData) as MutableMap<String, Any?>
            )
        }
    }
}
