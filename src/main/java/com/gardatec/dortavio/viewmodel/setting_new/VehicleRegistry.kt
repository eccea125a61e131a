package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.model.DashCamera as CameraDevice
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.model.Vehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice
import vehicle.VehicleStore

open class VehicleRegistry : VehicleStore {

    // --- GLOBAL STATE ---
    private val _vehiclesListFlow = MutableStateFlow<List<Vehicle>>(emptyList())
    override val vehiclesListFlow: StateFlow<List<Vehicle>> = _vehiclesListFlow.asStateFlow()

    /**
     * Refreshes run on this IO scope rather than on a caller's scope.
     */
    private val localScope = CoroutineScope(Dispatchers.IO)

    /**
     * Matches by equality on dsDevice and returns the first hit in vehicle order, or null.
     */
    fun findDashcamByDevice(dsDevice: DSDevice): CameraDevice? {
        // Flatten the list so we can loop through all cameras easily
        val allCameras = _vehiclesListFlow.value.flatMap { vehicle ->
            vehicle.dashcams
        }

        // Find the camera linked to the given device
        val camera = allCameras.find { device ->
            device.dsDevice == dsDevice
        }

        return camera
    }

    fun findDashcamById(id: String): CameraDevice? {
        // Blank ids return null, so a dashcam with a blank id is never matched.
        if (id.isBlank()) return null

        return _vehiclesListFlow.value
            .flatMap { it.dashcams }
            .firstOrNull { it.id == id }
    }

    /**
     * Publishes the list with the dashcam of this id taken out of its vehicle; the other vehicles
     * are kept as they are.
     */
    fun removeDashCamById(id: String) {
        setVehicles(_vehiclesListFlow.value.map { vehicle ->
            if (vehicle.dashcams.none { it.id == id }) vehicle
            else vehicle.copy(dashcams = vehicle.dashcams.filterNot { it.id == id }.toMutableList())
        })
    }

    fun hasDashcams(): Boolean {
        val vehicles = _vehiclesListFlow.value

        if (vehicles.isEmpty()) {
            return false
        }

        return vehicles.any { vehicle ->
            vehicle.dashcams.isNotEmpty()
        }
    }

    /**
     * Collects each dashcam's deviceAddress, not its id, in vehicle order, keeping duplicates.
     */
    override fun getDashcamIds(): ArrayList<String> {
        val cameraDevices = arrayListOf<String>()

        val allVehicles = _vehiclesListFlow.value

        for (vehicle in allVehicles) {

            for (dashcam in vehicle.dashcams) {
                cameraDevices.add(dashcam.deviceAddress)
            }
        }

        return cameraDevices
    }

    /**
     * Builds a new list from the current snapshot on every call.
     */
    fun getAllDashcams(): ArrayList<CameraDevice> {
        val cameraList = arrayListOf<CameraDevice>()
        val allVehicles = _vehiclesListFlow.value
        for (vehicle in allVehicles) {
            // 'vehicle.dashcams' is the list of cameras attached to this specific vehicle
            // We add ALL of them to our running list
            cameraList.addAll(vehicle.dashcams)
        }
        return cameraList
    }

    /**
     * Returns the first matching vehicle and camera in list order.
     */
    fun findPairByDevice(dsDevice: DSDevice): Pair<Vehicle, CameraDevice>? {
        val allVehicles = _vehiclesListFlow.value

        for (vehicle in allVehicles) {
            for (dashcam in vehicle.dashcams) {
                if (dashcam.dsDevice == dsDevice) {
                    // Return both the vehicle and its camera
                    return Pair(vehicle, dashcam)
                }
            }
        }
        return null
    }

    fun setVehicles(newVehicleList: List<Vehicle>) {
        // tryEmit on a MutableStateFlow always succeeds. A list equal to the current one does not
        // notify collectors.
        _vehiclesListFlow.tryEmit(newVehicleList)
    }

    fun refreshVehicles() {
        localScope.launch {
            // A null load result clears the list instead of keeping the previous one.
            val vehicleList = AppSession.loadVehicles() ?: emptyList()
            setVehicles(vehicleList)
        }
    }
}
