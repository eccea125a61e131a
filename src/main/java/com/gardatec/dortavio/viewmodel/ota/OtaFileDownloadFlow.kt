/*
 * Emits upload progress for the first queued firmware file. With nothing queued it emits one
 * UploadFailed and stops. Otherwise it finds the file in the external download directory and emits
 * UploadStarted. It then builds a FirmwareFile marked custom with that file's name and MD5, and
 * forwards every event from UploadFileProducer through a callbackFlow.
 */
package com.gardatec.dortavio.viewmodel.ota

import app.model.FirmwareFile
import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.dortavio.utility.Md5Utils
import com.gardatec.dortavio.utility.StorageUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import java.io.File

internal class OtaFileDownloadFlow(private val otaRepository: OtaRepositoryImpl) {

    suspend fun emitTo(collector: FlowCollector<Any>) {
        if (otaRepository.firmwaresToUpload.isEmpty()) {
            collector.emit(
                UploadFailed(error = ErrorTCP.SOMETHING_WENT_WRONG)
            )
            // Returning here keeps the empty list from being indexed at firmwares[0].
            return
        }

        val firmwares = otaRepository.firmwaresToUpload

        val dir = StorageUtils.getExternalDownloadDir(otaRepository.context)
        // For example, a directory of /sdcard/Download and the name fw.bin give
        // /sdcard/Download/fw.bin.
        val fileName = "${dir?.absolutePath}/${firmwares[0]}"
        val file = File(fileName)
        // Both counts are the list size, although only firmwares[0] is uploaded here.
        collector.emit(UploadStarted(firmwares.size, firmwares.size))
        val md5 = Md5Utils.computeFileMd5(file)
        val firmwareFile = FirmwareFile().apply {
            markCustom()
            name = firmwares[0]
            this.md5 = md5
        }
        collector.emitAll(callbackFlow(UploadFileProducer(otaRepository, file, firmwareFile)))
    }
}
