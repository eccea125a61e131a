/*
 * Sits between upload states and a downstream collector, passing every state through unchanged
 * except UploadDone. On UploadDone it reads the repository's current file name once. If a name is
 * present, it emits all states of a callback flow driven by UploadCompletionProducer for that file
 * and version; otherwise it emits a failure.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.gallery.data.tcp.ErrorTCP
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll

class OtaStateCollector (
    private val repository: OtaRepositoryImpl,
    private val otaVersion: String,
    private val collector: FlowCollector<UploadState>
) : FlowCollector<UploadState> {

    override suspend fun emit(value: UploadState) {
        when (value) {
            UploadDone.INSTANCE -> {
                repository.currentFileName.let {
                    if (it != null) {
                        // Upload finished: continue with the flow produced for the current file
                        collector.emitAll(
                            callbackFlow<UploadState> {
                                // emitAll suspends this emit until the produced flow completes, so
                                // later upstream values wait behind it.
                                UploadCompletionProducer(it, otaVersion, repository).produce(this)
                            }
                        )
                    } else {
                        collector.emit(Failed(ErrorTCP.SOMETHING_WENT_WRONG))
                    }
                }
            }

            else -> {
                collector.emit(value)
            }
        }
    }
}
