/*
 * Runs a TCP file download whose results go into a ProducerScope channel. It changes to the
 * directory first, then starts a job that awaits the download before SET_CLIENT_INFO is sent and
 * the session flag is set. After GET_FILE is sent, a second job streams the file into
 * downloadFolder and updates two shared counters. awaitClose keeps produce suspended until the
 * channel closes and then cancels both jobs. Any exception raised while setting up becomes a
 * TcpFailure sent on the channel, which is then closed.
 */
package com.gardatec.gallery.data.repository

import app.helpers.AppUtils
import app.tcp.TcpEvent
import app.tcp.TcpFailure
import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.gallery.data.tcp.TcpClientException
import com.gardatec.gallery.data.tcp.internal.MessageId
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class FileDownloadProducer(
    private val tcpManager: TcpManager,
    private val directoryPath: String,
    private val fileName: String,
    private val fileSize: Int,
    private val downloadFolder: File
) {
    suspend fun produce(scope: ProducerScope<TcpEvent>) {
        try {
            val changeDirNotNull = tcpManager.changeDirectory(directoryPath)
            AppUtils.throwIfFailed(changeDirNotNull, ErrorTCP.FAILED_TO_DOWNLOAD_FILE)

            // Launched before SET_CLIENT_INFO and GET_FILE are sent, so it runs at the same time
            // as those requests instead of after them.
            val tcpDownloadHandler = scope.launch {
                AwaitFileDownloadLambda(tcpManager, scope)()
            }

            // Set client info for download
            val downloadNotNull = tcpManager.sendRequest(
                MessageId.SET_CLIENT_INFO
            )
            AppUtils.throwIfFailed(downloadNotNull, ErrorTCP.FAILED_TO_DOWNLOAD_FILE)

            // Set only after SET_CLIENT_INFO succeeds and before GET_FILE is sent.
            tcpManager.setSessionBoolean(true)

            // Get File
            val downloadFileNotNull = tcpManager.sendRequest(
                MessageId.GET_FILE,
                directoryPath,
                fileName,
                size = fileSize
            )
            AppUtils.throwIfFailed(downloadFileNotNull, ErrorTCP.FAILED_TO_DOWNLOAD_FILE)

            // Ref boxes let DownloadFlowLambda update byte and percent progress in place between
            // suspensions.
            val downloadByteCounter = Ref.DoubleRef()
            val downloadPercentBucketCounter = Ref.IntRef()
            val dataStreamDownload = scope.launch {
                DownloadFlowLambda(
                    tcpManager,
                    downloadFolder,
                    fileName,
                    fileSize,
                    scope,
                    downloadByteCounter,
                    downloadPercentBucketCounter
                )()
            }

            // Suspend until the channel is closed, then run the cleanup action for both jobs.
            scope.awaitClose {
                dataStreamDownload.cancel()
                tcpDownloadHandler.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // Only a TcpClientException keeps its own error code; any other exception becomes
            // SOMETHING_WENT_WRONG.
            val err = when (e) {
                is TcpClientException -> e.errorTCP
                else -> ErrorTCP.SOMETHING_WENT_WRONG
            }

            // Fail and close
            scope.trySend(TcpFailure(err))
            // The failure is offered before the channel is closed, so a collector receives the
            // TcpFailure and then sees the end of the stream.
            scope.close()
        }
    }
}
