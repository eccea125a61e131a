/*
 * Holds the Gson instance and the IO coroutine scope used by the connection flows, with an
 * exception logger in that scope's context. launchPeriodicTask runs a suspending call repeatedly
 * on that scope until the returned Job is cancelled.
 */
package com.gardatec.gallery.data.repository

import com.google.gson.Gson
import domain.GalleryRepositoryHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GalleryRepository: GalleryRepositoryHolder {

    internal val gson: Gson = Gson()
    private val exceptionHandler = ExceptionLogger(CoroutineExceptionHandler)
    /**
     * Jobs launched here are not tied to any caller's lifecycle and run until they are cancelled.
     */
    internal val coroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)

    companion object {
        private const val OLD_RESPONSE_OK = "fuck"
        private const val NEW_RESPONSE_OK = "hello"
        private const val RESPONSE_DISCONNECT = "{\"msg_id\":0,\"type\":\"disconnect\"}"
        private const val TRANSPORT_MSG = "{'msg_id':0, 'type':'connect'}"
        private const val PORT = 3333
        private const val SOCKET_TIMEOUT = 60_000L
        private const val INTERVAL = 3000L
        private const val NOT_ANSWERED_WRITES_MAX_COUNT = 5
        private const val MESSAGE_TYPE_FW_CHECK_RESULT = "fw_check_result"
    }

    /**
     * The call runs first and then the loop waits INTERVAL, so the first run is immediate: ticks
     * fall at about 0, 3000 and 6000 ms plus the call time. Cancelling the Job stops it at the
     * delay or at the isActive check. If the call throws, the loop ends.
     */
    internal fun launchPeriodicTask(call: suspend () -> Unit): Job {
        return coroutineScope.launch {
            while (isActive) {
                call()
                delay(INTERVAL)
            }
        }
    }
}
