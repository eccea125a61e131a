/*
 * Connection callback that watches for a new state of 0. On that state it sends one Unit to the
 * producer scope and closes it, which ends the collecting flow.
 */
package com.gardatec.dortavio.viewmodel.ota

import dortavio.core.bt.model.callback.DSConnectionCallbackImpl
import kotlinx.coroutines.channels.ProducerScope

class DisconnectCallback(
    private val scope: ProducerScope<Unit>
) : DSConnectionCallbackImpl() {

    override fun onConnectionChanged(status: Int, newState: Int) {
        // A new state of 0 (disconnected) completes the flow
        if (newState == 0) {
            scope.trySend(Unit)
            scope.close()
        }
    }

}
