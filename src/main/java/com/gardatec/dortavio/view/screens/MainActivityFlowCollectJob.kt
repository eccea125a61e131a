/*
 * Suspends collecting the Bluetooth manager's UI events, forwarding each one to the main activity.
 */
package com.gardatec.dortavio.view.screens

internal class MainActivityFlowCollectJob(private val activity: MainActivity) {

    suspend fun run() {
        activity.bluetoothViewModel.bluetoothManager.uiEvents.collect(
            BluetoothUiEventForwarder(activity),
        )
    }
}
