/*
 * Suspends until the device reports connection state 0, turning a connection callback into a
 * callbackFlow whose first item ends the wait.
 */
package com.gardatec.dortavio.viewmodel.ota

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

import dortavio.core.bt.model.callback.DSConnectionCallbackImpl

internal suspend fun OTAViewModel.onSuccessfulUpdate() {
    callbackFlow {
        val callback = object : DSConnectionCallbackImpl() {
            override fun onConnectionChanged(status: Int, newState: Int) {
                super.onConnectionChanged(status, newState)
                if (newState == 0) {
                    trySend(Unit)
                    close()
                }
            }
        }

        // With a null dsDevice nothing is registered, so the wait lasts until the caller is
        // cancelled.
        dsDevice?.addCallback(callback)

        awaitClose {
            dsDevice?.removeCallback(callback)
        }
    }
        .first()
}
