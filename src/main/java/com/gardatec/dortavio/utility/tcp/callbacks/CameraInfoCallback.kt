/*
 * Callback receiving the raw TCP response when camera info is read, or onFailed.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

import com.gardatec.gallery.data.tcp.TCPResponse

interface CameraInfoCallback : TCPCallback {
    fun onCameraInfoRead(tcpResponse: TCPResponse)
}
