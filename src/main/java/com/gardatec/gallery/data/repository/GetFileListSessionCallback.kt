/*
 * Once a session is read, it requests the file list message. A session failure sends another
 * START_SESSION request, and this class sets no limit on retries.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.dortavio.utility.tcp.callbacks.SessionCallback
import com.gardatec.dortavio.utility.tcp.internal.MessageId

class GetFileListSessionCallback(private val manager: TCPManager) : SessionCallback {

    override fun onSessionRead(session: Int) {
        manager.requestMessage(MessageId.GET_FILE_LIST)
    }

    override fun onSessionDestroyed() {
    }

    override fun onFailed(error: ErrorTCP) {
        manager.requestMessage(MessageId.START_SESSION)
    }
}
