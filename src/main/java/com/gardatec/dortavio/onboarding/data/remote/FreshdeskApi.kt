/*
 * Declares Retrofit suspend endpoints for posting a support ticket and reading one ticket field's
 * choices.
 */
package com.gardatec.dortavio.onboarding.data.remote

import com.gardatec.dortavio.model.FreshdeskCountriesResponse
import com.gardatec.dortavio.onboarding.data.remote.request.FormInfoRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import dortavio.core.common.network.RequestResult

interface FreshdeskApi {
    /**
     * Posts the request as the JSON body and returns the result wrapped in RequestResult.
     */
    @POST("api/v2/tickets")
    suspend fun submitForm(
        @Body formModel: FormInfoRequest,
    ): RequestResult<Unit>

    /**
     * Fetches the ticket field by a fixed id; the repository maps its choices to countries.
     */
    @GET("api/v2/admin/ticket_fields/47000926158")
    suspend fun getCountries(): FreshdeskCountriesResponse
}
