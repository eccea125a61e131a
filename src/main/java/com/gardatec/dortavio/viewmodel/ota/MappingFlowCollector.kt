/*
 * Adapts a stream of TCP outcomes into upload states for a downstream collector, updating the
 * repository's logging attributes and pending upload list as it goes. Progress, file-count and
 * failure outcomes each map to one state. Success clears the pending firmware list and logger
 * attributes before recording the burn command.
 */
package com.gardatec.dortavio.viewmodel.ota

import tcp.TcpSuccess
import app.tcp.TcpFailureState
import app.tcp.TcpOutcome
import app.tcp.TcpProgress
import app.tcp.UploadProgress
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector (
    private val collector: FlowCollector<UploadState>,
    private val repository: OtaRepositoryImpl
) : FlowCollector<TcpOutcome> {
    override suspend fun emit(value: TcpOutcome) {
        // Any other outcome type returns early, so nothing is emitted for it.
        val uploadState = when (value) {
            is TcpProgress -> {
                ProgressUpdate(value.percentage)
            }

            is UploadProgress -> {
                // Records the file position, for example index 2 of 5 files gives "2/5".
                repository.loggerAttributes["F/W current file count"] =
                    "${value.index}/${value.filesCount}"
                UploadStarted(value.filesCount, value.index)


            }

            is TcpFailureState -> {
                Failed(value.error)
            }

            is TcpSuccess -> {
                repository.firmwaresToUpload.clear()
                repository.loggerAttributes.clear()
                // Written after the clear, so this is the only attribute left; a null file name is
                // logged as an empty string.
                repository.loggerAttributes["F/W Burn command initialized"] =
                    repository.currentFileName ?: ""
                UploadDone.INSTANCE
            }

            else -> return
        }

        collector.emit(uploadState)
    }
}
