package com.gardatec.gallery.data.tcp

import io.ktor.network.sockets.isClosed
import io.ktor.utils.io.readAvailable
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.io.readString

/**
 * Reads the client's socket and input fields, so the client must be connected before run is
 * called.
 */
internal class ReceiveLoop(
    private val client: DataClient,
    private val onMessageReceived: (String) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            while (scope.isActive && client.socket?.isClosed != true) {
                // Waits for bytes (false: the channel closed), then hands whatever is buffered to
                // the callback
                val input = client.input ?: break
                if (!input.awaitContent()) break
                input.readAvailable(1) { buffer ->
                    val count = buffer.size.toInt()
                    // Chunks follow TCP reads, not message boundaries, so one message may arrive
                    // split or merged.
                    onMessageReceived(buffer.readString())
                    count
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
