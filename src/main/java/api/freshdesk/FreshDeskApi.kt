/*
 * Declares two Retrofit suspend endpoints, one that loads the country list and one that posts a
 * filled support form, each wrapping its result in ApiResponse.
 */
package api.freshdesk

import app.feedback.FormInfoRequest
import app.model.FreshdeskCountriesResponse
import event.ApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FreshDeskApi {

    @GET("v5/fresh-desk/countries")
    suspend fun fetchCountries(): ApiResponse<FreshdeskCountriesResponse>

    @POST("v5/fresh-desk/ticket")
    suspend fun submitTicket(
        @Body formModel: FormInfoRequest
    ): ApiResponse<Unit>
}
