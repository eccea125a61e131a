/*
 * Runs one loop on the application scope that, roughly once a second, reads the current speed and
 * speed limit from LocationHolder and sends them to each ready device that has a radar status, is
 * unlocked and has asked for them. startSpeedUpdates and stopSpeedUpdates share the shouldContinue
 * flag. Stop only sets the flag to false, and the loop sees it after its next pass, so one more
 * round of messages may go out. Each value goes out as five bytes: the opcode, the byte 0x03, the
 * request code, the low 7 bits, then the remaining high bits.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.maps.domain.utility.LocationHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.UnitPreferences
import dortavio.core.common.ApplicationScope
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.values.RadarRequest
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Periodically sends speed limit and current speed data to all ready
 * DortaVio devices.
 */
class SpeedLimitSender(
    private val btManager: BtManager,
    private val locationHolder: LocationHolder,
    private val scope: ApplicationScope,
) {
    /**
     * Holds the running loop so that a second start while it is active does not launch another
     * one.
     */
    private var sendJob: Job? = null
    private var shouldContinue: Boolean = true

    fun startSpeedUpdates() {
        // This is reset so that a start after stopSpeedUpdates runs again, also while the old
        // loop has not yet seen the stop: that loop then goes on.
        shouldContinue = true
        if (sendJob?.isActive == true) return
        sendJob = scope.launch(Dispatchers.IO) {
            // The flag is checked once at launch, and the first sends only happen after a
            // one-second delay.
            if (!shouldContinue) return@launch
            delay(DELAY_TIME)
            while (true) {
                // Values are read fresh on each pass, so a changed unit preference takes effect on
                // the next send.
                val speedViewState = locationHolder.speedViewState.value
                val isMetric = UnitPreferences.isMetric()
                // The holder keeps speed and limit in the user's unit (mph when not metric)
                val currentSpeed = if (isMetric) speedViewState.currentSpeed?.toInt()
                else speedViewState.currentSpeed?.roundToInt()
                val speedLimit = if (isMetric) speedViewState.speedLimit?.roundToInt()
                else speedViewState.speedLimit?.roundToInt()
                // A missing limit or speed is sent as 0.
                val currentSpeedLimit = speedLimit ?: 0
                val currentSpeedData = currentSpeed ?: 0

                for (device in btManager.getReadyDevices()) {
                    // receivedSpeedReq is a bit mask: value 1 asks for the speed limit and value 2
                    // for the current speed.
                    val options = device.receivedSpeedReq
                    val demoFeatureEnabled =
                        device.mRadarStatus != null && device.isUnlockCompleted
                    if (demoFeatureEnabled) {
                        if (options.and(FLAG_SPEED_LIMIT) != 0) {
                            // Value is split into its low 7 bits and the remaining high bits
                            val bytesSentVal =
                                (currentSpeedLimit and 2.0.pow(7).toInt() - 1).toByte()
                            // For a limit of 130, the low byte is 130 and 127 = 2 and the high
                            // byte is 130 shr 7 = 1.
                            val bytesSentVal2 = (currentSpeedLimit shr 7).toByte()
                            val bytesSentVal3 =
                                byteArrayOf(
                                    NORMAL_MESSAGE_OPCODE,
                                    0x03.toByte(),
                                    RadarRequest.SPEED_LIMIT_UPDATE.value(),
                                    bytesSentVal,
                                    bytesSentVal2
                                )
                            val hasEscortService =
                                device.hasEscortService() || device.hasCobraService()
                            // Limit updates go only to devices with either of these services; the
                            // current speed below has no such check.
                            if (hasEscortService) {
                                device.logFailure("RA sendSpeedLimitUpdate${byteArrayOf(bytesSentVal, bytesSentVal2).contentToString()}")
                                device.sendMessage(
                                    "sendSpeedLimitUpdate",
                                    bytesSentVal3,
                                    false
                                )
                            }
                        }
                        if (options.and(FLAG_SPEED) != 0) {
                            val bytesSentVal4 = byteArrayOf(
                                NORMAL_MESSAGE_OPCODE,
                                0x03.toByte(),
                                RadarRequest.ACTUAL_SPEED_UPDATE.value(),
                                (currentSpeedData and 2.0.pow(7).toInt() - 1).toByte(),
                                (currentSpeedData shr 7).toByte()
                            )
                            device.sendMessage(
                                "sendCurrentSpeedData",
                                bytesSentVal4,
                                false
                            )
                        }
                    }
                }
                // Stop is only seen here, after a full pass, so the loop ends without a final
                // delay.
                if (!shouldContinue) {
                    return@launch
                }
                delay(DELAY_TIME)
            }
        }
    }

    fun stopSpeedUpdates() {
        shouldContinue = false
    }

    companion object {
        private const val NORMAL_MESSAGE_OPCODE = 0xF5.toByte()
        private const val DELAY_TIME = 1000L
        private const val FLAG_SPEED_LIMIT = 1
        private const val FLAG_SPEED = 0x02
    }
}
