/*
 * Hands out one GalleryRepositoryImpl per dash camera ID, created on first request and reused
 * afterwards from an in-memory map. Each lookup also resolves the camera through
 * VehicleListHandler. It then makes that camera's device the selected camera in
 * SelectedCameraHolder, so the order of calls decides which camera the holder reports as selected.
 */
package com.gardatec.dortavio.utility.gallery

import android.content.Context
import dortavio.core.common.auth.UserAuthSession
import com.gardatec.gallery.data.holder.SelectedCameraHolder
import dortavio.core.common.data.CommonData
import com.gardatec.gallery.data.repository.HeartbeatRepositoryImpl
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.GalleryRepository
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.dortavio.utility.api.ApiServicesFactory
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import com.gardatec.gallery.domain.repository.AoniRepository
import com.gardatec.gallery.domain.repository.TcpRepository
import com.gardatec.gallery.data.local.FileStorageSource
import dortavio.core.common.network.util.NetworkStatusMonitor
import java.util.HashMap

class GalleryRepositoryProvider(

    private val context: Context,
    private val aoniRepository: AoniRepository,
    private val tcpRepository: TcpRepository,

    private val fileStorageSource: FileStorageSource,
    private val locationHolder: LocationHolder,
    private val networkMonitor: NetworkStatusMonitor,
    private val commonData: CommonData,
    private val vehicleListHandler: VehicleListHandler,
    private val authSession: UserAuthSession,
    private val selectedCameraHolder: SelectedCameraHolder,
    private val apiServicesFactory: ApiServicesFactory
) : GalleryRepoHolder {
    /**
     * Keyed by dash camera ID; entries are never removed, so a repository lives as long as this
     * provider.
     */
    private val idToRepoMap = HashMap<String, GalleryRepositoryImpl>()

    fun getRepository(
        dashCameraId: String,
    ): GalleryRepositoryImpl {
        // An unknown ID gives a null entity, which clears the selected camera, yet a repository is
        // still created and cached for that ID.
        val entity = vehicleListHandler.getDashCameraById(dashCameraId)
        selectedCameraHolder.selectedCamera = entity?.dsDevice
        // A new repository gets its own HeartbeatRepositoryImpl; the other dependencies are shared
        // by all repositories.
        return (idToRepoMap[dashCameraId] ?: GalleryRepositoryImpl(
                context,
                HeartbeatRepositoryImpl(),
                aoniRepository,
                tcpRepository,
                fileStorageSource,
                locationHolder,
                networkMonitor,
                commonData,
                authSession,
                apiServicesFactory
            ).also { idToRepoMap[dashCameraId] = it })
            .also { it.dsDevice = entity?.dsDevice }
    }

    override fun getOrCreate(dashCameraId: String): GalleryRepository = getRepository(dashCameraId)
}
