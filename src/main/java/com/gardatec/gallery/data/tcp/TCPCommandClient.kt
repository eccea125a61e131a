/*
 * Holds one TCP connection to serverAddress on a fixed port and relays it to a single listener.
 * connectClient opens the socket in a new IO coroutine scope, reports the local IP, then starts a
 * child coroutine that decodes each received chunk as UTF-8 and passes it on. writeData sends
 * strings through the same scope under a mutex. closeConnection closes the socket, notifies the
 * listener, cancels the scope and frees the selector. Before connectClient, writeData does nothing
 * because the scope is null.
 */
package com.gardatec.gallery.data.tcp

import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.isClosed
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully

import java.io.IOException
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import dortavio.core.analytics.events.LoggedEvents
import dortavio.core.analytics.util.DebugLogging
import dortavio.core.analytics.util.DebugLogging.logger

class TCPCommandClient(private val serverAddress: String) {

    private var socket: Socket? = null
    private var tcpClientListener: TCPCommandClientListener? = null
    private var input: ByteReadChannel? = null
    private var output: ByteWriteChannel? = null
    private var commandClientScope: CoroutineScope? = null
    private var selectorManager: SelectorManager? = null
    /**
     * Serialises writes so the bytes of concurrent writeData calls do not interleave.
     */
    private val writeMutex = Mutex()

    fun connectClient(listener: TCPCommandClientListener) {
        tcpClientListener = listener
        commandClientScope = CoroutineScope(Dispatchers.IO)
        commandClientScope?.launch {
            try {
                // The selector is kept so closeConnection can release it.
                val socketBuilder = aSocket(SelectorManager(Dispatchers.IO).also { selectorManager = it }).tcp()
                socket = socketBuilder.connect(InetSocketAddress(serverAddress, SERVER_PORT))
                input = socket?.openReadChannel()
                output = socket?.openWriteChannel(autoFlush = true)
                logger(TAG, "CC - Connected")
                tcpClientListener?.onClientConnected(socket?.localAddress.toString().replace("/", "").let { it.substring(0, it.indexOf(":")) })
            } catch (e: IOException) {
                e.printStackTrace()
                logger(TAG, "CC - Connection failed: ${e.message}")
                tcpClientListener?.onFailedToConnect()
            }

            // The reader starts even if connecting failed; socket is then null, so the loop exits
            // at once.
            launch {
                try {
                    while (socket?.isClosed == false) { // Continuously read incoming messages
                        // Stops reading once no more content can arrive on the channel.
                        if (input?.awaitContent() != true) break
                        // Each available chunk is delivered as one message, so text split across
                        // reads arrives in pieces; returning count marks the whole chunk consumed.
                        input?.readAvailable {
                            val count = it.remaining()
                            tcpClientListener?.onMessageReceived(StandardCharsets.UTF_8.decode(it).toString())
                            count
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    logger(TAG, "CC - Read data failed: ${e.message}")
                    tcpClientListener?.onFailedToConnect()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    logger(TAG, "CC - Read data failed: ${e.message}")
                }
            }

        }
    }

    fun writeData(dataMsg: String) {
        // UNDISPATCHED starts the coroutine on the caller's thread, so calls reach the mutex in
        // the order they were made.
        commandClientScope?.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                writeMutex.withLock {
                    // A missing or closed socket or output is reported as a connection failure and
                    // nothing is written.
                    if (socket == null || socket?.isClosed == true || output == null || output?.isClosedForWrite == true) {
                        tcpClientListener?.onFailedToConnect()
                        return@launch
                    }
                    output?.writeFully(dataMsg.toByteArray(charset = Charsets.UTF_8))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                logger(TAG, "CC - write data failed: ${e.message}")
                tcpClientListener?.onFailedToConnect()
                DebugLogging.logger(TCPCommandClient::class.java.name, LoggedEvents.GalleryException("Failed to write"), hashMapOf("ExceptionMessage" to e.message))
            }
        }
    }

    fun closeConnection() {
        try {
            if (socket?.isClosed == false)
                socket?.close()
            // The listener is told of the disconnect even when the socket was already closed or
            // never opened.
            tcpClientListener?.onClintDisconnected()
            // Cancelling the scope also stops the reader coroutine and any pending writes.
            commandClientScope?.cancel()
            selectorManager?.close()
            selectorManager = null
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    interface TCPCommandClientListener {
        fun onClientConnected(localAddress: String)
        fun onClintDisconnected() {}
        fun onFailedToConnect()
        fun onMessageReceived(data: String)
    }

    companion object {
        private const val SERVER_PORT = 7878
        const val TAG = "TCPCommandClient"
    }
}
