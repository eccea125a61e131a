package com.gardatec.gallery.data.repository

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import java.io.IOException
import kotlinx.coroutines.Job

/**
 * Cleans up coroutine jobs and socket channels.
 *
 * It cancels reader/writer background tasks, closes the write channel by flushing and closing it,
 * cancels the read channel with an IOException, closes the TCP socket, and closes the selector manager.
 *
 * @param readerJob Coroutine job handling reading data.
 * @param writerJob Coroutine job handling writing data.
 * @param writeChannel Write channel to flush and close, can be null.
 * @param readChannel Read channel to cancel with an exception, can be null.
 * @param socket TCP socket to close, can be null.
 * @param selectorManager Selector manager to close.
 */
class ConnectionCloser(private val readerJob: Job, private val writerJob: Job, private val writeChannel: ByteWriteChannel?, private val readChannel: ByteReadChannel?, private val socket: io.ktor.network.sockets.m?, private val selectorManager: io.ktor.network.selector.w_2) : () -> Unit {
    /**
     * Both jobs are cancelled before any channel is closed, so their loops stop before the
     * channels close under them. If one close call throws, the later steps are skipped.
     */
    override fun invoke() {
        readerJob.cancel()
        writerJob.cancel()
        writeChannel?.close()
        // Any read still pending fails with this IOException as its cause.
        readChannel?.cancel(IOException("Channel was cancelled"))
        socket?.close()
        // The selector manager is closed last, after the socket.
        selectorManager.close()
    }
}
