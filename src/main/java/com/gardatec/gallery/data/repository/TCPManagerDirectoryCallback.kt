/*
 * Reacts to a directory change by asking the manager for SET_CLIENT_INFO; the new path is not
 * used.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.dortavio.utility.tcp.callbacks.ChangeDirectoryCallback
import com.gardatec.dortavio.utility.tcp.callbacks.FileUploadCallback
import com.gardatec.dortavio.utility.tcp.internal.MessageId

internal class TCPManagerDirectoryCallback(private val manager: TCPManager,
                                  private val callback: FileUploadCallback): ChangeDirectoryCallback {
    override fun onDirectoryChanged(directoryPath: String) {
        manager.requestMessage(MessageId.SET_CLIENT_INFO)
    }

    override fun onFailed(error: ErrorTCP) {
        // Failures go to the callback passed in here, not to the manager's own fileUploadCallback.
        callback.onFailed(error)
    }
}
