/*
 * Declares the Retrofit endpoints for adding, updating and deleting a vehicle, moving devices
 * between vehicles, and attaching dash cameras. Each method is a suspend call that puts the
 * caller's token in the Authorization header and sends ut=usr in the query. Where a call targets
 * one vehicle, the registration number goes into the path.
 */
package com.gardatec.dortavio.utility.api.vehicles

import app.model.DeviceListResponse as DialogStateShown
import app.model.NewVehicleRequest
import request.DeviceTransferRequest
import event.ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface VehicleApi {

    @POST("v1/vehicle/?ut=usr")
    suspend fun addVehicle(
        @Header("Authorization") authentication: String,
        @Body newVehicle: NewVehicleRequest
    ): ApiResponse<Unit>

    @PUT("v1/vehicle/{reg_no}?ut=usr")
    suspend fun updateVehicle(
        @Header("Authorization") authentication: String,
        @Path("reg_no") vehicleRegNo: String,
        @Body newVehicle: NewVehicleRequest
    ): ApiResponse<Unit>

    @DELETE("v1/vehicle/{reg_no}?ut=usr")
    suspend fun deleteVehicle(
        @Header("Authorization") authentication: String,
        @Path("reg_no") vehicleRegNo: String
    ): ApiResponse<Unit>

    @PUT("v5/vehicle/transfer-devices?ut=usr")
    suspend fun transferDevices(
        @Header("Authorization") authentication: String,
        @Body deviceTransferRequest: DeviceTransferRequest
    ): ApiResponse<Unit>

    /**
     * Unlike the other calls, this one returns a body of the same DialogStateShown type it sends,
     * which the repository unwraps.
     */
    @POST("v1/vehicle/{reg_no}/dash-cams?ut=usr")
    suspend fun addDashCamera(
        @Header("Authorization") authentication: String,
        @Path("reg_no") vehicleRegNo: String,
        @Body vehicleCamera: DialogStateShown
    ): ApiResponse<DialogStateShown>
}
