/*
 * Declares Retrofit suspend calls that fetch, post or reset an app configuration, each under the
 * v5 app-config path with the ut=usr query. Every call sends the given string as the Authorization
 * header. Every call returns an ApiResponse that wraps an AppConfigResponse.
 */
package app.network.config

import app.config.AppConfigResponse
import app.settings.request.AppConfigRequest
import app.settings.request.ResetMessageRequest
import event.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AppConfigApi {

    @POST("v5/app-config?ut=usr")
    suspend fun postAppConfig(
        @Header("Authorization") authentication: String,
        @Body appConfig: AppConfigRequest
    ): ApiResponse<AppConfigResponse>

    @GET("v5/app-config?ut=usr")
    suspend fun getAppConfig(
        @Header("Authorization") authentication: String
    ): ApiResponse<AppConfigResponse>

    @POST("v5/app-config/reset?ut=usr")
    suspend fun resetAppConfig(
        @Header("Authorization") authentication: String,
        @Body resetMessage: ResetMessageRequest
    ): ApiResponse<AppConfigResponse>
}
