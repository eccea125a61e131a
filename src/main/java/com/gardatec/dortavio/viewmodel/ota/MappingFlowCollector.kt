package com.gardatec.dortavio.viewmodel.ota

import tcp.TcpBurnInit
import app.tcp.TcpFailureState
import app.tcp.TcpOutcome
import tcp.TcpProgressUpdate
import app.tcp.UploadProgress
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector (
    private val collector: FlowCollector<UploadState>,
    private val repository: OtaRepositoryImpl
) : FlowCollector<TcpOutcome> {
    /**
     * Maps each TCP outcome to exactly one upload state and forwards it.
     */
    override suspend fun emit(value: TcpOutcome) {
        val uploadState = when (value) {
            is TcpProgressUpdate -> {
                UploadProgressUpdate(value.progress)
            }

            is UploadProgress -> {
                // Records progress as "done/total", for example "2/5".
                repository.fwUploaderAttributes["F/W current file count"] =
                    "${value.progress}/${value.totalProgress}"
                // Total goes first, then current progress.
                UploadStarted(value.totalProgress, value.progress)


            }

            is TcpFailureState -> {
                Failed(value.error)
            }

            is TcpBurnInit -> {
                // Burn init ends the upload, so the pending list and attributes are cleared first;
                // the file name is then the only attribute left.
                repository.firmwaresToUpload.clear()
                repository.fwUploaderAttributes.clear()
                repository.fwUploaderAttributes["F/W Burn command initialized"] =
                    repository.currentFileName
                UploadDone
            }
        }

        collector.emit(uploadState)
    }
}
