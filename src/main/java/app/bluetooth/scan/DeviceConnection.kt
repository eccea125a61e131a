package app.bluetooth.scan

import android.bluetooth.le.ScanResult
import dortavio.core.bt.model.DortaVioBtDevice

/**
 * A scan result and the DortaVioBtDevice made for its device.
 */
class DeviceConnection(val scanResult: ScanResult, val device: DortaVioBtDevice)
