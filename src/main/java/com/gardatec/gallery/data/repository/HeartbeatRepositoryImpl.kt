/*
 * Keeps a TCP heartbeat with a device. heartBeatFlow connects to the given address, or the
 * configured default, on a fixed port. It then runs a read loop and a repeating write loop in the
 * class-wide IO scope. The loops share an atomic counter: each write raises it, each recognised
 * reply resets it, and reaching the limit ends the flow with Disconnected. Replies are sorted into
 * disconnect, ok, or JSON, and only the firmware check result type becomes an OTA event.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ServerConfig
import android.util.Log
import com.gardatec.gallery.domain.models.HeartBeatMessage
import com.gardatec.gallery.domain.models.HeartbeatEvent
import com.gardatec.gallery.domain.repository.HeartbeatRepository
import com.google.gson.Gson
import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.util.decodeString
import io.ktor.utils.io.cancel
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeStringUtf8
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class HeartbeatRepositoryImpl @Inject constructor() : HeartbeatRepository {

    /**
     * One Gson instance is shared by every flow and parses any reply that is neither a disconnect
     * nor an ok.
     */
    private val gson = Gson()

    /**
     * This handler only prints errors; the read job installs its own handler that also ends the
     * flow.
     */
    private val exceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * Jobs launched here are not children of the callbackFlow, so only the cancel calls in
     * awaitClose stop them.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)

    companion object {
        private const val PORT = 3333
        private const val INTERVAL = 3000L
        // With a 3000 ms interval and no answers, writes go out at 0, 3, 6, 9 and 12 s, and the
        // tick at 15 s sees 5 and disconnects.
        private const val NOT_ANSWERED_WRITES_MAX_COUNT = 5
        private const val RESPONSE_DISCONNECT = "{\"msg_id\":0,\"type\":\"disconnect\"}"
        private const val NEW_RESPONSE_OK = "hello"
        private const val OLD_RESPONSE_OK = "fuck"
        private const val TRANSPORT_MSG = "{'msg_id':0, 'type':'connect'}"

        private const val SOCKET_TIMEOUT = 60_000L
        private const val MESSAGE_TYPE_FW_CHECK_RESULT = "fw_check_result"
    }

    /**
     * A null deviceIp falls back to ServerConfig.defaultAddress(), and isReconnectAttempt is only
     * echoed in the Connected event.
     */
    override fun heartBeatFlow(deviceIp: String?, isReconnectAttempt: Boolean): Flow<HeartbeatEvent> =
        callbackFlow {
            val selectorManager = SelectorManager(Dispatchers.IO)

            // On failure the catch emits Disconnected and closes the channel, leaving socket null
            // so later uses are skipped through safe calls.
            val socket: Socket? = try {
                aSocket(selectorManager).tcp().connect(
                    InetSocketAddress(
                        deviceIp ?: ServerConfig.defaultAddress(),
                        PORT,
                    )
                ) {
                    socketTimeout = SOCKET_TIMEOUT
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                trySend(HeartbeatEvent.Disconnected)
                close()
                null
            }
            val writeChannel = socket?.openWriteChannel(autoFlush = true)
            val readChannel = socket?.openReadChannel()
            // The counter must be atomic because the write loop increments it and the read loop
            // resets it from different coroutines.
            val counterWrite = AtomicInteger(0)

            trySend(HeartbeatEvent.Connected(isReconnectAttempt))

            // A read failure reaches this handler, which turns it into Disconnected and closes the
            // flow instead of only printing it.
            val readJob = coroutineScope.launch(Dispatchers.IO + object :
                AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    exception.printStackTrace()
                    trySend(HeartbeatEvent.Disconnected)
                    close()
                }
            }) {
                while (true) {
                    // awaitContent gives false once reading is closed, and a null readChannel also
                    // ends the loop.
                    if (readChannel?.awaitContent() != true) break
                    readChannel?.readAvailable {
                        // The block returns this count, so readAvailable consumes the whole buffer
                        // just decoded.
                        val count = it.remaining()
                        val input = it.decodeString()
                        log("read message = $input")
                        // The disconnect check needs an exact match, while the ok branch only
                        // needs one of two markers anywhere in the input.
                        if (input == RESPONSE_DISCONNECT) {
                            trySend(HeartbeatEvent.Disconnected)
                            close()
                        } else if (input.contains(NEW_RESPONSE_OK) || input.contains(OLD_RESPONSE_OK)) {
                            // Either reply form counts as an answer and resets the unanswered-write counter
                            trySend(HeartbeatEvent.ResponseOk)
                            counterWrite.set(0)
                        } else {
                            // Input that isn't valid JSON is printed and dropped, and any type
                            // other than the firmware check result is ignored.
                            try {
                                val message = gson.fromJson(input, HeartBeatMessage::class.java)
                                if (message.type == MESSAGE_TYPE_FW_CHECK_RESULT) {
                                    trySend(HeartbeatEvent.OtaMessage(message.param))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        count
                    }
                }
            }

            val writeJob = startRepeatingJob(INTERVAL) {
                // The check runs before the write, so the flow ends on the tick after the limit is
                // reached.
                if (counterWrite.get() >= NOT_ANSWERED_WRITES_MAX_COUNT) {
                    trySend(HeartbeatEvent.Disconnected)
                    close()
                    return@startRepeatingJob
                }
                log("send transport message")
                writeChannel?.writeStringUtf8(TRANSPORT_MSG)
                counterWrite.incrementAndGet()
            }

            // Runs once the flow is closed or its collector cancelled, and cancels the jobs before
            // closing the channels and socket they use.
            awaitClose {
                readJob.cancel()
                writeJob.cancel()
                writeChannel?.close()
                readChannel?.cancel()
                socket?.close()
                selectorManager.close()
            }
        }

    /**
     * The first call runs at once, and each later one follows the previous call's end by
     * timeInterval.
     */
    private fun startRepeatingJob(timeInterval: Long, call: suspend () -> Unit): Job {
        return coroutineScope.launch {
            while (isActive) {
                call()
                delay(timeInterval)
            }
        }
    }

    /**
     * A null message is logged as empty text, and the tag is the class's full name.
     */
    private fun log(message: String?) {
        Log.v(HeartbeatRepositoryImpl::class.java.name, message ?: "")
    }

}
