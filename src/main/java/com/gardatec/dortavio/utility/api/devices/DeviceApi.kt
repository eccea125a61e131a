/*
 * Declares Retrofit suspend calls for device profiles, dash-cam firmware, adding, editing and
 * deleting dash cams, and the user's splash status. Retrofit builds the implementation at runtime.
 * Every call takes the Authorization header value as a plain string, so the caller must pass the
 * full token text. Every path carries the fixed query ut=usr, and each call returns the response
 * inside an ApiResponse wrapper.
 */
package com.gardatec.dortavio.utility.api.devices

import app.model.UserStatusRequest as OnboardStatus
import com.gardatec.dortavio.model.requests.DashCameraRequest
import com.gardatec.dortavio.model.requests.EditDeviceRequest as DeviceEditRequest
import app.network.request.DeviceProfileRequest
import app.network.request.UpdateDeviceProfileRequest as ProfileRequest
import app.network.response.GetDeviceProfilesResponse as DeviceProfile
import app.network.response.UserDataResponse
import event.ApiResponse
import com.gardatec.dortavio.utility.model.FirmwareRequestModel as FirmwareRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Provides section-annotated Retrofit endpoint definitions for Device api.
 */
interface DeviceApi {

    /**
     * The list elements are GetDeviceProfilesResponse objects, imported under the alias
     * DeviceProfile.
     */
    @GET("v5/device-profile?ut=usr")
    suspend fun getDeviceProfiles(
        @Header("Authorization")
        authentication: String,
    ): ApiResponse<List<DeviceProfile>>

    @POST("v5/device-profile?ut=usr")
    suspend fun createDeviceProfile(
        @Header("Authorization")
        authentication: String,
        @Body()
        request: DeviceProfileRequest
    ): ApiResponse<Unit>

    /**
     * Retrofit URL-encodes id into the {id} segment, and the ut=usr query stays after it.
     */
    @PUT("v5/device-profile/{id}?ut=usr")
    suspend fun updateDeviceProfile(
        @Header("Authorization")
        authentication: String,
        @Path("id")
        id: String,
        @Body()
        request: ProfileRequest
    ): ApiResponse<Unit>

    @DELETE("v5/device-profile/{id}?ut=usr")
    suspend fun deleteDeviceProfile(
        @Header("Authorization")
        authentication: String,
        @Path("id")
        id: String
    ): ApiResponse<Unit>

    @PATCH("v5/dash-cam/firmware-version/{device_id}?ut=usr")
    suspend fun updateFirmwareVersion(
        @Header("Authorization")
        authentication: String,
        @Path("device_id")
        device_id: Int,
        @Body()
        firmwareVersion: FirmwareRequest
    ): ApiResponse<Unit>


    /**
     * This is the only call here that returns a payload, a UserDataResponse. Its v2 path ends in a
     * slash before the query.
     */
    @POST("v2/dash-cam/?ut=usr")
    suspend fun addDashCam(
        @retrofit2.http.Header("Authorization")
        authentication: String,
        @Body()
        dashCamera: DashCameraRequest
    ): ApiResponse<UserDataResponse>

    @PUT("v1/dash-cam/{id}?ut=usr")
    suspend fun editDashCam(
        @retrofit2.http.Header("Authorization")
        authentication: String,
        @Path("id")
        dashcam_id: Int,
        @Body()
        editCam: DeviceEditRequest
    ): ApiResponse<Unit>

    /**
     * Here the {id} segment takes a String, while editDashCam binds the same segment from an Int.
     */
    @DELETE("v1/dash-cam/{id}?ut=usr")
    suspend fun deleteDashCam(
        @retrofit2.http.Header("Authorization")
        authentication: String,
        @Path("id")
        dashcam_id: String
    ): ApiResponse<Unit>


    /**
     * onboarding service here
     */
    @POST("v1/user/splash_status?ut=usr")
    suspend fun updateSplashStatus(
        @retrofit2.http.Header("Authorization")
        authentication: String,
        @Body()
        onBoardStatus: OnboardStatus
    ): ApiResponse<Unit>


}
