/*
 * Collects the connected-devices flow and passes each value to the activity's
 * connectedDevicesStateListener; run suspends while collecting.
 */
package com.gardatec.dortavio.view.screens

class ConnectedDevicesCollectJob(private val activity: MainActivity) {
    suspend fun run() {
        activity
            .viewModel
            .getConnectedDevicesStateFlow.collect(activity::connectedDevicesStateListener)
    }
}
