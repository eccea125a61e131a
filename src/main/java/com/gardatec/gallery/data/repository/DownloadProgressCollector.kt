/*
 * Turns signals from a file read into progress or failure events on a producer channel. Each
 * progress signal stores its total and processed counts in the shared references. When the socket
 * closes, a completion event repeats those stored figures at 100 percent and a message is sent on
 * the command connection.
 */
package com.gardatec.gallery.data.repository

import app.tcp.TcpEvent
import app.tcp.TcpFailure
import app.tcp.TcpProgressEvent
import app.tcp.TcpSignal
import app.tcp.DownloadProgress
import app.tcp.ReadErrorSignal
import app.tcp.SocketClosedSignal
import com.gardatec.gallery.data.tcp.ErrorTCP
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class DownloadProgressCollector(
    private val scope: ProducerScope<TcpEvent>,
    private val tcpManager: TcpManager,
    private val total: Ref.DoubleRef,
    private val processed: Ref.IntRef
) : FlowCollector<TcpSignal> {

    override suspend fun emit(value: TcpSignal) {
        when (value) {

            is SocketClosedSignal -> {
                // Transfer finished: report completion, then notify the camera
                scope.trySend(
                    TcpProgressEvent(
                        total = total.element,
                        percentage = 100,
                        data = processed.element
                    )
                )
                // Sent only after the completion event has been offered to the channel.
                tcpManager.commandClient.sendMessage(dataMsg = "")
            }

            is DownloadProgress -> {
                // Stored so that a later close signal can report the final figures.
                total.element = value.total
                processed.element = value.processed

                scope.trySend(
                    TcpProgressEvent(
                        total = value.total,
                        percentage = value.percent,
                        data = value.processed
                    )
                )
            }

            is ReadErrorSignal -> {
                scope.trySend(TcpFailure(error = ErrorTCP.FAILED_TO_DOWNLOAD_FILE))
                // Ends the event stream after the failure; the socket-closed branch does not close
                // it.
                scope.close()
            }
        }
    }
}
