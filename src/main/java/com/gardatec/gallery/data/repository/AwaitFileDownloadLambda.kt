/*
 * Waits for the camera's file notification, turns the outcome into one success or failure event on
 * a producer channel, then closes the channel.
 */
package com.gardatec.gallery.data.repository

import app.tcp.TcpEvent
import app.tcp.TcpFailure
import app.tcp.TcpSuccess
import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.gallery.data.tcp.model.TcpNotificationType
import kotlinx.coroutines.channels.ProducerScope

class AwaitFileDownloadLambda(
    private val tcpManager: TcpManager,
    private val scope: ProducerScope<TcpEvent>
) {

    suspend operator fun invoke() {

        // Waits up to ten minutes for the camera's file notification
        tcpManager.waitForNotification(
            type = TcpNotificationType.GET_FILE,
            timeoutMs = 600_000L
        ).onSuccess {
            // trySend does not suspend; if the channel cannot take the event, it is dropped.
            scope.trySend(TcpSuccess)
        }.onFailure {
            scope.trySend(
                TcpFailure(
                    error = ErrorTCP.FAILED_TO_DOWNLOAD_FILE
                )
            )
        }

        // Runs after either branch, so the stream ends after the result.
        scope.close()
    }
}
