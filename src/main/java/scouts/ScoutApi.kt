/*
 * Declares Retrofit suspend endpoints for alerts, speed limit, defender, scouts and app logging;
 * Retrofit generates the implementation, and each call performs the HTTP request and returns the
 * converted body. Every method takes the Authorization header value from the caller and a
 * deviceName query parameter. Paths are relative to the base URL of the Retrofit instance that
 * creates this interface. Location reads pass coordinates and, where present, a radius as query
 * values.
 */
package scouts

import app.request.AddScoutRequest
import app.request.AlertVoteRequest
import app.request.CustomLoggingRequest
import app.request.LiveAlertRequest
import event.ApiResponse
import traffic.alerts.DefenderAlertsResponse
import traffic.alerts.LiveAlertResponse
import traffic.alerts.LiveAlertsListResponse
import traffic.alerts.ScoutAlertResponse
import traffic.alerts.ScoutAlertsListResponse
import traffic.alerts.SpeedLimitResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A non-2xx status makes these suspend calls throw HttpException instead of returning, so callers
 * handle failure with try/catch. updt is nullable, and Retrofit leaves a null query parameter out
 * of the URL entirely, for example when no earlier update time exists.
 */
interface ScoutApi {
    /**
     * ******
     * ******* Alerts
     * ******
     */

    /** get alerts */
    @GET("alerts")
    suspend fun getAlerts(
            @Header("Authorization") token: String,
            @Query("lat") lat: String,
            @Query("lon") lon: String,
            @Query("updt") updt: Long?,
            @Query("aid") aid: String,
            @Query("get_0_rep") get_0_rep: Int,
            @Query("rad") rad: Int,
            @Query("deviceName") deviceName: String
    ): LiveAlertsListResponse


    /** report alert */
    @POST("alerts")
    suspend fun reportAlert(
            @Header("Authorization") token: String,
            @Body liveAlertReportModel: LiveAlertRequest,
            @Query("deviceName") deviceName: String
    ): LiveAlertResponse

    /** vote on alert */
    @POST("alerts/{id}/vote")
    suspend fun voteOnAlert(
            @Header("Authorization") token: String,
            @Path("id") scoutId: String,
            @Body voteModel: AlertVoteRequest,
            @Query("deviceName") deviceName: String
    ): LiveAlertResponse


    /**
     * ******
     * ******* Speed limit
     * ******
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
            @Query("deviceName") deviceName: String
    ): SpeedLimitResponse

    /**
     * ******
     * ******* Defender
     * ******
     */

    // defender
    @GET("defender")
    suspend fun getDefender(
            @Header("Authorization") token: String,
            @Query("lat") lat: String,
            @Query("lon") lon: String,
            @Query("rad") rad: Int,
            @Query("deviceName") deviceName: String
    ): DefenderAlertsResponse

    /**
     * ******
     * ******* Scouts
     * ******
     */

    // scouts (get/add/vote)
    @GET("scouts")
    suspend fun getScouts(
            @Header("Authorization") token: String,
            @Query("user_id") userId: String,
            @Query("app_id") app_id: String,
            @Query("lat") lat: String,
            @Query("lon") lon: String,
            @Query("updt") updt: Long?,
            @Query("rad") rad: Int,
            @Query("deviceName") deviceName: String
    ): ScoutAlertsListResponse


    /**
     * Creates a scout from the request body, serialized by the converter configured on the
     * Retrofit instance, and returns the resulting scout response.
     */
    @POST("scouts")
    suspend fun addScout(
            @Header("Authorization") token: String,
            @Body addScoutRequest: AddScoutRequest,
            @Query("deviceName") deviceName: String
    ): ScoutAlertResponse


    /**
     * Retrofit URL-encodes the id into the path segment; the same AlertVoteRequest body is used
     * for voting on alerts and on scouts, and only the path differs.
     */
    @POST("scouts/{id}/vote")
    suspend fun voteOnScout(
            @Header("Authorization") token: String,
            @Path("id") scoutId: String,
            @Body voteModel: AlertVoteRequest,
            @Query("deviceName") deviceName: String
    ): ScoutAlertResponse

    /**
     * Sends logged events to app_logger; the reply is wrapped in ApiResponse with Unit as its
     * payload, so only the wrapper's fields carry information.
     */
    @POST("app_logger")
    suspend fun logCustomEvents(
            @Header("Authorization") token: String,
            @Body customEvents: CustomLoggingRequest,
            @Query("deviceName") deviceName: String
    ): ApiResponse<Unit>

    /**
     * Uses PUT on alerts/{id} to change an existing alert, with the same LiveAlertRequest body
     * that reportAlert sends by POST to create one.
     */
    @PUT("alerts/{id}")
    suspend fun updateAlert(
            @Header("Authorization") token: String,
            @Path("id") id: String,
            @Body liveAlertReportModel: LiveAlertRequest,
            @Query("deviceName") deviceName: String
    ): LiveAlertResponse
}
