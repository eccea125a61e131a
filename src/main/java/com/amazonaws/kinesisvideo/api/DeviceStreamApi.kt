/*
 * Declares Retrofit suspend calls that start, continue and stop a device stream. Each call POSTs a
 * DeviceStreamRequest with a caller-supplied Authorization header and returns an ApiResponse
 * wrapper.
 */
package com.amazonaws.kinesisvideo.api

import com.amazonaws.kinesisvideo.model.DeviceStreamRequest
import com.amazonaws.kinesisvideo.model.DeviceStreamStartExtendedModel
import com.amazonaws.kinesisvideo.model.DeviceStreamStartResponse
import event.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DeviceStreamApi {

    @POST("v5/stream/start")
    suspend fun startStream(
        @Header("Authorization") authentication: String,
        @Body deviceStreamRequest: DeviceStreamRequest
    ): ApiResponse<DeviceStreamStartResponse>

    /**
     * Same endpoint with web=1; its response carries an ICE configuration and URL instead of a
     * channel ARN.
     */
    @POST("v5/stream/start?web=1")
    suspend fun startStreamExtended(
        @Header("Authorization") authentication: String,
        @Body deviceStreamRequest: DeviceStreamRequest
    ): ApiResponse<DeviceStreamStartExtendedModel>

    /**
     * Continue and stop return ApiResponse<Unit>, so callers see only success or failure.
     */
    @POST("v5/stream/continue")
    suspend fun continueStream(
        @Header("Authorization") authentication: String,
        @Body deviceStreamRequest: DeviceStreamRequest
    ): ApiResponse<Unit>

    @POST("v5/stream/stop")
    suspend fun stopStream(
        @Header("Authorization") authentication: String,
        @Body deviceStreamRequest: DeviceStreamRequest
    ): ApiResponse<Unit>

}
