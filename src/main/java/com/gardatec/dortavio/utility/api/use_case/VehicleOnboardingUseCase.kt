/*
 * Registers a dash camera, copies its returned id and token into the caller's DashCamera, then
 * links it to the vehicle with the given registration number. When registration is required, a
 * vehicle with the default name is created first, and the onboarding status is saved after
 * linking. Flows are collected to their last emission and failures are thrown, so later steps run
 * only after earlier ones succeed. A final vehicle lookup also refreshes the shared vehicle list.
 */
package com.gardatec.dortavio.utility.api.use_case

import android.content.Context
import app.error.MessageException
import com.gardatec.dortavio.model.DashCamera
import app.model.DeviceListResponse
import app.model.DeviceListResponse.DeviceItem
import app.model.OnboardingResult
import app.model.UserDataResponse
import app.model.UserStatusRequest
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.onboarding.presentation.exceptions.DeviceStolenException
import com.gardatec.dortavio.onboarding.presentation.exceptions.OnboardingException
import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import com.gardatec.dortavio.utility.api.vehicles.VehicleService
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.collectLatest

class VehicleOnboardingUseCase(
    private val vehiclesRepository: VehicleService,
    private val devicesRepository: DevicesRepository,
    private val addVehicleUseCase: AddVehicleUseCase,
    private val getAllVehiclesCamsUseCase: GetAllVehiclesCamsUseCase,
    private val vehicleListHandler: VehicleListHandler,
    private val context : Context
) {
    /**
     * The failure message must equal this text exactly for a DeviceStolenException to be thrown
     * instead of an OnboardingException.
     */
    companion object { const val DEVICE_STOLEN_ERROR = "Device is reported as stolen" }

    /**
     * Full enrolment flow.
     *
     * @param requireToRegisterDevice  When `true`, a vehicle with the default name is added
     *   before the camera is attached, and **registerDevice** runs afterwards.
     */
    @Throws(MessageException::class)
    suspend fun onboardVehicle(
       dashCam: DashCamera, regNo: String, addType: Int,  requireToRegisterDevice : Boolean): OnboardingResult {
        // Step 1 – Look up the camera in the device list.
        val dashCamera = DashCamera(
            serialNo = dashCam.serialNo,
            dashCamModelName = dashCam.dashCamModelName,
            alias = dashCam.alias,
            deviceAddress = dashCam.deviceAddress
        )
        // Any failure from adding the camera is turned into an exception here, so nothing below
        // runs for a rejected device.
        val deviceListResult =
            devicesRepository.addDashCamera(dashCamera).successOrThrow { e ->
                if (e?.message == DEVICE_STOLEN_ERROR) {
                    DeviceStolenException(messageText = e?.message, throwable = e, device = dashCamera)
                } else {
                    OnboardingException(messageText = e?.message, throwable = e)
                }
            }

        val userDashCam = deviceListResult?.userDashCam?.firstOrNull()

        // With no camera entry returned, the id becomes the text "null", which toIntOrNull later
        // turns into 0.
        dashCam.id = userDashCam?.id.toString()
        dashCam.token = userDashCam?.token

        if (requireToRegisterDevice) {

            // Holds the flow's last emission; if the flow emits nothing it stays IdleState and is
            // not treated as a failure.
            var addVehicleResult: Result2<Any> = IdleState

             val vehicleName = context.getString(R.string.onboarding_vehicle_default_name)

            addVehicleUseCase.addVehicleFlow(
                vehicleId = 0,
                vehicleRegNo = regNo,
                vehicleModel = "",
                vehicleMake = "",
                vehicleType = "",
                vehicleAlias = vehicleName,
                vehicleColor = "",
                vehicleYear = "",
                isNewVehicle = true
            ).collectLatest { result ->
                addVehicleResult = result

            }
            // Only a final Failure stops onboarding before the camera is linked.
            if (addVehicleResult is Failure) {
                throw MessageException((addVehicleResult as Failure).error.message,(addVehicleResult as Failure).error)
            }

            // Called to refresh vehicleListHandler's list with the newly added vehicle.
            findVehicleByRegNo(regNo)
        }

        // A non-numeric id is sent as 0.
        val _dashCamId = dashCam.id.toIntOrNull() ?: 0
        val userDetail = DeviceListResponse(arrayListOf(DeviceItem(_dashCamId, addType)))

        // Links the single camera entry, tagged with addType, to the vehicle by registration
        // number.
        vehiclesRepository.addDashCamera(
            regNo = regNo,
            vehicleCamera = userDetail
        ).getOrThrow { e -> OnboardingException(messageText = e?.message, throwable = e) }

        // Runs only after linking succeeds, so the onboarding status is saved only for a fully
        // attached camera.
        if(requireToRegisterDevice){
            registerDevice()
        }

        val vehicle = findVehicleByRegNo(regNo)

        return OnboardingResult(
            userDashCam       = userDashCam,
            vehicle           = vehicle,
            awards            = deviceListResult?.awards
        )
    }

    /**
     * Returns null unless the fetch flow's last emission is Success; matching on reg_no is exact
     * string equality.
     */
    suspend fun findVehicleByRegNo(regNo: String): Vehicle? {

        var getAllVehiclesResult: Result2<Any> = IdleState
        getAllVehiclesCamsUseCase.fetch().collectLatest {
            getAllVehiclesResult = it as Result2<Any>
        }

        val successResult = getAllVehiclesResult as? Success<*> ?: return null
        val vehicles = successResult.data as UserDataResponse

        // The shared list is replaced even when no vehicle matches regNo.
        vehicles.data?.vehicles?.let { vehicleListHandler.setVehicleList(it) }

        return vehicles.data?.vehicles?.firstOrNull { it.reg_no == regNo }
    }


    /**
     * onBoardRun is set to 1 only after the save call returns without throwing.
     */
    suspend fun  registerDevice(){
        devicesRepository.saveOnboardingStatus(UserStatusRequest(AppSession.currentUserId()))
        AppSession.onBoardRun = 1

    }


}
