package bluetooth.session

import dortavio.core.bt.model.DortaVioBtDevice
import dortavio.core.bt.model.values.VideoEventType

/**
 * Told when a dash camera of the BluetoothDeviceManager reports a FNOL or emergency video.
 */
fun interface FnolCallback {
    fun onVideoEventType(device: DortaVioBtDevice, videoEventType: VideoEventType)
}
