/*
 * Receives GATT connection lifecycle events: state changes, service discovery, MTU negotiation,
 * RSSI readings and typed errors.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.error.DSError

interface DSConnectionCallback {
    fun onConnectionChanged(status: Int, newState: Int)
    fun onServicesDiscovered()
    fun onServicesDiscoveredError()

    fun onDSError(error: DSError)

    fun onMtuChanged()
    fun onMtuChangedError()

    fun onRssiUpdate(rssi: Int)
}
