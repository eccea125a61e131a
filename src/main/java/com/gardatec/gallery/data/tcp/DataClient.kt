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
import io.ktor.utils.io.writeFully
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Holds one socket and its two channels; they are internal so ReceiveLoop can read input and check
 * socket directly.
 */
class DataClient {
    internal var input: ByteReadChannel? = null
    internal var output: ByteWriteChannel? = null
    internal var socket: Socket? = null

    companion object {
        private const val SERVER_PORT = 7878
        // One selector shared by every connect instead of a new one per call.
        private val selectorManager by lazy { SelectorManager(Dispatchers.IO) }
    }

    /**
     * Only IOException is caught and returned as a failure; other exceptions propagate to the
     * caller. On success the value is the remote host.
     */
    suspend fun connect(): Result<String> = withContext(Dispatchers.IO) {
        try {
            val socketAddress = InetSocketAddress(ServerConfig.serverAddress, SERVER_PORT)
            socket = aSocket(selectorManager).tcp().connect(socketAddress)
            input = socket?.openReadChannel()
            // autoFlush sends each write immediately, so sendMessage needs no explicit flush.
            output = socket?.openWriteChannel(autoFlush = true)

            // Remote host without the leading slash and the port
            Result.success(
                socket?.remoteAddress.toString().replace("/", "").split(":")[0]
            )
        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure(e)
        }
    }


    suspend fun sendMessage(dataMsg: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // isClosedForWrite != false is also true when output is null, so a missing channel
            // counts as closed and the call fails.
            if (socket == null || socket?.isClosed == true || output?.isClosedForWrite != false) {
                output?.closedCause?.printStackTrace()
                return@withContext Result.failure(Exception())
            }
            // Kotlin encodes the string as UTF-8 and adds no delimiter, so message framing is up
            // to the caller.
            output?.writeFully(dataMsg.toByteArray())
            Result.success(Unit)
        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Hands every chunk read from the socket to onMessageReceived until the socket closes or the
     * caller is cancelled.
     */
    suspend fun receiveLoop(onMessageReceived: (String) -> Unit) = coroutineScope {
        ReceiveLoop(this@DataClient, onMessageReceived).run(this)
    }

    // Closes the socket if it is still open
    fun close2() {
        try {
            // A null socket also passes this check, but the safe call then does nothing.
            if (socket?.isClosed != true) {
                socket?.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

}
