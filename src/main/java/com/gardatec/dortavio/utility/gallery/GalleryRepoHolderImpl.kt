/*
 * Keeps one gallery repository per dash camera id and builds it on first request. The injected
 * dependencies are shared by every repository, while each new one gets its own heartbeat
 * repository. Every lookup also refreshes that repository's device and the globally selected
 * camera from the vehicle list, so calling getOrCreate changes the selection as a side effect.
 */
package com.gardatec.dortavio.utility.gallery

import android.content.Context
import com.gardatec.gallery.data.holder.SelectedCameraHolder
import com.gardatec.gallery.data.local.FileStorageSource
import com.gardatec.gallery.data.repository.HeartbeatRepositoryImpl
import com.gardatec.gallery.domain.repository.AoniRepository
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.GalleryRepository
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.gallery.domain.repository.TcpRepository
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import javax.inject.Inject
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.config.ConfigRepo
import dortavio.core.common.data.CommonData
import dortavio.core.common.network.util.NetworkMonitor

class GalleryRepoHolderImpl @Inject constructor(
    private val context: Context,
    private val aoniRepository: AoniRepository,
    private val tcpRepository: TcpRepository,
    private val fileStorageSource: FileStorageSource,
    private val locationHolder: LocationHolder,
    private val networkMonitor: NetworkMonitor,
    private val commonData: CommonData,
    private val vehicleListHandler: VehicleListHandler,
    private val authSession: UserAuthSession,
    private val selectedCameraHolder: SelectedCameraHolder,
    private val configRepo: ConfigRepo
) : GalleryRepoHolder {

    /**
     * Lives as long as this holder, and nothing here ever removes an entry.
     */
    private val idToRepoMap = hashMapOf<String, GalleryRepositoryImpl>()

    override fun getOrCreate(dashCameraId: String): GalleryRepository {
        val dashCamera = vehicleListHandler.getDashCameraById(dashCameraId)
        // When the id matches no camera, the safe call leaves the selected camera null.
        selectedCameraHolder.selectedCamera = dashCamera?.dsDevice

        var galleryRepo = idToRepoMap[dashCameraId]
        if(galleryRepo == null) {
            // A fresh HeartbeatRepositoryImpl per camera keeps heartbeat state separate between
            // repositories.
            galleryRepo = GalleryRepositoryImpl(
                context,
                HeartbeatRepositoryImpl(),
                aoniRepository,
                tcpRepository,
                fileStorageSource,
                locationHolder,
                networkMonitor,
                commonData,
                authSession,
                configRepo
            )
            idToRepoMap[dashCameraId] = galleryRepo
        }
        // This runs for cached repositories too. For example, a second request for id "A" reuses
        // the stored instance but re-reads its device, possibly null.
        galleryRepo.dsDevice = dashCamera?.dsDevice

        return galleryRepo
    }
}
