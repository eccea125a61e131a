/*
 * Turns BLE scan results into DeviceConnection values. It drops any device that reports no name.
 * It sorts the rest by the service UUIDs they advertise. mapScanResult is the only entry point. It
 * goes through mapDevice for the name check and mapDeviceType for the kind, then pairs the built
 * DortaVioBtDevice with the raw ScanResult.
 */
package app.bluetooth.scan

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.DortaVioBtDevice
import dortavio.core.bt.model.values.BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA
import dortavio.core.bt.model.values.BtUuid.UUID_SERVICE_ESCORT
import dortavio.core.bt.model.values.toParcelUuid

internal object DeviceMapper {
    fun mapScanResult(scanResult: ScanResult): DeviceConnection? = mapDevice(
        device = scanResult.device,
        scanRecord = scanResult.scanRecord,
    )?.let {
        DeviceConnection(
            scanResult = scanResult,
            device = it,
        )
    }

    /**
     * The elvis return exits the whole function, so a device whose name is null yields null.
     * mapScanResult then passes that null on, and the result is skipped.
     */
    private fun mapDevice(device: BluetoothDevice, scanRecord: ScanRecord?): DortaVioBtDevice? {
        return DortaVioBtDevice(
            device = device,
            deviceType = mapDeviceType(scanRecord = scanRecord),
            deviceName = device.name ?: return null,
        )
    }

    // Advertised services tell camera, combo and detector apart; unknown devices count as detectors.
    private fun mapDeviceType(scanRecord: ScanRecord?): DeviceType = when {
        scanRecord?.serviceUuids == null -> DeviceType.DETECTOR
        // COMBO must be checked before CAMERA, because a record advertising both services also
        // matches the camera-only test. A record with only UUID_SERVICE_ESCORT falls through to
        // the else branch.
        scanRecord.serviceUuids.contains(UUID_SERVICE_CEDAR_DASH_CAMERA.toParcelUuid())
                && scanRecord.serviceUuids.contains(UUID_SERVICE_ESCORT.toParcelUuid()) -> DeviceType.COMBO
        scanRecord.serviceUuids.contains(UUID_SERVICE_CEDAR_DASH_CAMERA.toParcelUuid()) -> DeviceType.CAMERA
        else -> DeviceType.DETECTOR
    }
}
