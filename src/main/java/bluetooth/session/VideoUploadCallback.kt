package bluetooth.session

import app.device.props.PropVideoEventIncidentData
import dortavio.core.bt.model.DortaVioBtDevice

/**
 * Told when a dash camera of the BluetoothDeviceManager reports an incident video to upload.
 */
fun interface VideoUploadCallback {
    fun onVideoEventIncident(device: DortaVioBtDevice, videoEventIncident: PropVideoEventIncidentData)
}
