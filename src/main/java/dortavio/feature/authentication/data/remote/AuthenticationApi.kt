package dortavio.feature.authentication.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import dortavio.core.common.network.RequestResult
import dortavio.feature.authentication.data.remote.request.EmailRequest
import dortavio.feature.authentication.data.remote.request.RefreshTokenRequest
import dortavio.feature.authentication.data.remote.request.UserLoginRequest
import api.request.UserRegisterRequest
import app.data.response.CountryResponse
import app.data.response.MediumContact
import app.data.response.RefreshTokenResponse
import dortavio.feature.authentication.data.remote.response.UserLoginResponse
import app.data.response.UserRegisterResponse

interface AuthenticationApi {
    /**
     * Only this call takes an Authorization header; the caller must pass the complete header
     * value, since Retrofit sends the string as given.
     */
    @POST("v5/user/clear-fcm-token?ut=usr")
    suspend fun clearFcmToken(@Header("Authorization") authentication: String): RequestResult<Unit>

    /**
     * Password reset and activation resend share EmailRequest, which carries the app version
     * alongside the address.
     */
    @POST("v0/user/forget-password")
    suspend fun forgetPassword(@Body email: EmailRequest): RequestResult<MediumContact>

    @GET("v5/countries")
    suspend fun getCountries(): RequestResult<List<CountryResponse>>

    @POST("v0/user/login")
    suspend fun loginUser(@Body login: UserLoginRequest): RequestResult<UserLoginResponse>

    @POST("v0/user/register")
    suspend fun registerUser(@Body user: UserRegisterRequest): RequestResult<UserRegisterResponse>

    @POST("v5/user/resend-activation-link")
    suspend fun resendActivation(@Body email: EmailRequest): RequestResult<Unit>

    @POST("v0/user/token-refresh")
    suspend fun tokenRefresh(@Body request: RefreshTokenRequest): RequestResult<RefreshTokenResponse>
}
