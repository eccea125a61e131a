package com.gardatec.dortavio.utility.api.devices

import app.model.UserStatusRequest as OnBoardStatus
import com.gardatec.dortavio.model.requests.DashCameraRequest
import com.gardatec.dortavio.model.requests.EditDeviceRequest
import com.gardatec.dortavio.model.response.DashCameraResponse
import com.gardatec.dortavio.utility.model.FirmwareRequestModel
import app.network.request.UpdateDeviceProfileRequest
import app.network.response.GetDeviceProfilesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import dortavio.core.common.network.RequestResult

/**
 * Every endpoint adds the ut=usr query flag and takes the Authorization value per call rather than
 * from an interceptor.
 */
interface DevicesApi {
    @POST("v2/dash-cam/?ut=usr")
    suspend fun addDashCamera(
        @Header("Authorization") authentication: String,
        @Body dashCamera: DashCameraRequest
    ): RequestResult<DashCameraResponse>

    /**
     * The firmware version is patched against the numeric device id, under the v5 path unlike the
     * v1 edit and delete calls.
     */
    @PATCH("v5/dash-cam/firmware-version/{device_id}?ut=usr")
    suspend fun sendFWVersion(
        @Header("Authorization") authentication: String,
        @Path("device_id") device_id: Int,
        @Body firmwareVersion: FirmwareRequestModel
    ): RequestResult<Unit>

    @PUT("v1/dash-cam/{id}?ut=usr")
    suspend fun editCamera(
        @Header("Authorization") authentication: String,
        @Path("id") dashcam_id: Int,
        @Body editCam: EditDeviceRequest
    ): RequestResult<Unit>

    /**
     * The id is sent as a String here, while editCamera takes an Int.
     */
    @DELETE("v1/dash-cam/{id}?ut=usr")
    suspend fun deleteCamera(
        @Header("Authorization") authentication: String,
        @Path("id") dashcam_id: String
    ): RequestResult<Unit>

    @POST("v1/user/splash_status?ut=usr")
    suspend fun saveOnboardingStatus(
        @Header("Authorization") authentication: String,
        @Body onBoardStatus: OnBoardStatus
    ): RequestResult<Unit>

    @GET("v5/device-profile?ut=usr")
    suspend fun getDeviceProfiles(
        @Header("Authorization") authentication: String
    ): RequestResult<List<GetDeviceProfilesResponse>>

    @PUT("v5/device-profile/{id}?ut=usr")
    suspend fun updateDeviceProfile(
        @Header("Authorization") authentication: String,
        @Path("id") id: String,
        @Body request: UpdateDeviceProfileRequest
    ): RequestResult<Unit>

    @DELETE("v5/device-profile/{id}?ut=usr")
    suspend fun deleteDeviceProfile(
        @Header("Authorization") authentication: String,
        @Path("id") id: String
    ): RequestResult<Unit>
}
