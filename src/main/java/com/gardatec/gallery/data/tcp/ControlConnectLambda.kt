package com.gardatec.gallery.data.tcp

import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import app.analytics.mapping.DebugLogging
import java.io.IOException
import kotlin.Result
import kotlinx.coroutines.Dispatchers

/**
 * Connects the given TcpDataClient on port 8787, not DataClient's 7878, and fills in its socket
 * and both channels.
 */
internal class ControlConnectLambda(private val client: TcpDataClient) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            val socketAddress = InetSocketAddress(ServerConfig.serverAddress, 8787)
            // The socket must be assigned first because both channels are opened from it.
            client.socket = aSocket(selectorManager).tcp().connect(socketAddress)
            client.input = client.socket?.openReadChannel()
            client.output = client.socket?.openWriteChannel(autoFlush = true)
            DebugLogging.log("TCPDataClient", "DC - Connected")
            Result.success(Unit)
        } catch (e: IOException) {
            e.printStackTrace()
            DebugLogging.log("TCPDataClient", "DC - Connection failed: ${e.message}")
            Result.failure(e)
        }
    }

    private companion object {
        // One selector shared by every connect instead of a new one per call.
        val selectorManager by lazy { SelectorManager(Dispatchers.IO) }
    }
}
