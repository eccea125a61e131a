/*
 * Feeds one device's event flow into a RepositoryRefreshCollector built from the incident manager
 * and the gallery repository. collect suspends for as long as that flow keeps emitting.
 */
package com.gardatec.dortavio.bluetooth

import com.gardatec.gallery.domain.repository.GalleryRepository
import dortavio.core.bt.model.DSDevice

class DeviceEventCollector(
    private val dsDevice: DSDevice,
    private val incidentManager: IncidentManager,
    private val repo: GalleryRepository
) {

    suspend fun collect() {
        DeviceEventFlow(
            dsDevice = dsDevice,
        ).flow().collect(
            RepositoryRefreshCollector(
                incidentManager,
                repo
            )
        )
    }

}
