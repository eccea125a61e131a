/*
 * Awaits a TCP response and decides whether to return it, fail, or resend. A successful response
 * is returned at once. SESSION_START_FAIL or INVALID_TOKEN leads to one session restart, after
 * which the same request is sent again with its stored arguments. The TcpManager retried flag
 * limits this to one restart, so a second session error fails. Any other error code fails with the
 * error's name.
 */
package com.gardatec.gallery.data.repository

import app.tcp.TcpResponse
import com.gardatec.gallery.data.tcp.internal.MessageId
import com.gardatec.dortavio.utility.tcp.internal.ErrorId
import java.util.Objects
import kotlinx.coroutines.CompletableDeferred

/**
 * Helper function that handles fetching and handles any necessary retries.
 */
class SendMessageWithRetry(
    private val responseDeferred: CompletableDeferred<TcpResponse>,
    private val tcpManager: TcpManager,
    private val key: MessageId,
    private val directoryPath: String?,
    private val targetFileName: String?,
    private val targetFileChecksum: String?,
    private val targetFileSize: Int?,
    private val mVersion: String?,
    private val timeout: Long
) {
    suspend operator fun invoke(): Result<Any?> {
        var response = responseDeferred.await()
        Objects.toString(key)
        Objects.toString(response)
        if (response.isSuccess) {
            return Result.success(response)
        }

        val errorId = ErrorId.findByValue(response.returnValue)
        when (errorId) {
            ErrorId.SESSION_START_FAIL, ErrorId.INVALID_TOKEN -> {
                // If the session was already restarted once, the error is returned instead of
                // looping through restart and resend.
                if (tcpManager.isSessionRetried()) {
                    return Result.failure(Exception(ErrorId.findByValue(response.returnValue).name))
                }

                // Mark session as retried to avoid loops
                tcpManager.markSessionRetried()

                // The session value is reset to 0 before startSession begins a new session.
                tcpManager.setSessionInt(0)
                tcpManager.startSession()
            }
            else -> {
                ErrorId.findByValue(response.returnValue).name
                return Result.failure(Exception(ErrorId.findByValue(response.returnValue).name))
            }
        }

        // Retry send message and await response
        return tcpManager.sendRequest(
            this.key,
            this.directoryPath,
            this.targetFileName,
            this.targetFileChecksum,
            this.targetFileSize,
            this.mVersion,
            this.timeout
        )
    }
    }
