/*
 * Opens a TCP connection to the device on port 3333, using the given IP or a default address, and
 * reports the connection state into a DeviceState producer channel. After connecting it starts two
 * coroutines on the repository's scope: a receive loop that gets the read channel, and a
 * keep-alive sender driven by launchPeriodicTask. The two coroutines share only the msgId counter.
 * When the channel closes, awaitClose tears everything down.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ServerConfig
import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.writeAvailable
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import app.state.ConnectedState
import state.DeviceState
import state.DisconnectedState

internal class DeviceConnectFlow(
    private val deviceIp: String?,
    private val isReconnectAttempt: Boolean,
    private val repository: GalleryRepository
) {
    suspend fun ProducerScope<DeviceState>.invoke() {
        // A mutable int box starting at 0, shared by reference so the sender lambda and the
        // receive loop see the same count.
        val msgId = Ref.IntRef()
        val selectorManager = SelectorManager(Dispatchers.IO)
        // If the connect throws, DisconnectedState is sent, the channel is closed and socket
        // becomes null, so the null-safe calls below do nothing with it.
        val socket = try {
            aSocket(selectorManager)
                .tcp()
                .connect(
                    InetSocketAddress(
                        hostname = deviceIp ?: ServerConfig.defaultAddress(),
                        port = 3333
                    )
                ) {
                    // Socket read and write timeout in milliseconds, which is 60 seconds.
                    socketTimeout = 60_000L
                }
        } catch (e: Throwable) {
            e.printStackTrace()
            trySend(DisconnectedState)
            close()
            null
        }
        // With autoFlush set, each keep-alive write goes out at once without an explicit flush.
        val writeChannel = socket?.openWriteChannel(autoFlush = true)
        val readChannel = socket?.openReadChannel()
        trySend(ConnectedState(isReconnectAttempt))

        // The receive loop is launched in the repository's scope, not as a child of this producer,
        // so awaitClose must cancel it explicitly.
        val receiveJob = repository.coroutineScope.launch(
            Dispatchers.IO + CallbackExceptionHandler(CoroutineExceptionHandler, this@invoke)
        ) {
            receiveLoopAction(
                channel = readChannel,
                repository = repository,
                producerScope = this@invoke,
                counterWrite = msgId
            )
        }

        // Sends a keep-alive every interval; after too many unanswered writes asks the device to disconnect
        val sendJob = repository.launchPeriodicTask {
            // msgId counts writes since the last reply, which the receive loop resets: up to five
            // unanswered ticks send connect, and later ones send disconnect until a reply comes.
            val message = if (msgId.element++ < 5) {
                "{'msg_id':0, 'type':'connect'}"
            } else {
                "{\"msg_id\":0,\"type\":\"disconnect\"}"
            }
            writeChannel?.writeAvailable(
                message.toByteArray(charset = Charset.forName("utf-8"))
            )
        }

        // Keeps invoke suspended until the channel closes, then stops both jobs before closing the
        // write and read channels, the socket and finally the selector manager the socket was
        // built on.
        awaitClose {
            receiveJob.cancel()
            sendJob.cancel()
            writeChannel?.close()
            readChannel?.cancel()
            socket?.close()
            selectorManager.close()
        }
    }
}
