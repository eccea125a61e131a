/*
 * While the given scope is active, sends the over-speed value to the device every four seconds,
 * reading it from overSpeedCallback.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import dortavio.core.bt.utils.BtUtils

class OverSpeedLimitLoop(private val device: DortaVioBtDevice) {

    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // With no callback set, the speed counts as 0, so the byte sent is 64.
            val speed = device.overSpeedCallback?.get_value() ?: 0
            device.logFailure("Over speed value $speed")
            when (speed) {
                -1 -> {
                    device.sendMessage(
                        "sendOverSpeedLimitUpdate",
                        BtUtils.getOverSpeedLimitData(0),
                        false
                    )
                }
                else -> {
                    // The speed is offset by 64 and cut to one byte: 50 gives 114, while 200 gives
                    // 264, which wraps to 8.
                    device.sendMessage(
                        "sendOverSpeedLimitUpdate",
                        BtUtils.getOverSpeedLimitData((speed + 64).toUByte().toByte()),
                        false
                    )
                }
            }
            // The check on scope.isActive happens once per four-second pass.
            delay(4 * 1_000)
        }
    }
}
