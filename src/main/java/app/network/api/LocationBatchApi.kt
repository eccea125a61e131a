/*
 * Declares the Retrofit call that posts a batch of locations, with a caller-supplied Authorization
 * header, and returns the trip response wrapped in ApiResponse.
 */
package app.network.api

import app.network.request.TomTomLocationRequest
import app.network.response.TomTomLocationResponse
import event.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LocationBatchApi {
    /**
     * Retrofit resolves this relative path, including its fixed query parameter, against the base
     * URL it is built with.
     */
    @POST("v5/location/batch?ut=usr")
    suspend fun uploadLocations(
        @Header("Authorization") authentication: String,
        @Body request: TomTomLocationRequest
    ): ApiResponse<TomTomLocationResponse>
}
