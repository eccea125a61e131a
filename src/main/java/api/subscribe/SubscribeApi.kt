/*
 * Declares one Retrofit suspend call that posts a subscription request with a caller-supplied
 * Authorization header value and returns a wrapped SubscriptionResponse.
 */
package api.subscribe

import app.subscription.SubscriptionRequest
import app.subscription.SubscriptionResponse
import event.ApiResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SubscribeApi {
    @POST("v5/android/mobile/subscribe?ut=usr")
    suspend fun subscribe(
        @Header("Authorization") authentication: String,
        @Body sendSubscriptionRequest: SubscriptionRequest
    ): ApiResponse<SubscriptionResponse>
}
