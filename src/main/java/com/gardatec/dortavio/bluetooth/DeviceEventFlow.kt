/*
 * Turns a DSDevice connection callback into a flow that emits one Unit and completes when
 * onComplete reports 0, then unregisters through closeAction.
 */
package com.gardatec.dortavio.bluetooth

import bluetooth.session.ConnectionCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import dortavio.core.bt.model.DSDevice

class DeviceEventFlow(private val dsDevice: DSDevice) {
    fun flow() =
        callbackFlow {
            val callback =
                object : ConnectionCallback() {
                    override fun onComplete(result: Int) {
                        // Non-zero results are ignored, so the flow keeps waiting.
                        if (result == 0) {
                            trySend(Unit)
                            close()
                        }
                    }
                }
            dsDevice.addConnectionCallback(callback)
            // Runs once the flow is closed or cancelled
            awaitClose { closeAction(dsDevice, callback) }
        }
}
