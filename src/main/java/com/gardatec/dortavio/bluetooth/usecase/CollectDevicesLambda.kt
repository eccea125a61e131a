/*
 * Feeds device snapshot results into a DataUpdate producer channel. invoke picks the target
 * devices, attaches a DeviceResultCallback to each once it is ready, then suspends until the
 * channel closes.
 */
package com.gardatec.dortavio.bluetooth.usecase

import app.mapui.data.DataUpdate
import app.mapui.data.ErrorState
import com.gardatec.dortavio.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.DSDevice

class CollectDevicesLambda(
    private val device: DSDevice?,
    private val owner: BluetoothManagerUseCase
) {

    suspend fun invoke(scope: ProducerScope<DataUpdate>) {
        // A given device is used alone; otherwise every connected device whose type isn't DETECTOR
        // is used.
        val devices: List<DSDevice> =
            device?.let { listOf(it) } ?: owner.btManager.connectedDevices.filter { device ->
                device.deviceType != DeviceType.DETECTOR
            }

        if (devices.isEmpty()) {
            val resId = R.string.err_detectors_live_view
            scope.trySend(ErrorState(null, resId))
        } else {
            devices.forEach { device ->
                scope.launch {
                    // Joins the pending ready job when there is one, so the callback is set only
                    // after the device is ready.
                    device.waitDeviceReadyJob?.join()
                    device.snapShotCallback = DeviceResultCallback(scope, device)
                }
            }
        }

        // Keeps invoke suspended until a DeviceResultCallback closes the channel or the collector
        // cancels.
        scope.awaitClose {
            scope.close()
        }
    }
}
