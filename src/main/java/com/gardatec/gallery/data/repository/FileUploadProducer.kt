/*
 * Uploads each file in a list over a TCP session and reports progress and failures into a producer
 * channel. produceUploads opens a session, moves to the remote directory, sends client info and
 * fetches the remote file list once. Then, for each file, it deletes any remote plain file with
 * the same name, opens the data connection, announces the file with PUT_FILE and transfers it
 * through the data client while a launched verification flow runs alongside. Any exception stops
 * the loop, sends one failure outcome and closes the channel.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.gallery.data.tcp.TcpClientException
import com.gardatec.gallery.data.tcp.UploadFile
import com.gardatec.gallery.data.tcp.internal.MessageId
import com.google.gson.internal.LinkedTreeMap
import helpers.throwIfFailed
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.tcp.TcpFailureState
import app.tcp.TcpProgress
import app.tcp.TcpOutcome
import app.tcp.UploadProgress

class FileUploadProducer(
    private val manager: TcpManager,
    private val uploadFileList: ArrayList<UploadFile>,
    private val downloadFolder: File
) {

    /**
     * As a ProducerScope extension, trySend, launch and close act on the caller's channel and
     * scope; trySend does not suspend, so an outcome can be dropped if the channel cannot take it.
     */
    suspend fun ProducerScope<TcpOutcome>.produceUploads() {
        try {
            manager.startSession()
            manager.changeDirectory("/tmp/SD0").throwIfFailed(
                errorTCP = ErrorTCP.FAILED_TO_UPLOAD_FILE
            )
            manager.sendRequest(MessageId.SET_CLIENT_INFO).throwIfFailed(
                errorTCP = ErrorTCP.FAILED_TO_UPLOAD_FILE
            )

            val fileListResult = manager.sendRequest(MessageId.GET_FILE_LIST)
            fileListResult.throwIfFailed(
                errorTCP = ErrorTCP.FAILED_TO_UPLOAD_FILE
            )
            // The listing is fetched once before the loop, so files deleted in earlier iterations
            // still appear in it.
            val tcpResponse = fileListResult.getOrNull()

            uploadFileList.forEachIndexed { index, uploadFile ->

                trySend(
                    element = UploadProgress(
                        filesCount = uploadFileList.size,
                        index = index + 1
                    )
                )

                manager.startSession()

                // Skip directory entries; only a plain file with the same name counts as present
                val found = tcpResponse!!.listing?.find {
                    // A null entry is not a match; each entry is read as a map whose first key is
                    // the file name and whose value is its checksum.
                    val data = it as LinkedTreeMap<*, *>? ?: return@find false
                    val fileName = data.keys.iterator().next() as String?
                    val checksum = data[fileName] as String?
                    fileName != null && checksum != null &&
                            fileName.lastIndexOf("/") != fileName.length - 1 &&
                            fileName == uploadFile.fileName
                }
                // The existing remote copy is removed before the new upload.
                if (found != null) {
                    val deleteResult = manager.deleteFile("/tmp/SD0", uploadFile.fileName)
                    deleteResult.throwIfFailed(
                        errorTCP = ErrorTCP.FAILED_TO_DELETE_FILE
                    )
                    val isDeleted = deleteResult.getOrNull()
                }

                manager.dataClient.performOnIo().throwIfFailed(
                    errorTCP = ErrorTCP.CAN_NOT_CONNECT
                )

                manager.sendRequest(
                    id = MessageId.PUT_FILE,
                    name = uploadFile.fileName,
                    checksum = uploadFile.fileChecksum,
                    size = uploadFile.fileSize.toInt()
                ).throwIfFailed(
                    errorTCP = ErrorTCP.FAILED_TO_UPLOAD_FILE
                )

                // The verification runs as a child of the producer scope, concurrently with the
                // transfer below, and sends its outcomes through the same channel.
                val handleVerify = launch {
                    UploadVerifyFlow(manager, uploadFile, index, uploadFileList, this@produceUploads).invoke()
                }

                manager.dataClient.downloadFile(
                    filePath = downloadFolder,
                    fileName = uploadFile.fileName,
                    size = uploadFile.fileSize.toInt(),
                    onProgress = { percentage, total, processed -> trySend(TcpProgress(total, percentage, processed)) }
                ).throwIfFailed(errorTCP = ErrorTCP.FAILED_TO_UPLOAD_FILE)

                // Verification must finish before the data connection is closed.
                handleVerify.join()
                manager.dataClient.disconnect()
                manager.commandClient.sendMessage("")
            }
        } catch (ex: Exception) {
            // Errors from any throwIfFailed step abort all remaining files; exceptions other than
            // TcpClientException map to SOMETHING_WENT_WRONG.
            ex.printStackTrace()
            val errorTCP = if (ex is TcpClientException)
                ex.errorTCP
            else
                ErrorTCP.SOMETHING_WENT_WRONG
            trySend(
                TcpFailureState(
                    error = errorTCP
                )
            )
            close()
        }
        // On success nothing here closes the channel, so this suspends until the consumer cancels
        // or the channel is closed elsewhere.
        awaitClose()
    }
}
