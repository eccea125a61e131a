package com.gardatec.dortavio.utility.gallery

import android.content.Context
import dortavio.core.common.auth.UserAuthSession
import app.camera.CameraEndpoint
import dortavio.core.common.data.CommonData
import com.gardatec.gallery.data.repository.GalleryRepository
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import com.gardatec.gallery.domain.repository.AoniRepository
import com.gardatec.dortavio.viewmodel.setting_new.RepositoryProvider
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
    private val vehicleListHandler: VehicleRegistry,
    private val authSession: UserAuthSession,
    private val selectedCameraHolder: CameraEndpoint,
    private val apiServicesFactory: ApiRepositoryFactory
) : RepositoryProvider {
    /**
     * Holds one manager per dash camera id, reused for as long as this provider lives.
     */
    private val idToRepoMap = HashMap<String, CameraGalleryManager>()

    /**
     * Returns the manager for the given id, creating it on first use, and makes that camera the
     * selected one.
     */
    fun getRepository(
        dashCameraId: String,
    ): CameraGalleryManager {
        // An unknown id gives a null entity, so both the selected camera and the manager's device
        // become null.
        val entity = vehicleListHandler.findDashcamById(dashCameraId)
        selectedCameraHolder.setSelectedCamera(entity?.dsDevice)
        // Even a cached manager gets its device set again on every call.
        return (idToRepoMap[dashCameraId] ?: CameraGalleryManager(
                context = context,
                remoteRepo = GalleryRepository(),
                aoniRepository = aoniRepository,
                tcpRepository = tcpRepository,
                storageSource = fileStorageSource,
                locationTracker = locationHolder,
                networkMonitor = networkMonitor,
                commonData = commonData,
                session = authSession,
                apiServicesFactory

            ).also { idToRepoMap[dashCameraId] = it })
            .also { it.setDevice(entity?.dsDevice) }
    }
}
