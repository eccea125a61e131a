package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.dortavio.utility.tcp.callbacks.SessionCallback
import com.gardatec.dortavio.utility.tcp.internal.MessageId

/**
 * This class is connecting session callback and here we are requesting burn firmware if
 * session read successfully.
 */
class BurnFirmwareSessionCallback(private val manager: TCPManager) : SessionCallback {

    /**
     * The request is sent only after a session is read; the session number itself is unused.
     */
    override fun onSessionRead(session: Int) {
        manager.requestMessage(MessageId.BURN_FIRMWARE)
        // A 20000 ms value is passed for the burn completion check.
        manager.checkBurnSuccessful(20000L)
    }

    override fun onSessionDestroyed() {
    }

    override fun onFailed(error: ErrorTCP) {
        // Any session error asks for a new session instead of passing the error on.
        manager.requestMessage(MessageId.START_SESSION)
    }
}
