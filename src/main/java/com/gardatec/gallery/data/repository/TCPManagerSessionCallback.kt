/*
 * Handles session replies for TCPManager: a read session leads on to client-info setup, and a
 * failure requests START_SESSION again.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.dortavio.utility.tcp.callbacks.SessionCallback
import com.gardatec.dortavio.utility.tcp.internal.MessageId

internal class TCPManagerSessionCallback(private val manager: TCPManager): SessionCallback {
    override fun onSessionRead(session: Int) {
        // The branch depends only on whether manager.session holds a second value; the session
        // argument is unused.
        manager.session?.second?.let {
            // Client info already known for this session, finish without setting it again
            manager.onClientInfoSetComplete()
        } ?: manager.requestMessage(MessageId.SET_CLIENT_INFO)
    }

    override fun onSessionDestroyed() {
    }

    override fun onFailed(error: ErrorTCP) {
        manager.requestMessage(MessageId.START_SESSION)
    }
}
