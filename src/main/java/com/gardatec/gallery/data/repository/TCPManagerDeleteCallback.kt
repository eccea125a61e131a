/*
 * Forwards delete-file results to the manager's upload callback, then requests PUT_FILE after a
 * successful delete.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.dortavio.utility.tcp.callbacks.DeleteFileCallback
import com.gardatec.dortavio.utility.tcp.internal.MessageId

internal class TCPManagerDeleteCallback(private val manager: TCPManager): DeleteFileCallback {
    override fun onFileDeleted() {
        manager.fileUploadCallback?.onFileDeleted()
        manager.requestMessage(MessageId.PUT_FILE)
    }

    override fun onFailed(error: ErrorTCP) {
        // The received error is replaced by FAILED_TO_DELETE_FILE, so callers cannot tell why the
        // delete failed.
        manager.fileUploadCallback?.onFailed(ErrorTCP.FAILED_TO_DELETE_FILE)
    }
}
