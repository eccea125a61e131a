package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.AppPref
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

class VehicleListHandler @Inject constructor() {
    private val _vehiclesListFlow: MutableStateFlow<List<Vehicle>> = MutableStateFlow(emptyList())

    val vehiclesListFlow: StateFlow<List<Vehicle>> = _vehiclesListFlow.asStateFlow()

    private val localScope = CoroutineScope(Dispatchers.IO)

    fun setVehicleList(list: List<Vehicle>) {
        // A MutableStateFlow always accepts tryEmit, so the new list is never dropped.
        _vehiclesListFlow.tryEmit(list)
    }

    /**
     * Loads on IO without blocking. Until it finishes, the flow holds an empty list and every
     * lookup returns null.
     */
    init {
        localScope.launch {
            setVehicleList(AppPref.getVehicles() ?: emptyList())
        }
    }

    fun getDashCameraById(id: String): DashCamera? {
        // A blank id returns null without scanning.
        if (id.isBlank()) return null
        _vehiclesListFlow.value.forEach { vehicle ->
            vehicle.dashcams.forEach { camera ->
                if (camera.id == id) return camera
            }
        }
        return null
    }

    fun getDashCameraByDsDevice(dsDevice: DSDevice): DashCamera? {
        // The first match in vehicle order wins. The return inside forEach exits this function.
        _vehiclesListFlow.value.forEach { vehicle ->
            vehicle.dashcams.forEach { camera ->
                if (camera.dsDevice == dsDevice) return camera
            }
        }
        return null
    }

    fun getDashCameraAndVehicleByDsDevice(dsDevice: DSDevice): Pair<Vehicle, DashCamera>? {
        _vehiclesListFlow.value.forEach { vehicle ->
            vehicle.dashcams.forEach { camera ->
                if (camera.dsDevice == dsDevice) return Pair(vehicle, camera)
            }
        }
        return null
    }
}
