/*
 * Runs a loop on the IO dispatcher that reads speed and speed limit once a second, converts them
 * to whole numbers and sends them as two-byte values. A value goes only to ready, unlocked devices
 * with radar status whose request bits ask for it. stop() ends the loop after its current pass.
 * The flag is never reset, so invoke after stop starts nothing. Each call to invoke before stop
 * starts another loop.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.presentation.utils.MapUtils
import javax.inject.Inject
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dortavio.core.bt.BtManager
import dortavio.core.common.ApplicationScope

/**
 * Poll speed and speed limit from [LocationHolder.speedViewState]. If updates are available then send them to all
 * connected BT devices for which the speed object has been requested
 */
class SendSpeedUseCase @Inject constructor(
    private val btManager: BtManager,
    private val locationHolder: LocationHolder,
    private val scope: ApplicationScope
) {
    /**
     * Read at loop start and after each pass.
     */
    private var shouldContinue = true

    operator fun invoke() {
        scope.launch(Dispatchers.IO) {
            if (!shouldContinue) return@launch

            while (true) {
                delay(DELAY_TIME)

                val speedData = locationHolder.speedViewState.value

                val isImperial: Boolean = MapUtils.isImperialUnits()

                // A missing value becomes 0. With imperial units the value is truncated; otherwise
                // it is multiplied by KPH and rounded, so 50.0 gives 31.
                val currentSpeed: Int = speedData.currentSpeed?.let {
                    if (isImperial)
                        it.toInt()
                    else
                        (it * KPH).roundToInt()
                } ?: 0

                val limitSpeed: Int = speedData.speedLimit?.let {
                    if (isImperial)
                        it.toInt()
                    else
                        (it * KPH).roundToInt()
                } ?: 0

                btManager.getReadyDevices().forEach { radarDevice ->
                    val speedUnits: Int = radarDevice.receivedSpeedReq

                    if (radarDevice.mRadarStatus != null && radarDevice.unlockCompleted()) {
                        // Bit 1 asks for the limit and bit 2 for the speed, so a request of 3 gets
                        // both.
                        if (speedUnits and FLAG_SPEED_LIMIT != 0) radarDevice.sendSpeedLimitUpdate(intToBytes(limitSpeed))
                        if (speedUnits and FLAG_SPEED != 0) radarDevice.sendCurrentSpeedData(intToBytes(currentSpeed))
                    }
                }
                // Checked after sending, so stop takes effect at most one pass later.
                if (!shouldContinue) return@launch
            }
        }
    }

    fun stop() {
        shouldContinue = false
    }

    /**
     * The low 7 bits go to the first byte and the rest to the second, kept to 8 bits: 200 becomes
     * [72, 1].
     */
    private fun intToBytes(value: Int): ByteArray {
        val byteArray = ByteArray(2)
        // byteArray[0] is the little-ender (LSB)
        byteArray[0] = (value and ((2.0.pow(7)).toInt() - 1)).toByte() //7F
        // byteArray[1] is the big ender (MSB)
        byteArray[1] = (value shr 7).toByte()
        return byteArray
    }

    companion object {
        private const val DELAY_TIME: Long = 1000
        private const val FLAG_SPEED_LIMIT = 1
        private const val FLAG_SPEED = 2

        // km/h to mph conversion factor
        private const val KPH = 0.621371192
    }
}
