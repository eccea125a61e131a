package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.dortavio.utility.tcp.callbacks.SessionCallback
import com.gardatec.dortavio.utility.tcp.internal.MessageId

/**
 * This class is connecting session callback and here we are requesting delete file if
 * session read successfully.
 */
class DeleteFileSessionCallback(private val manager: TCPManager) : SessionCallback {

    /**
     * The request is sent only once a session is read; the session number itself is not used.
     */
    override fun onSessionRead(session: Int) {
        manager.requestMessage(MessageId.DEL_FILE)
    }

    override fun onSessionDestroyed() {
    }

    /**
     * Any session error asks for a new session; the error is not passed on.
     */
    override fun onFailed(error: ErrorTCP) {
        manager.requestMessage(MessageId.START_SESSION)
    }
}
