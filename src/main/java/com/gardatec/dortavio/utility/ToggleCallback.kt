package com.gardatec.dortavio.utility

/**
 * Receives an on/off state, e.g. whether the network is connected.
 */
fun interface ToggleCallback {
    fun onStateChanged(enable: Boolean)
}
