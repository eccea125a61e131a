/*
 * Turns btManager's adapter state into a callbackFlow through AdapterStateProducer and feeds each
 * value to a BluetoothStateHandler; collect suspends until that flow ends or is cancelled.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.callbackFlow
import dortavio.core.bluetooth.AdapterStateProducer

class BluetoothFlowCollector(private val mainViewModel: MainViewModel) {
    suspend fun collect() {
        val flow = mainViewModel.btManager.run {
            callbackFlow(AdapterStateProducer(this))
        }
        val stateHandler = BluetoothStateHandler(mainViewModel)
        flow.collect(stateHandler)
    }
}
