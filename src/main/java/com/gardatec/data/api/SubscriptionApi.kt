/*
 * Retrofit endpoint that posts a purchase token with an Authorization header and returns the
 * server's subscription record wrapped in RequestResult.
 */
package com.gardatec.data.api

import com.gardatec.data.model.SendSubscriptionRequest
import com.gardatec.data.model.SendSubscriptionResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import dortavio.core.common.network.RequestResult

interface SubscriptionApi {

    /**
     * The path always sends the fixed ut query value, and the suspend call must run inside a
     * coroutine.
     */
    @POST("v5/android/mobile/subscribe?ut=usr")
    suspend fun sendSubscription(
        @Header("Authorization") authentication: String,
        @Body sendSubscriptionRequest: SendSubscriptionRequest
    ) : RequestResult<SendSubscriptionResponse>

}
