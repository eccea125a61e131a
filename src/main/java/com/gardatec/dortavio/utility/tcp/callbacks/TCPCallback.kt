/*
 * Base of each TCP callback interface here, giving them all one shared failure method.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

import com.gardatec.gallery.data.tcp.ErrorTCP

interface TCPCallback {
    fun onFailed(errorTCP: ErrorTCP)
}
