/*
 * Drives the unlock handshake timer. Each tick resends the unlock request until the application
 * side reports completion, and then the timer is cancelled and finished early. If the timer runs
 * out, the radar detector's unlock flag is logged and the timer is finished anyway.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.bt.utils.TimerEvent

internal class DSDeviceStartUnlockProtocolTimer(
    private val device: DSDevice
) : FlowCollector<TimerEvent> {

    override suspend fun emit(event: TimerEvent) {
        when (event) {

            is TimerEvent.OnTick -> {
                if (!device.isUnlockProtocolCompletedApplication) {
                    device.bluetoothProtocolUnlockRequest();
                } else {
                    device.cancelUnlockTimer()
                    device.finishUnlockTimer()
                }
            }

            TimerEvent.OnFinish -> {
                device.log("isUnlockProtCompleteRD ${device.isUnlockProtocolCompletedRadarDetector}")
                device.finishUnlockTimer();
            }
        }
    }
}
