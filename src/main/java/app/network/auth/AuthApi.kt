/*
 * Declares the Retrofit endpoints for authentication: listing countries, login, registration,
 * password reset, resending activation links, clearing the FCM token and refreshing tokens. Each
 * method is a suspend call whose result comes wrapped in ApiResponse. Paths are resolved against
 * the base URL of whichever Retrofit instance creates this interface.
 */
package app.network.auth

import api.request.EmailRequest
import api.request.RefreshTokenRequest
import api.request.UserRegisterRequest
import app.data.response.CountryResponse
import app.data.response.MediumContact
import app.data.response.RefreshTokenResponse
import app.data.response.UserRegisterResponse
import event.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import dortavio.feature.authentication.data.remote.request.UserLoginRequest
import dortavio.feature.authentication.data.remote.response.UserLoginResponse

interface AuthApi {
    @GET("v5/countries")
    suspend fun getCountries(): ApiResponse<List<CountryResponse>>

    @POST("v0/user/login")
    suspend fun login(
        @Body login: UserLoginRequest
    ): ApiResponse<UserLoginResponse>

    @POST("v0/user/register")
    suspend fun register(
        @Body user: UserRegisterRequest
    ): ApiResponse<UserRegisterResponse>

    @POST("v0/user/forget-password")
    suspend fun forgetPassword(
        @Body email: EmailRequest
    ): ApiResponse<MediumContact>

    @POST("v5/user/resend-activation-link")
    suspend fun resendActivationLink(
        @Body email: EmailRequest
    ): ApiResponse<Unit?>

    /**
     * The ut=usr query parameter is fixed in the path, and the caller passes the whole
     * Authorization header value.
     */
    @POST("v5/user/clear-fcm-token?ut=usr")
    suspend fun clearFcmToken(@Header("Authorization") authentication: String): ApiResponse<Unit>

    @POST("v0/user/token-refresh")
    suspend fun refreshToken(
        @Body request: RefreshTokenRequest
    ): ApiResponse<RefreshTokenResponse>
}
