/*
 * Declares Retrofit suspend endpoints for emergency and user data: sending an SOS, reading,
 * updating and deleting the user, recording seen screens, incidents, emergency contacts and
 * insurance. Each call takes the Authorization value from the caller and returns an ApiResponse
 * wrapper. Paths carry their own version prefix, and most add a fixed ut=usr query.
 */
package sos

import app.emergency.EmergencyServiceResponse
import app.emergency.IncidentResultResponse
import app.emergency.MyInfoResponse
import app.emergency.SingleIncidentReportResponse
import event.ApiResponse
import app.emergency.request.EmergencyContactRequest
import app.emergency.request.IncidentReportRequest
import app.emergency.request.InsuranceRequest
import app.emergency.request.MayDayIncidentRequest
import app.emergency.request.SeenScreenRequest
import app.emergency.request.UserInfoRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * When Retrofit builds the URL, it keeps the fixed query string written into a path and adds any
 * parameter values after it.
 */
interface SosApi {
    /**
     * Sends the MayDayIncidentRequest body to the SOS endpoint; the reply has no payload beyond
     * the wrapper.
     */
    @POST("v1/sos/send?ut=usr")
    suspend fun sendSos(
        @Header("Authorization") authentication: String,
        @Body emailSMS: MayDayIncidentRequest
    ): ApiResponse<Unit>

    /**
     * This is the only call that sends a second header, accesstoken, alongside Authorization. It
     * and updateInsurance are the only calls without ut=usr.
     */
    @PUT("v0/user")
    suspend fun updateUser(
        @Header("Authorization") authentication: String,
        @Header("accesstoken") accessToken: String,
        @Body myInfo: UserInfoRequest
    ): ApiResponse<MyInfoResponse>

    /**
     * Sends DELETE with no body, so the user is identified only by the Authorization value.
     */
    @DELETE("v5/user?ut=usr")
    suspend fun deleteUser(
        @Header("Authorization") authentication: String
    ): ApiResponse<Unit>

    @GET("v5/user/info?ut=usr")
    suspend fun getUserInfo(
        @Header("Authorization") authentication: String
    ): ApiResponse<EmergencyServiceResponse>

    @POST("v5/seen-screens?ut=usr")
    suspend fun recordSeenScreen(
        @Header("Authorization") authentication: String,
        @Body seenScreen: SeenScreenRequest
    ): ApiResponse<Unit>

    /**
     * The cognito-id path segment is filled from cognito_id and URL-encoded by Retrofit.
     */
    @GET("v1/incidents/user/{cognito-id}?ut=usr")
    suspend fun getUserIncidents(
        @Header("Authorization") authentication: String,
        @Path("cognito-id") cognito_id: String
    ): ApiResponse<IncidentResultResponse>

    @POST("v1/sos-email/add_emergency_contact?ut=usr")
    suspend fun addEmergencyContact(
        @Header("Authorization") authentication: String,
        @Body contact: EmergencyContactRequest
    ): ApiResponse<Unit>

    @PUT("v0/user/insurance")
    suspend fun updateInsurance(
        @Header("Authorization") authentication: String,
        @Body insurance: InsuranceRequest
    ): ApiResponse<Unit>

    /**
     * Posts an IncidentReportRequest to the email-confirm endpoint; only the wrapper comes back.
     */
    @POST("v1/incidents/send-email-confirm?ut=usr")
    suspend fun confirmIncidentEmail(
        @Header("Authorization") authentication: String,
        @Body confirmSend: IncidentReportRequest
    ): ApiResponse<Unit>

    /**
     * Deletes one incident by report id; unlike the incident reads, the path needs no cognito id.
     */
    @DELETE("v5/incidents/{report_id}?ut=usr")
    suspend fun deleteIncident(
        @Header("Authorization") authentication: String,
        @Path("report_id") reportId: String
    ): ApiResponse<Unit>

    /**
     * Takes both the cognito id and the report id as path segments to fetch one incident report.
     */
    @GET("v1/incidents/user/{cognito-id}/{report_id}?ut=usr")
    suspend fun getIncidentReport(
        @Header("Authorization") authentication: String,
        @Path("cognito-id") cognitoId: String,
        @Path("report_id") reportId: String
    ): ApiResponse<SingleIncidentReportResponse>

}
