/*
 * After a file is sent, waits up to ten minutes for the device's PUT_FILE notification and checks
 * the md5sum entry in it against the file's local checksum. A mismatch or any exception sends a
 * verify failure and closes the producer. A match closes it with success only for the last file in
 * the list, so earlier files leave the channel open for the next upload.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.gallery.data.tcp.UploadFile
import com.gardatec.gallery.data.tcp.model.TcpNotificationType
import com.google.gson.internal.LinkedTreeMap
import app.helpers.AppUtils.throwIfFailed
import kotlinx.coroutines.channels.ProducerScope
import app.tcp.TcpFailureState
import app.tcp.TcpNotification
import app.tcp.TcpOutcome
import tcp.TcpSuccess

internal class UploadVerifyFlow(
    private val tcpManager: TcpManager,
    private val file: UploadFile,
    private val index: Int,
    private val uploadFileList: ArrayList<UploadFile>,
    private val producer: ProducerScope<TcpOutcome>
) {
    suspend fun invoke() {
        try {
            // 600_000 ms is ten minutes.
            val parserResult = tcpManager.waitForNotification(
                TcpNotificationType.PUT_FILE,
                600_000L
            )
            throwIfFailed(parserResult, ErrorTCP.FAILED_TO_VERIFY_FILE)
            // The param is expected to be a list of single-key string maps; any other shape fails
            // the cast and is caught below.
            val resultParam = (parserResult.getOrThrow() as TcpNotification).param as ArrayList<LinkedTreeMap<String, String>>
            // Compare the checksum reported by the device with the local one
            val checkMdSum = resultParam.first{ paramList -> paramList.keys.first() == "md5sum" }
            if (checkMdSum.values.first() == file.fileChecksum) {
                // With three files, lastIndex is 2, so only the file at index 2 emits TcpSuccess
                // and closes the producer.
                if (index == uploadFileList.lastIndex) {
                    producer.trySend(TcpSuccess)
                    producer.close()
                }
            } else {
                producer.trySend(TcpFailureState(ErrorTCP.FAILED_TO_VERIFY_FILE))
                producer.close()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            producer.trySend(TcpFailureState(ErrorTCP.FAILED_TO_VERIFY_FILE))
            producer.close()
        }
    }
}
