/*
 * Declares the Retrofit endpoints for the emergency feature: user info, insurance, emergency
 * contacts, SOS sends, incident reports, account deletion and seen-screen records. Each method is
 * a suspend call that puts the caller's token into the Authorization header and returns the result
 * wrapped in RequestResult, so callers handle success and failure through that wrapper. Request
 * bodies come from the Gson-annotated classes in the request package, and each {placeholder} in a
 * path is filled from the matching @Path argument.
 */
package dortavio.feature.emergency.data.remote

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import app.emergency.request.SeenScreenRequest
import dortavio.core.common.network.RequestResult
import dortavio.feature.emergency.data.remote.request.EmergencyContactRequest
import dortavio.feature.emergency.data.remote.request.EmergencyInsuranceRequest
import dortavio.feature.emergency.data.remote.request.EmergencyMyInfoRequest
import dortavio.feature.emergency.data.remote.request.IncidentReportSendRequest
import dortavio.feature.emergency.data.remote.request.MayDayIncidentRequest
import dortavio.feature.emergency.data.remote.response.EmergencyServiceResponse
import dortavio.feature.emergency.data.remote.response.IncidentResultResponse
import dortavio.feature.emergency.data.remote.response.MyInfoResponse
import dortavio.feature.emergency.data.remote.response.SingleIncidentReportResponse

interface EmergencyApi {
    @GET("v5/user/info?ut=usr")
    suspend fun fetchFullEmergencyInformation(
        @Header("Authorization")
        authentication: String
    ): RequestResult<EmergencyServiceResponse>

    /**
     * This is the only method that sends a second token, under the "accesstoken" header, alongside
     * Authorization, so callers must supply both. The v0 paths here and below carry no "ut=usr"
     * query, unlike every other route.
     */
    @PUT("v0/user")
    suspend fun saveEmerMyInfo(
        @Header("Authorization")
        authentication: String,
        @Header("accesstoken")
        accessToken: String,
        @Body
        myInfo: EmergencyMyInfoRequest
    ): RequestResult<MyInfoResponse>

    @PUT("v0/user/insurance")
    suspend fun updateEmergencyInsurance(
        @Header("Authorization")
        authentication: String,
        @Body
        insurance: EmergencyInsuranceRequest
    ): RequestResult<Unit>

    @POST("v1/sos-email/add_emergency_contact?ut=usr")
    suspend fun addEmergencyContact(
        @Header("Authorization")
        authentication: String,
        @Body
        contact: EmergencyContactRequest
    ): RequestResult<Unit>

    @DELETE("v5/user?ut=usr")
    suspend fun deleteAccount(
        @Header("Authorization")
        authentication: String
    ): RequestResult<Unit>

    @POST("v1/sos/send?ut=usr")
    suspend fun sendMayDayIncident(
        @Header("Authorization")
        authentication: String,
        @Body
        emailSMS: MayDayIncidentRequest
    ): RequestResult<Unit>

    /**
     * The cognito_id argument replaces {cognito-id} in the path, and Retrofit URL-encodes it
     * because encoded is left at false.
     */
    @GET("v1/incidents/user/{cognito-id}?ut=usr")
    suspend fun fetchIncidentList(
        @Header("Authorization")
        authentication: String,
        @Path("cognito-id")
        cognito_id: String
    ): RequestResult<IncidentResultResponse>

    /**
     * Takes the same user id as fetchIncidentList plus a report id, so it addresses one report
     * under that user's path.
     */
    @GET("v1/incidents/user/{cognito-id}/{report_id}?ut=usr")
    suspend fun getIncidentReport(
        @Header("Authorization")
        authentication: String,
        @Path("cognito-id")
        cognitoId: String,
        @Path("report_id")
        reportId: String
    ): RequestResult<SingleIncidentReportResponse>

    /**
     * Deletion addresses the report by id alone, with no user id in the path, on a v5 route unlike
     * the v1 reads.
     */
    @DELETE("v5/incidents/{report_id}?ut=usr")
    suspend fun deleteIncidentReport(
        @Header("Authorization")
        authentication: String,
        @Path("report_id")
        reportId: String
    ): RequestResult<Unit>

    @POST("v1/incidents/send-email-confirm?ut=usr")
    suspend fun confirmSendIncidentReport(
        @Header("Authorization")
        authentication: String,
        @Body
        confirmSend: IncidentReportSendRequest
    ): RequestResult<Unit>

    /**
     * The parameter is named authorization here, but it is still bound to the same Authorization
     * header as the other calls.
     */
    @POST("v5/seen-screens?ut=usr")
    suspend fun recordSeenScreen(
        @Header("Authorization")
        authorization: String,
        @Body
        request: SeenScreenRequest
    ): RequestResult<Unit>
}
