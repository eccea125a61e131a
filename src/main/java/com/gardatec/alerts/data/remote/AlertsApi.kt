/*
 * Declares the Retrofit endpoints for live alerts, scout reports, defender alerts, speed limits
 * and app logs. Each call is a suspend function that sends the token in the Authorization header
 * and the device name as a query parameter. The paths are relative, so the base URL comes from the
 * Retrofit instance that builds this interface.
 */
package com.gardatec.alerts.data.remote

import com.gardatec.alerts.data.remote.request.AddScoutRequest
import com.gardatec.alerts.data.remote.request.AlertVoteRequest
import com.gardatec.alerts.data.remote.request.CustomLoggingRequest
import com.gardatec.alerts.data.remote.request.LiveAlertRequest
import com.gardatec.alerts.data.remote.response.DefenderAlertsResponse
import com.gardatec.alerts.data.remote.response.LiveAlertResponse
import com.gardatec.alerts.data.remote.response.LiveAlertsListResponse
import com.gardatec.alerts.data.remote.response.ScoutAlertResponse
import com.gardatec.alerts.data.remote.response.ScoutAlertsListResponse
import com.gardatec.alerts.data.remote.response.SpeedLimitResponse

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import dortavio.core.common.network.RequestResult

interface AlertsApi {

    /**
     * Kotlin defaults send get_0_rep=1 and rad=20 unless overridden. Retrofit drops a null query
     * value, so updt=null omits that parameter.
     */
    @GET("alerts")
    suspend fun getLiveAlerts(
        @Header("Authorization") token: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("updt") updt: Long?,
        @Query("aid") aid: String,
        @Query("get_0_rep") get_0_rep: Int = 1,
        @Query("rad") rad: Int = 20,
        @Query("deviceName") deviceName: String,
    ): LiveAlertsListResponse


    /**
     * This uses the same radius default and null-updt handling as getLiveAlerts, but identifies
     * the caller by user_id and app_id instead of aid.
     */
    @GET("scouts")
    suspend fun getScoutAlerts(
        @Header("Authorization") token: String,
        @Query("user_id") userId: String,
        @Query("app_id") app_id: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("updt") updt: Long?,
        @Query("rad") rad: Int = 20,
        @Query("deviceName") deviceName: String,
    ): ScoutAlertsListResponse

    /**
     * The body goes out as JSON under its SerializedName keys, so its defaults (heading 0, speed
     * 0, rrank 1, pfrm Android) are sent when omitted.
     */
    @POST("scouts")
    suspend fun addScoutAlert(
        @Header("Authorization") token: String,
        @Body addScoutRequest: AddScoutRequest,
        @Query("deviceName") deviceName: String,
    ): ScoutAlertResponse

    /**
     * scoutId fills the {id} path segment.
     */
    @POST("scouts/{id}/vote")
    suspend fun voteScoutAlert(
        @Header("Authorization") token: String,
        @Path("id") scoutId: String,
        @Body voteModel: AlertVoteRequest,
        @Query("deviceName") deviceName: String,
    ): ScoutAlertResponse


    /**
     * Creates a report with POST, while updateLiveAlert sends the same body type with PUT to
     * alerts/{id}.
     */
    @POST("alerts")
    suspend fun sendLiveReport(
        @Header("Authorization") token: String,
        @Body liveAlertReportModel: LiveAlertRequest,
        @Query("deviceName") deviceName: String,
    ): LiveAlertResponse


    @PUT("alerts/{id}")
    suspend fun updateLiveAlert(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body liveAlertReportModel: LiveAlertRequest,
        @Query("deviceName") deviceName: String,
    ): LiveAlertResponse


    /**
     * The defender search defaults to a radius of 5 and sends neither aid nor updt.
     */
    @GET("defender")
    suspend fun getDefenderAlerts(
        @Header("Authorization") token: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("rad") rad: Int = 5,
        @Query("deviceName") deviceName: String,
    ): DefenderAlertsResponse




    /**
     * The parameter is named scoutId but fills alerts/{id}, so it takes a live alert id.
     */
    @POST("alerts/{id}/vote")
    suspend fun voteLiveAlert(
        @Header("Authorization") token: String,
        @Path("id") scoutId: String,
        @Body voteModel: AlertVoteRequest,
        @Query("deviceName") deviceName: String,
    ): LiveAlertResponse


    /**
     * Coordinates, heading and speed are Floats here rather than Strings, and Retrofit renders
     * them with toString.
     */
    @GET("speed_limit")
    suspend fun getSpeedLimit(
        @Header("Authorization") token: String,
        @Query("aid") aid: String,
        @Query("lat") lat: Float,
        @Query("lon") lon: Float,
        @Query("hdng") hdng: Float,
        @Query("spd") spd: Float,
        @Query("units") units: String,
        @Query("deviceName") deviceName: String,
    ): SpeedLimitResponse

    /**
     * The RequestResult<Unit> return type needs a matching converter or call adapter registered on
     * Retrofit.
     */
    @POST("app_logger")
    suspend fun sendCustomLogs(
        @Header("Authorization") token: String,
        @Body customEvents: CustomLoggingRequest,
        @Query("deviceName") deviceName: String,
    ): RequestResult<Unit>


}
