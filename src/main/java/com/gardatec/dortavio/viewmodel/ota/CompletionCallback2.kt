package com.gardatec.dortavio.viewmodel.ota

import bluetooth.session.ConnectionCallback
import kotlinx.coroutines.channels.ProducerScope

class CompletionCallback2(
    private val scope: ProducerScope<Unit>
) : ConnectionCallback() {

    override fun onResult(status: Int) {
        // A status of 0 completes the flow
        if (status == 0) {
            scope.trySend(Unit)
            scope.close()
        }
    }

}
