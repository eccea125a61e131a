/*
 * Handles the radar-detector init timer. Ticks do nothing. On finish, if the detector reports it
 * is both powered and communicating, the device is asked to initialise its state. On success the
 * derived settings are published. Otherwise a new timer is started, so retries go on until
 * initialisation succeeds.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.bt.utils.DetectorUtility
import dortavio.core.bt.utils.TimerEvent

internal class DSDeviceStartInitRadarDetectorStateTimer(
    private val device: DSDevice
) : FlowCollector<TimerEvent> {

    override suspend fun emit(value: TimerEvent) {
        when (value) {

            is TimerEvent.OnTick -> {
            }

            TimerEvent.OnFinish -> {
                var isRequested =
                    false
                // A null mRadarStatus counts as not ready and leads to another timer.
                if (device.mRadarStatus?.detectorPowered == true && device.mRadarStatus?.detectorCommunicating == true) {
                    isRequested =
                        device.initRadarDetectorState()
                }
                if (isRequested) {
                    device.settings.tryEmit(DetectorUtility.getDetectorSettings(device))
                } else {
                    // Detector not ready yet, try again with a new timer
                    device.startInitRadarDetectorStateTimer()
                }
            }
        }
    }
}
