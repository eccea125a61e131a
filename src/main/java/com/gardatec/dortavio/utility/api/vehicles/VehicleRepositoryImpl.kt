/*
 * Wraps VehicleApi calls for the signed-in user and turns each into a Result2. Every method first
 * checks the session and returns Failure(NotAuthenticatedException) when logged out. It then casts
 * the current auth to Authenticated to read its JWT and runs the request through safeApiCall from
 * SafeApiCaller. Any exception becomes a Failure, and anything else becomes a Success. The
 * Logoutable handler is only passed on to the SafeApiCaller base.
 */
package com.gardatec.dortavio.utility.api.vehicles

import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.auth.UserAuth.Authenticated
import app.auth.Logoutable
import app.model.DeviceListResponse as DialogStateShown
import app.model.NewVehicleRequest
import request.DeviceTransferRequest
import event.Failure
import event.Result2
import event.Success
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller

class VehicleRepositoryImpl(
    private val authSession: UserAuthSession,
    private val vehicleApi: VehicleApi,
    authHandler: Logoutable
) : SafeApiCaller(authHandler), VehicleService {

    override suspend fun saveVehicle(vehicle: NewVehicleRequest, isNew: Boolean): Result2<Unit> {
        if (!authSession.isLoggedIn()) return Failure(NotAuthenticatedException)
        val session = authSession.currentAuth.value as Authenticated
        // isNew picks the endpoint: true posts to the collection, and false puts to the vehicle's
        // path, so an update addresses the vehicle by the regNo carried in the request itself.
        val response = if (isNew) {
            safeApiCall {
                vehicleApi.addVehicle(
                    authentication = session.jwtToken,
                    newVehicle = vehicle
                )
            }
        } else {
            safeApiCall {
                vehicleApi.updateVehicle(
                    authentication = session.jwtToken,
                    vehicleRegNo = vehicle.regNo,
                    newVehicle = vehicle
                )
            }
        }
        // Only the exception matters here; the Unit payload is dropped and replaced by
        // Success(Unit).
        return response.exceptionOrNull()?.let { Failure(it) } ?: Success(Unit)
    }

    /**
     * A deletion is addressed only by registration number, and the request carries no body.
     */
    override suspend fun deleteVehicle(vehicleRegNo: String): Result2<Unit> {
        if (!authSession.isLoggedIn()) return Failure(NotAuthenticatedException)
        val session = authSession.currentAuth.value as Authenticated
        val response = safeApiCall {
            vehicleApi.deleteVehicle(
                authentication = session.jwtToken,
                vehicleRegNo = vehicleRegNo
            )
        }
        return response.exceptionOrNull()?.let { Failure(it) } ?: Success(Unit)
    }

    /**
     * The arguments go positionally into DeviceTransferRequest, so this order must stay aligned
     * with that type's parameter order.
     */
    override suspend fun transferDevices(
        fromVehicleId: Int,
        toVehicleId: Int,
        devices: List<Int>
    ): Result2<Unit> {
        if (!authSession.isLoggedIn()) return Failure(NotAuthenticatedException)
        val session = authSession.currentAuth.value as Authenticated
        val response = safeApiCall {
            vehicleApi.transferDevices(
                authentication = session.jwtToken,
                deviceTransferRequest = DeviceTransferRequest(
                    fromVehicleId,
                    toVehicleId,
                    devices
                )
            )
        }
        return response.exceptionOrNull()?.let { Failure(it) } ?: Success(Unit)
    }

    /**
     * Unlike the other methods, the caller gets back the server's DialogStateShown, not the one it
     * sent.
     */
    override suspend fun addDashCamera(
        regNo: String,
        vehicleCamera: DialogStateShown
    ): Result2<DialogStateShown> {
        if (!authSession.isLoggedIn()) return Failure(NotAuthenticatedException)
        val session = authSession.currentAuth.value as Authenticated
        val response = safeApiCall {
            vehicleApi.addDashCamera(
                authentication = session.jwtToken,
                vehicleRegNo = regNo,
                vehicleCamera = vehicleCamera
            )
        }
        // getOrThrow is reached only when exceptionOrNull was null; a missing body is a Failure.
        return response.exceptionOrNull()?.let { Failure(it) }
            ?: response.getOrThrow()?.let { Success(it) }
            ?: Failure(IllegalStateException("Empty response"))
    }
}
