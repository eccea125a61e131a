/*
 * Declares two Retrofit suspend endpoints under v5/in-app-notifications. One fetches the
 * notification list and the other deletes one notification by id, and both return their outcome
 * wrapped in RequestResult.
 */
package com.gardatec.subscriptions.data.remote

import com.gardatec.subscriptions.data.remote.response.SubscriptionsNotificationsResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import dortavio.core.common.network.RequestResult

interface SubscriptionApi {

    @GET("v5/in-app-notifications?ut=usr")
    suspend fun getSubscriptionsNotifications(
        @Header("Authorization") authentication: String
    ): RequestResult<SubscriptionsNotificationsResponse>

    /**
     * The id is substituted into the path, and the caller must pass the whole Authorization header
     * value, including its scheme.
     */
    @DELETE("v5/in-app-notifications/{id}?ut=usr")
    suspend fun deleteSubscriptionNotification(
        @Header("Authorization") authentication: String,
        @Path("id") id: Int
    ): RequestResult<Unit>
}
