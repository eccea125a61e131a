package com.gardatec.dortavio.utility.api.devices

import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.EditDeviceModel
import com.gardatec.dortavio.model.response.DashCameraResponse
import app.model.UserStatusRequest as OnBoardStatus
import com.gardatec.dortavio.utility.mapper.toDomain
import com.gardatec.dortavio.utility.mapper.toRequest
import com.gardatec.dortavio.utility.model.FirmwareRequestModel
import app.network.request.UpdateDeviceProfileRequest
import app.settings.display.SettingProfile
import app.settings.display.Settings
import event.Failure
import event.Result2
import event.Success
import java.time.Instant
import javax.inject.Inject
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.BaseRepository
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState

/**
 * Every call takes the JWT from the current session at call time, so a token refreshed in between
 * is picked up.
 */
class DeviceRepositoryImpl @Inject constructor(
    private val authSession: UserAuthSession,
    private val deviceApi: DevicesApi,
    authHandler: AuthHandler
) : DevicesRepository, BaseRepository(authHandler) {

    override suspend fun deleteDevice(deviceId: String): ResultState<Unit> {
            // A logged-out session fails fast with Unauthorized and no request is sent.
            if (!authSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)
            // The cast throws unless the current auth is Authenticated, so it relies on the
            // isLoggedIn check above having passed.
            val auth = (authSession.currentAuth.value as UserAuth.Authenticated)
            // Any response body is dropped; callers only learn success or the failure type from
            // safeApiCall.
            return safeApiCall { deviceApi.deleteCamera(auth.jwtToken,deviceId) }
                .fold(
                    onSuccess = { ResultState.Success(Unit) },
                    onFailure = { ResultState.Failure(it) }
                )
    }

    override suspend fun editDeviceName(
        deviceId: Int,
        editedDevice: EditDeviceModel
    ): ResultState<Unit> {
        if (!authSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)
        val auth = (authSession.currentAuth.value as UserAuth.Authenticated)
        return safeApiCall { deviceApi.editCamera(auth.jwtToken, deviceId, editedDevice.toRequest()) }
            .fold(
                onSuccess = {ResultState.Success(Unit) },
                onFailure = { ResultState.Failure(it) }
            )
    }

    /**
     * Adds a dash camera using the session's JWT token.
     */
    override suspend fun addDashCamera(dashCamera: DashCamera): ResultState<DashCamera.DataBean?> {
        if (!authSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)
        val auth = (authSession.currentAuth.value as UserAuth.Authenticated)
        // A successful call with an empty body yields Success holding null rather than a failure.
        return safeApiCall { deviceApi.addDashCamera(auth.jwtToken, dashCamera.toRequest()) }
            .fold<ResultState<DashCamera.DataBean?>, DashCameraResponse?>(
                onSuccess = { response -> ResultState.Success(response?.toDomain()) },
                onFailure = { error -> ResultState.Failure(error) }
            )
    }

    /**
     * Save the onboarding status using the session's JWT token.
     */
    override suspend fun saveOnboardingStatus(onboardStatus: OnBoardStatus): ResultState<Unit> {
        if (!authSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)
        val auth = (authSession.currentAuth.value as UserAuth.Authenticated)
        return safeApiCall { deviceApi.saveOnboardingStatus(auth.jwtToken, onboardStatus) }
            .fold(
                onSuccess = { ResultState.Success(Unit) },
                onFailure = { ResultState.Failure(it) }
            )
    }

    /**
     * Sends the device firmware version using the session's JWT token.
     */
    override suspend fun sendFWVersion(
        deviceId: Int,
        firmwareVersion: String
    ): ResultState<Unit> {
        if (!authSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)
        val auth = (authSession.currentAuth.value as UserAuth.Authenticated)
        // The bare version string is wrapped in FirmwareRequestModel to form the request body.
        return safeApiCall { deviceApi.sendFWVersion(auth.jwtToken, deviceId, FirmwareRequestModel(firmwareVersion)) }
            .fold(
                onSuccess = { ResultState.Success(Unit) },
                onFailure = { ResultState.Failure(it) }
            )
    }

    /**
     * A null response body gives an empty list.
     */
    override suspend fun listDevices(): Result2<List<SettingProfile>> {
        if (!authSession.isLoggedIn()) return Failure(FailureType.Unauthorized)
        val auth = (authSession.currentAuth.value as UserAuth.Authenticated)
        return safeApiCall { deviceApi.getDeviceProfiles(auth.jwtToken) }
            .fold(
                onSuccess = { response ->
                    Success(response?.map { profile ->
                        SettingProfile(
                            id = profile.id,
                            userId = profile.userId,
                            name = profile.name,
                            description = profile.description,
                            formatVersion = profile.formatVersion,
                            deviceName = profile.deviceName,
                            deviceSn = profile.deviceSn,
                            devicePnp = profile.devicePnp,
                            deviceFwv = profile.deviceFwv,
                            position = profile.position,
                            createdAt = profile.createdAt?.let { Instant.parse(it) },
                            settings = profile.settings.let { settings ->
                                Settings(
                                    escortLiveSettings = settings.escortLiveSettings,
                                    radarOptions = settings.radarOptions,
                                    bands = settings.bands,
                                    bandsSupported = settings.bandsSupported,
                                    markers = settings.markers,
                                    markersSupported = settings.markersSupported
                                )
                            }
                        )
                    } ?: emptyList())
                },
                onFailure = { Failure(it) }
            )
    }

    /**
     * Deletes the profile on the server; only its id is sent.
     */
    override suspend fun updateDevice(profile: SettingProfile): Result2<Unit> {
        if (!authSession.isLoggedIn()) return Failure(FailureType.Unauthorized)
        val auth = (authSession.currentAuth.value as UserAuth.Authenticated)
        return safeApiCall { deviceApi.deleteDeviceProfile(auth.jwtToken, profile.id) }
            .fold(
                onSuccess = { Success(Unit) },
                onFailure = { Failure(it) }
            )
    }

    /**
     * The position is sent unchanged; on success the caller's profile comes back with the new name
     * and description.
     */
    override suspend fun renameDevice(
        profile: SettingProfile,
        name: String,
        description: String
    ): Result2<SettingProfile> {
        if (!authSession.isLoggedIn()) return Failure(FailureType.Unauthorized)
        val auth = (authSession.currentAuth.value as UserAuth.Authenticated)
        return safeApiCall {
            deviceApi.updateDeviceProfile(
                auth.jwtToken,
                profile.id,
                UpdateDeviceProfileRequest(name, description, profile.position)
            )
        }.fold(
            onSuccess = { Success(profile.copy(name = name, description = description)) },
            onFailure = { Failure(it) }
        )
    }
}
