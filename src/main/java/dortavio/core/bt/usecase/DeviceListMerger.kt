/*
 * Turns raw scan callbacks into periodic lists of known devices. While the flow is collected, each
 * scan result reported through the manager's callback is kept per address. A timer loop then
 * snapshots and empties that buffer, keeps the manager's available devices seen in that window
 * that are not dashcam ids in the vehicle store, and sends the list. Closing the flow cancels the
 * loop and clears the callback.
 */
package dortavio.core.bt.usecase

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.scan.DSScanResult
import vehicle.VehicleStore
import java.util.concurrent.ConcurrentHashMap

class DeviceListMerger(
    private val btManager: BtManager,
    private val vehicleListProvider: VehicleStore
) {
    operator fun invoke(): Flow<List<DSDevice>> = callbackFlow {
        // Results are keyed by address, so repeated reports of one device in a window collapse to
        // the latest one.
        val oldDevices = ConcurrentHashMap<String, DSScanResult>()
        btManager.onDeviceFoundCallback = { deviceFound ->
            oldDevices[deviceFound.scanResult.device.address] = deviceFound
        }
        var isFirstCollection = true
        // Publishes the collected scan results periodically, more often until the first device shows up
        val collectionJob = launch {
            while (isActive) {
                delay(if (isFirstCollection) FIRST_DEVICE_COLLECTION_INTERVAL_MS else DEVICE_COLLECTION_INTERVAL_MS)
                val currentDevices = oldDevices.toMap()
                // Clearing after each tick means a list only holds devices heard since the
                // previous tick.
                oldDevices.clear()
                val newDevices = mergeDeviceLists(currentDevices)
                // The faster interval lasts only until the first non-empty list. For example,
                // empty ticks at 1s and 2s followed by a device at 3s put the next tick at 6s, and
                // the 3000 ms interval holds from then on.
                if (isFirstCollection && newDevices.isNotEmpty()) isFirstCollection = false
                // An empty list is also sent, so collectors see devices disappear.
                trySend(newDevices)
            }
        }
        // Stop publishing and detach the callback, so no writes follow cancellation.
        awaitClose {
            collectionJob.cancel()
            btManager.onDeviceFoundCallback = null
        }
    }

    /**
     * Keeps the entries of availableDevices whose address appears among the window's scan results,
     * and drops any address listed as a dashcam id.
     */
    private fun mergeDeviceLists(oldDevices: Map<String, DSScanResult>): ArrayList<DSDevice> {
        val devices = oldDevices.values.map { it.dsDevice }
        val vehicleList = vehicleListProvider.getDashcamIds()
        return btManager.availableDevices.values.filterTo(ArrayList()) {
            val oldDevice = devices.find { d ->
                d.device.address == it.device.address
            }
            // Copies the scanned device type onto the stored device, even when the dashcam check
            // later drops it.
            oldDevice?.let { old -> it.deviceType = old.deviceType }
            oldDevice != null && !vehicleList.contains(oldDevice.device.address)
        }
    }

    companion object {
        private const val DEVICE_COLLECTION_INTERVAL_MS = 3000L
        private const val FIRST_DEVICE_COLLECTION_INTERVAL_MS = 1000L
    }
}
