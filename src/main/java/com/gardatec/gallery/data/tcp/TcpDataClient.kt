/*
 * Holds one socket and its read and write channels in internal fields, which stay null until
 * assigned, and streams a local file out through the write channel with percent progress
 * callbacks. disconnect tears the three down, and performOnIo runs ControlConnectLambda with this
 * client on the IO dispatcher.
 */
package com.gardatec.gallery.data.tcp

import app.analytics.mapping.DebugLogging
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.isClosed
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.writeFully
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class TcpDataClient {
    // Channels for communication
    internal var input: ByteReadChannel? = null
    internal var output: ByteWriteChannel? = null
    internal var socket: Socket? = null

    fun disconnect() {
        try {
            // The read channel's close cause, if any, is printed first; any Throwable inside this
            // block is printed, never thrown.
            input?.closedCause?.printStackTrace()
            // Nothing is closed when the socket is null or already closed, even if a channel is
            // still open.
            if (socket?.isClosed == false) {
                val inputClosed = input?.isClosedForRead ?: false
                val outputClosed = output?.isClosedForWrite ?: false
                if (inputClosed || outputClosed) {
                    DebugLogging.log(
                        TAG,
                        "one for input/output channel are closed"
                    )
                }
                // Both channels are ended before the socket is closed.
                input?.cancel(IOException("Channel was cancelled"))
                // Flushes and closes the write channel without suspending
                output?.close(null)
                socket?.close()
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    suspend fun performOnIo() = withContext(Dispatchers.IO) { ControlConnectLambda(this@TcpDataClient)() }

    suspend fun downloadFile(
        filePath: File,
        fileName: String,
        size: Int,
        onProgress: (Int, Double, Int) -> Unit
    ): Result<Unit?> {
        // Only IOException becomes a failure Result. size must be positive, because zero makes the
        // percent division throw ArithmeticException, which propagates.
        return try {
            val downloadFile = File(filePath, fileName)
            DebugLogging.log(TAG, "DC - Target File: " + downloadFile.absolutePath + " : " + size)
            val buffer = ByteArray(32768)
            val fileInputStream: FileInputStream? = downloadFile.inputStream()
            try {
            var bytesRead = 0
            var progress = 0
            var lastProgress = 0

            // The loop stops when read returns -1 or 0, or when the coroutine is no longer active;
            // the also block keeps the latest count in bytesRead.
            while (fileInputStream?.read(buffer, 0, buffer.size).also {
                    if (it != null) {
                        bytesRead = it
                    }
                }!! > 0 && coroutineContext.isActive) {
                progress += bytesRead
                // The percent of size sent is computed as a Long so it cannot overflow Int. With
                // size 100000, a first 32768-byte read gives 3276800 / 100000 = 32.
                val currentProgress = ((progress * 100L) / size).toInt()
                output?.writeFully(buffer, 0, bytesRead)

                // The callback fires only when the whole percent rises, and it receives the
                // percent, the size as a Double and the bytes sent so far.
                if (currentProgress > lastProgress) {
                    onProgress(currentProgress, size.toDouble(), progress)
                    lastProgress = currentProgress
                }
            }

            } finally {
                fileInputStream?.close()
            }
            Result.success(Unit)
        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    companion object {
        const val TAG = "TCPDataClient"
        private const val SERVER_PORT = 8787
        private const val BUFFER_SIZE = 5 * 1024 * 1024
    }
}
