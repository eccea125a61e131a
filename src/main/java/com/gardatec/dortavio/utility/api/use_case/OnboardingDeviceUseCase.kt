/*
 * Registers a dash camera with the backend, creates a default vehicle on a first onboarding, links
 * the camera to the vehicle by registration number, and returns the camera data with the refreshed
 * vehicle. Each step stops the flow on failure: repository results pass through successOrThrow,
 * and a failed vehicle creation is rethrown, so a later step runs only after the earlier ones
 * succeed. The passed-in DashCamera is changed in place to hold the server-assigned id and token,
 * and the link request then reads that id. The shared vehicle list is refreshed after the vehicle
 * is created and again at the end.
 */
package com.gardatec.dortavio.utility.api.use_case

import android.content.Context
import com.gardatec.dortavio.AppPref
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import app.model.UserStatusRequest as OnBoardStatus
import app.model.OnboardingResult
import com.gardatec.dortavio.model.Vehicle
import app.model.DeviceListResponse as VehicleCamera
import app.model.UserDataResponse as VehicleDashCamWizard
import com.gardatec.dortavio.onboarding.presentation.exceptions.DeviceStolenException
import com.gardatec.dortavio.onboarding.presentation.exceptions.OnboardingException
import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import com.gardatec.dortavio.utility.api.vehicles.VehiclesRepository
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import dortavio.core.common.network.ResultState

class OnboardingDeviceUseCase @Inject constructor(
    private val vehiclesRepository: VehiclesRepository,
    private val devicesRepository: DevicesRepository,
    private val addVehicleUseCase: AddVehicleUseCase,
    private val getAllVehiclesCamsUseCase: GetAllVehiclesCamsUseCase,
    private val vehicleListHandler: VehicleListHandler,
    @ApplicationContext private val context: Context
) {
    
    companion object {
        /**
         * A failed camera registration whose error message equals this text exactly is turned into
         * DeviceStolenException instead of OnboardingException.
         */
        const val DEVICE_STOLEN_ERROR = "Device is reported as stolen"
    }
    
    suspend operator fun invoke(
        dashCamera: DashCamera,
        vehicleRegNo: String,
        camPosition: Int,
        isFirstOnboarding: Boolean
    ): OnboardingResult {
        
        // Only these four fields go into the request, so any id or token already on the incoming
        // camera is not sent.
        val cameraForSave = DashCamera(
            serialNo = dashCamera.serialNo,
            dashCamModelName = dashCamera.dashCamModelName,
            alias = dashCamera.alias,
            deviceAddress = dashCamera.deviceAddress
        )
        
        val dashCamResponse = devicesRepository.addDashCamera(cameraForSave).successOrThrow { e ->
            if (e?.message == DEVICE_STOLEN_ERROR) {
                DeviceStolenException(message = e?.message, cause = e, dashCamera = cameraForSave)
            } else {
                OnboardingException(message = e?.message, cause = e)
            }
        }
        // Only the first userDashCam entry is used. A null response or an empty list leaves this
        // null.
        val userCameraData = dashCamResponse?.userDashCam?.firstOrNull()
        
        // When userCameraData is null, the id becomes the text "null", and toIntOrNull later maps
        // it to 0 in the link request.
        dashCamera.id = userCameraData?.id.toString()
        dashCamera.token = userCameraData?.token
        
        if (isFirstOnboarding) {
            // collectLatest returns when the flow completes, so this holds the last emitted state.
            // If nothing is emitted, it stays Loading and is not treated as a failure.
            var vehicleResult: ResultState<Unit> = ResultState.Loading
            addVehicleUseCase(
                vehicleType = 0,
                registrationNumber = vehicleRegNo,
                vehicleName = context.getString(R.string.onboarding_vehicle_default_name),
                isOnboarding = true
            ).collectLatest { result -> vehicleResult = result }

            if (vehicleResult is ResultState.Failure) {
                throw OnboardingException(
                    message = (vehicleResult as ResultState.Failure).error.message, 
                    cause = (vehicleResult as ResultState.Failure).error
                )
            }
            // Refreshes the list so it includes the new vehicle. The returned vehicle is discarded
            // here.
            updateVehicles(vehicleRegNo)
        }
        
        vehiclesRepository.addVehicleDashCam(
            vehicleRegNo, VehicleCamera(
                arrayListOf(
                    VehicleCamera.DeviceItem(
                        dashCamera.id.toIntOrNull() ?: 0,
                        camPosition
                    )
                )
            )
        ).successOrThrow { e -> OnboardingException(message = e?.message, cause = e) }
        
        // The finished status is saved only after the camera has been linked.
        if (isFirstOnboarding) {
            saveOnboardingFinished()
        }
        
        // This second refresh reflects the new link. It returns null if the fetch did not succeed
        // or no vehicle has a matching reg_no.
        val vehicle = updateVehicles(vehicleRegNo)
        
        return OnboardingResult(
            dashCamera = userCameraData,
            vehicle = vehicle,
            defaultMessage = dashCamResponse?.awards
        )
    }
    
    private suspend fun updateVehicles(vehicleRegNo: String): Vehicle? {
        var vehicleListResult: ResultState<VehicleDashCamWizard> = ResultState.Loading
        // Uses the same last-emitted-value pattern as vehicle creation.
        getAllVehiclesCamsUseCase().collectLatest { result -> vehicleListResult = result }
        
        return when (vehicleListResult) {
            is ResultState.Success -> {
                val vehicles = (vehicleListResult as ResultState.Success).data.data.vehicles
                // The handler is updated only on success, so a failed fetch leaves the earlier
                // list in place.
                vehicleListHandler.setVehicleList(vehicles)
                val vehicle = vehicles.firstOrNull { it.reg_no == vehicleRegNo }
                return vehicle
            }
            
            else -> null
        }
    }
    
    suspend fun saveOnboardingFinished() {
        // Builds the status request from the current user's id, then sets the local onboarding
        // flag to 1 after the request call returns.
        val boardStatusRequest = OnBoardStatus(AppPref.user.id)
        devicesRepository.saveOnboardingStatus(boardStatusRequest)
        AppPref.setOnBoardRun(1)
    }
}
