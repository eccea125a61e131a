/*
 * Declares Retrofit suspend endpoints for rewards, awards, the dashboard, alert counting and the
 * profile photo, each taking the Authorization header value from the caller. Every path template
 * carries the same ut=usr query parameter, and every call returns a RequestResult wrapper instead
 * of the bare body.
 */
package dortavio.feature.challenges.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import dortavio.core.common.network.RequestResult
import dortavio.feature.challenges.remote.request.CountPlacedAlertRequest
import dortavio.feature.challenges.remote.request.CountVoteRequest
import dortavio.feature.challenges.remote.request.DashboardRequest
import dortavio.feature.challenges.remote.request.UpdateUserProfilePhotoRequest
import dortavio.feature.challenges.remote.response.AwardModelResponse
import dortavio.feature.challenges.remote.response.AwardResponse
import dortavio.feature.challenges.remote.response.DashboardResponse

interface ChallengesApi {
    /**
     * The reward id fills the {id} path segment, and success carries no body, only Unit.
     */
    @PUT("v5/gamification/reward/{id}/viewed?ut=usr")
    suspend fun markRewardViewed(
        @Header("Authorization") token: String,
        @Path("id") rewardId: Int
    ): RequestResult<Unit>

    /**
     * Both award lists share AwardModelResponse; this one requests every award, the next only
     * received ones.
     */
    @GET("v5/gamification/awards?ut=usr")
    suspend fun getAllAwards(
        @Header("Authorization") token: String,
    ): RequestResult<List<AwardModelResponse>>

    @GET("v5/gamification/received-awards?ut=usr")
    suspend fun getMyAwards(
        @Header("Authorization") token: String,
    ): RequestResult<List<AwardModelResponse>>

    /**
     * Fetches the dashboard with a POST, sending the DashboardRequest flags as the JSON body.
     */
    @POST("v5/gamification/get-my-achievements?ut=usr")
    suspend fun getDashboard(
        @Header("Authorization") token: String,
        @Body dashboardRequest: DashboardRequest
    ): RequestResult<DashboardResponse>

    /**
     * Both counting calls answer with an AwardResponse.
     */
    @POST("v5/gamification/count-vote?ut=usr")
    suspend fun countAlertVoted(
        @Header("Authorization") token: String,
        @Body countVoteRequest: CountVoteRequest
    ): RequestResult<AwardResponse>

    @POST("v5/gamification/count-placed-alert?ut=usr")
    suspend fun countPlacedAlert(
        @Header("Authorization") token: String,
        @Body countPlacedAlertRequest: CountPlacedAlertRequest
    ): RequestResult<AwardResponse>

    /**
     * Sends only the photo URL field as a PATCH body.
     */
    @PATCH("v5/user/profile-photo?ut=usr")
    suspend fun updateProfilePhoto(
        @Header("Authorization") token: String,
        @Body updateUserProfilePhotoRequest: UpdateUserProfilePhotoRequest
    ): RequestResult<Unit>

}
