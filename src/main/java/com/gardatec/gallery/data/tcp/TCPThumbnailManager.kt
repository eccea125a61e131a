/*
 * Pauses and resumes thumbnail downloads for one device: isActive records the state, and each call
 * builds a TCPManager for the stored IP to cancel the running transfer or start downloading
 * thumbnails again.
 */
package com.gardatec.gallery.data.tcp

import com.gardatec.gallery.data.repository.TCPManager
import com.gardatec.dortavio.utility.tcp.callbacks.FileCancelTransferringCallback

class TCPThumbnailManager {
    private var ipAddress: String? = null
    var isActive: Boolean = true

    fun pauseThumbnailProcess() {
        isActive = false
        // Both callbacks are empty, so whether the cancel succeeds does not change anything here.
        TCPManager(ipAddress).cancelFileTransferring(object : FileCancelTransferringCallback {
            override fun canceledSuccess() {
            }

            override fun onFailed(error: ErrorTCP) {
            }
        })
    }

    fun resumeThumbnailProcess() {
        isActive = true
        TCPManager(ipAddress).downloadThumbnail()
    }

    companion object {
        private const val TAG = "TCPThumbnailManager"
        @Volatile
        private var instance: TCPThumbnailManager? = null

        fun getInstance(ipAddress: String): TCPThumbnailManager {
            synchronized(this) {
                if (instance == null) {
                    instance = TCPThumbnailManager()
                }
                // Every call overwrites the IP, so later pause and resume calls use the most
                // recent caller's address.
                instance!!.ipAddress = ipAddress
                return instance!!
            }
        }
    }
}
