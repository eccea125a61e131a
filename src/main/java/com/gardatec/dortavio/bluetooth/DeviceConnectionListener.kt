package com.gardatec.dortavio.bluetooth

import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.callback.MayDayCallback
import dortavio.core.bt.model.DSDevice

class DeviceConnectionListener(private val incidentManager: IncidentManager) :
    MayDayCallback {
    /**
     * Clears the pending mayday device as soon as any device is found.
     */
    override fun onMaydayCancel(dsDevice: DSDevice) {
        incidentManager.apply {
            maydayDevice = null
        }
    }

    override fun onMaydayStart(dsDevice: DSDevice) {
        incidentManager.apply {
            // Only the first lost device is recorded. Later losses are ignored until onDeviceFound
            // clears it.
            if (maydayDevice == null) {
                maydayDevice = dsDevice
                // With no activity set, maydayDevice stays assigned but no option is shown.
                activity?.let { activity ->
                    val showMaydayOption = { setMaydayOption() }
                    // MainActivity is updated on its UI thread, any other activity directly
                    if (activity.javaClass.name == MAIN_ACTIVITY) {
                        activity.runOnUiThread { showMaydayOption() }
                    } else {
                        showMaydayOption()
                    }
                }
            }
        }
    }

    override fun onFailure(error: ErrorType.Bluetooth) {}

    private companion object {
        const val MAIN_ACTIVITY = "com.gardatec.dortavio.view.screens.MainActivity"
    }
}
