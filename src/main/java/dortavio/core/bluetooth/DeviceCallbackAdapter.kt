/*
 * Routes incident callbacks from one device to the manager's optional callbacks, tagging each with
 * that device. Video event types go to the fnol callback, and stream start and stop become found
 * and lost on the mayday callback. Incidents go to the video upload callback, and any call is
 * skipped when its target is null.
 */
package dortavio.core.bluetooth

import app.device.props.PropVideoEventIncidentData
import ble.IncidentCallback
import dortavio.core.bt.model.DortaVioBtDevice
import dortavio.core.bt.model.command.PropVideoEvent
import dortavio.core.bt.model.values.VideoEventType

internal class DeviceCallbackAdapter(
    private val deviceManager: BluetoothDeviceManager,
    private val dsDevice: DortaVioBtDevice
) : IncidentCallback {

    override fun onVideoEvent(videoEventType: VideoEventType) {
        deviceManager.getFnolCallback()?.onVideoEventType(dsDevice, videoEventType)
    }

    override fun onStreamStarted() {
        deviceManager.maydayCallback?.onDeviceFound(dsDevice)
    }

    override fun onStreamStopped() {
        deviceManager.maydayCallback?.onDeviceLost(dsDevice)
    }

    override fun onVideoEventIncident(
        videoEventIncident: PropVideoEventIncidentData
    ) {
        // Favorite events are never handed to the upload callback.
        if (videoEventIncident.videoEvent != PropVideoEvent.VideoEventType.FAVORITE) {
            deviceManager.getVideoUploadCallback()?.onVideoEventIncident(
                dsDevice,
                videoEventIncident
            )
        }
    }
}
