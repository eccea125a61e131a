/*
 * Keeps vehicles in the inherited registry and finds dash cameras across them. On creation it
 * loads saved vehicles on an IO coroutine. Each lookup reads vehiclesListFlow.value and returns
 * the first matching camera, or null. Calls made before that load finishes see the registry's
 * earlier value.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice

class VehicleListHandler @Inject constructor() : VehicleRegistry() {

    private val localScope = CoroutineScope(Dispatchers.IO)

    fun setVehicleList(list: List<Vehicle>) {
        setVehicles(list)
    }

    init {
        localScope.launch {
            // A null result from loadVehicles is stored as an empty list.
            setVehicleList(AppSession.loadVehicles() ?: emptyList())
        }
    }

    fun getDashCameraById(id: String): DashCamera? {
        // A blank id returns null without scanning, so a camera with a blank id is never matched.
        if (id.isBlank()) return null
        vehiclesListFlow.value.forEach { vehicle ->
            vehicle.dashcams.forEach { camera ->
                if (camera.id == id) return camera
            }
        }
        return null
    }

    fun getDashCameraByDsDevice(dsDevice: DSDevice): DashCamera? {
        vehiclesListFlow.value.forEach { vehicle ->
            vehicle.dashcams.forEach { camera ->
                if (camera.dsDevice == dsDevice) return camera
            }
        }
        return null
    }

    /**
     * The match is by equality on dsDevice, and the result pairs the camera with the vehicle that
     * owns it.
     */
    fun getDashCameraAndVehicleByDsDevice(dsDevice: DSDevice): Pair<Vehicle, DashCamera>? {
        vehiclesListFlow.value.forEach { vehicle ->
            vehicle.dashcams.forEach { camera ->
                if (camera.dsDevice == dsDevice) return Pair(vehicle, camera)
            }
        }
        return null
    }
}
