/*
 * Wraps DeviceApi calls for device and profile operations behind one pattern that every public
 * method repeats. Each method first checks UserAuthSession.isAuthenticated and returns
 * Failure(NotAuthenticatedException) without any network work when it is false. Otherwise it casts
 * the session's current auth value to Authenticated, runs a top-level action function with
 * deviceApi and those credentials inside safeApiCall from SafeApiCaller, and folds the outcome
 * into Result2. Most methods discard the response body and report Success(Unit); fetchDeviceList
 * and listDevices map the response into app model types, and renameDevice returns a locally
 * updated copy of the profile.
 */
package com.gardatec.dortavio.utility.api.devices

import dortavio.core.common.auth.UserAuthSession
import app.auth.Authenticated
import app.auth.Logoutable
import event.Failure
import event.Result2
import event.Success
import java.time.Instant
import app.network.response.DashCam
import app.model.EditDeviceModel
import app.model.UserStatusRequest
import app.settings.display.SettingProfile
import app.settings.display.Settings
import dortavio.core.bt.model.DeviceProfileState
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller

/**
 * Repository handling camera registration, profile updates, device management,
 * and related device-scoped remote operations.
 */
class DeviceRepository(
    private val authSession: UserAuthSession,
    private val deviceApi: DeviceApi,
    authHandler: Logoutable
) : SafeApiCaller(authHandler), DeviceService {

    /**
     * Returns Success(null) when the action yields null, and keeps a null userDashCam list as null
     * rather than turning it into an empty list; awards are passed through unchanged.
     */
    override suspend fun fetchDeviceList(dashCam: DashCam): Result2<DashCam.UserData?> {
        // Checked before credentials are read, so an unauthenticated caller gets a typed failure
        // instead of reaching the cast below.
        if (!authSession.isAuthenticated) {
            return Failure(NotAuthenticatedException)
        }
        // The cast assumes that an authenticated session holds an Authenticated value in
        // currentAuth; it runs outside safeApiCall, so anything thrown here is not wrapped in a
        // Failure.
        val authenticated = authSession.currentAuth.value as Authenticated
        // safeApiCall gets authHandler through the SafeApiCaller constructor; its result is folded
        // so that success maps to Success and any failure is passed on as Failure with the same
        // error.
        return safeApiCall {
            registerDashCameraAction(deviceApi, authenticated, dashCam)
        }.fold(
            onSuccess = { savedDashCam ->
                Success(
                    savedDashCam?.let { userData ->
                        DashCam.UserData(
                            userData.userDashCam?.map {
                                // Each entry is rebuilt with positional arguments, so a field
                                // added to UserDashCam must be inserted here at the matching
                                // constructor position.
                                DashCam.UserData.UserDashCam(
                                    it.serialNo,
                                    it.position,
                                    it.status,
                                    it.token,
                                    it.id,
                                    it.iconUrl,
                                    it.alias
                                )
                            },
                            userData.awards
                        )
                    }
                )
            },
            onFailure = { error -> Failure(error) }
        )
    }

    /**
     * The Success carries no data; whatever the action returns is ignored.
     */
    override suspend fun removeDevice(deviceId: String): Result2<Unit> {
        if (!authSession.isAuthenticated) {
            return Failure(NotAuthenticatedException)
        }
        val authenticated = authSession.currentAuth.value as Authenticated
        return safeApiCall {
            deleteDeviceAction(deviceApi, authenticated, deviceId)
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { error -> Failure(error) }
        )
    }

    /**
     * Passes the whole profile to deleteProfileAction and reports Success(Unit) whenever that call
     * succeeds.
     */
    override suspend fun updateDevice(profile: SettingProfile): Result2<Unit> {
        if (!authSession.isAuthenticated) {
            return Failure(NotAuthenticatedException)
        }
        val authenticated = authSession.currentAuth.value as Authenticated
        return safeApiCall {
            deleteProfileAction(deviceApi, authenticated, profile)
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { error -> Failure(error) }
        )
    }

    /**
     * mode and editModel reach the action unchanged; no range check is made on mode here.
     */
    override suspend fun setDeviceMode(mode: Int, editModel: EditDeviceModel): Result2<Unit> {
        if (!authSession.isAuthenticated) {
            return Failure(NotAuthenticatedException)
        }
        val authenticated = authSession.currentAuth.value as Authenticated
        return safeApiCall {
            updateDeviceAction(deviceApi, authenticated, mode, editModel)
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { error -> Failure(error) }
        )
    }

    /**
     * On success the action's response is not read.
     */
    override suspend fun renameDevice(
        profile: SettingProfile,
        name: String,
        description: String
    ): Result2<SettingProfile> {
        if (!authSession.isAuthenticated) {
            return Failure(NotAuthenticatedException)
        }
        val authenticated = authSession.currentAuth.value as Authenticated
        // The returned profile is built locally with copy, not read from the server: a profile
        // named A, renamed to B with description d, comes back identical except for those two
        // fields.
        return safeApiCall {
            updateProfileAction(deviceApi, authenticated, profile, name, description)
        }.fold(
            onSuccess = { Success(profile.copy(name = name, description = description)) },
            onFailure = { error -> Failure(error) }
        )
    }

    /**
     * A null response becomes an empty list, so callers see the same result for no devices and for
     * a missing body.
     */
    override suspend fun listDevices(): Result2<List<SettingProfile>> {
        if (!authSession.isAuthenticated) {
            return Failure(NotAuthenticatedException)
        }
        val authenticated = authSession.currentAuth.value as Authenticated
        // In the mapping, createdAt goes through Instant.parse, which expects ISO-8601 instant
        // text, and a null createdAt stays null; settings is rebuilt into the display Settings
        // type from the same six fields.
        return safeApiCall {
            loadAllDevicesAction(deviceApi, authenticated)
        }.fold(
            onSuccess = { responseList ->
                Success(responseList?.map { profile ->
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
                                autoDeleteState = settings.autoDeleteState,
                                driveStartState = settings.driveStartState,
                                displayOptions = settings.displayOptions
                            )
                        }
                    )
                } ?: emptyList())
            },
            onFailure = { error -> Failure(error) }
        )
    }

    /**
     * All seven arguments are forwarded in this order to addDeviceWithProfileAction; userId comes
     * from the caller, not from the session.
     */
    override suspend fun registerDevice(
        deviceName: String,
        deviceSn: String,
        devicePnp: String,
        deviceFwv: String,
        description: String,
        userId: String,
        profileState: DeviceProfileState
    ): Result2<Unit> {
        if (!authSession.isAuthenticated) {
            return Failure(NotAuthenticatedException)
        }
        val authenticated = authSession.currentAuth.value as Authenticated
        return safeApiCall {
            addDeviceWithProfileAction(
                deviceApi, authenticated, deviceName, deviceSn, devicePnp, deviceFwv,
                description, userId, profileState
            )
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { error -> Failure(error) }
        )
    }

    /**
     * Sends the request object as it is and ignores any response content.
     */
    override suspend fun submitSettings(request: UserStatusRequest): Result2<Unit> {
        if (!authSession.isAuthenticated) {
            return Failure(NotAuthenticatedException)
        }
        val authenticated = authSession.currentAuth.value as Authenticated
        return safeApiCall {
            updateOnboardStatusAction(deviceApi, authenticated, request)
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { error -> Failure(error) }
        )
    }

    /**
     * command and payload are forwarded unchanged to updateFirmwareAction; only the success or
     * failure of the call is reported.
     */
    override suspend fun sendCommand(command: Int, payload: String): Result2<Unit> {
        if (!authSession.isAuthenticated) {
            return Failure(NotAuthenticatedException)
        }
        val authenticated = authSession.currentAuth.value as Authenticated
        return safeApiCall {
            updateFirmwareAction(deviceApi, authenticated, command, payload)
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { error -> Failure(error) }
        )
    }
}
