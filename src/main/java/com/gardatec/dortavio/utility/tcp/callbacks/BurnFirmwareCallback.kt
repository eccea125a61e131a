/*
 * Callback for firmware burning over TCP; failure arrives through the inherited onFailed.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

interface BurnFirmwareCallback : TCPCallback {
    fun onBurnSuccessful()
}
