/*
 * Implements every DSConnectionCallback method as a no-op returning Unit, so an open subclass
 * overrides only the events it cares about.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.error.DSError

open class DSConnectionCallbackImpl : DSConnectionCallback {
    override fun onConnectionChanged(status: Int, newState: Int) = Unit
    override fun onServicesDiscovered() = Unit
    override fun onServicesDiscoveredError() = Unit
    override fun onDSError(error: DSError) = Unit
    override fun onMtuChanged() = Unit
    override fun onMtuChangedError() = Unit
    override fun onRssiUpdate(rssi: Int) = Unit
}
