/*
 * Chooses the upload path by transport. When the gallery repository reports the TCP protocol, it
 * forwards events from CollectUploadFiles for the given OTA version. Otherwise it forwards events
 * from OtaFileDownloadFlow, which does not use the version.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.gallery.domain.repository.GalleryRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class OtaVersionCollector(
    private val galleryRepository: GalleryRepository,
    private val otaRepository: OtaRepositoryImpl,
    private val otaVersion: String,
) {

    suspend fun collect(collector: FlowCollector<Any>) {
        if (galleryRepository.isTcpProtocol) {
            // Each branch wraps its emitter in a cold flow, so the work starts only when emitAll
            // collects it.
            collector.emitAll(flow { CollectUploadFiles(otaRepository, otaVersion).emitTo(this) })
        } else {
            collector.emitAll(flow { OtaFileDownloadFlow(otaRepository).emitTo(this) })
        }
    }
}
