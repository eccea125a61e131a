/*
 * Declares the Retrofit endpoints that read, reset and save the user's app settings; each call
 * passes the Authorization header value as given and wraps the parsed settings response in
 * RequestResult.
 */
package com.gardatec.dortavio.appSettings.data.remote

import com.gardatec.dortavio.appSettings.data.remote.request.AppConfigRequest
import com.gardatec.dortavio.appSettings.data.remote.request.ResetMessageRequest
import com.gardatec.dortavio.appSettings.data.remote.response.AppConfigResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import dortavio.core.common.network.RequestResult

internal interface AppConfigApi {

    @GET("v5/app-config?ut=usr")
    suspend fun getAppConfig(
        @Header("Authorization") authentication: String
    ): RequestResult<AppConfigResponse>


    /**
     * Sends a body of the form {"reset": flag} and expects the same settings response shape as a
     * read.
     */
    @POST("v5/app-config/reset?ut=usr")
    suspend fun resetAppConfig(
        @Header("Authorization") authentication: String,
        @Body resetMessage : ResetMessageRequest
    ): RequestResult<AppConfigResponse>

    /**
     * Uses the same path and query as the read endpoint, told apart only by the POST method.
     */
    @POST("v5/app-config?ut=usr")
    suspend fun saveAppConfig(
        @Header("Authorization") authentication: String,
        @Body appConfig: AppConfigRequest
    ): RequestResult<AppConfigResponse>


}
