/*
 * Callback receiving the raw TCP response for a space query, or failure through onFailed.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

import com.gardatec.gallery.data.tcp.TCPResponse

interface TotalSpaceCallback : TCPCallback {
    fun onSpaceRead(tcpResponse: TCPResponse)
}
