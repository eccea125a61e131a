/*
 * Turns each device connection-state change into a snackbar message, then asks the view model to
 * refresh its connection state.
 */
package com.gardatec.dortavio.view.screens

import app.bluetooth.state.DeviceStateChanged
import com.gardatec.dortavio.R
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.ui.view.SnackBarType

class BluetoothUiEventForwarder(
    private val activity: MainActivity
) : FlowCollector<DeviceStateChanged?> {
    override suspend fun emit(value: DeviceStateChanged?) {
        // Null events are skipped entirely, so they produce no snackbar and no refresh.
        value?.let {
            // Any state other than CONNECTED counts as disconnected and gets the error style.
            val isConnected = it.state == DeviceConnectionState.CONNECTED
            val stringRes = if (isConnected) {
                R.string.message_device_connected
            } else {
                R.string.message_device_disconnected
            }
            // Prefers the repository's stored display name and falls back to the device's default
            // name when none is found.
            val deviceName = activity.viewModel.deviceRepository().findDevice(it.dsDevice)?.displayName
                ?: it.dsDevice.defaultName()

            // Sends a message about the connection state change
            activity.enqueueSnackbar(
                message = activity.getString(stringRes, deviceName),
                snackBarType = if (isConnected) SnackBarType.SUCCESS else SnackBarType.ERROR,
                -1,
                null
            )
            activity.viewModel.connectionState().refresh()
        }
    }
}
