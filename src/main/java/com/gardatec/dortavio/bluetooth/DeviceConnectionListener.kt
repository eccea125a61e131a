package com.gardatec.dortavio.bluetooth

import com.gardatec.dortavio.view.screens.MainActivity
import bluetooth.session.BluetoothDeviceListener
import dortavio.core.bt.model.DSDevice

class DeviceConnectionListener(private val incidentManager: IncidentManager) :
    BluetoothDeviceListener {
    /**
     * Clears the pending mayday device as soon as any device is found.
     */
    override fun onDeviceFound(dsDevice: DSDevice) {
        incidentManager.apply {
            maydayDevice = null
        }
    }

    override fun onDeviceLost(dsDevice: DSDevice) {
        incidentManager.apply {
            // Only the first lost device is recorded. Later losses are ignored until onDeviceFound
            // clears it.
            if (maydayDevice == null) {
                maydayDevice = dsDevice
                // With no activity set, maydayDevice stays assigned but no option is shown.
                activity?.let { activity ->
                    val showMaydayOption = { setMaydayOption() }
                    // MainActivity is updated on its UI thread, any other activity directly
                    if (activity is MainActivity) {
                        activity.runOnUiThread { showMaydayOption() }
                    } else {
                        showMaydayOption()
                    }
                }
            }
        }
    }
}
