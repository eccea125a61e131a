/*
 * Callback reporting the new directory path after a change, or failure through onFailed.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

interface ChangeDirectoryCallback : TCPCallback {
    fun onDirectoryChanged(directoryPath: String)
}
