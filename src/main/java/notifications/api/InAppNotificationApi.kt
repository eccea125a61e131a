/*
 * Retrofit interface for listing and deleting in-app notifications; each call sends the given
 * Authorization header and returns an ApiResponse.
 */
package notifications.api

import app.notifications.model.SubscriptionsNotificationsResponse
import event.ApiResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface InAppNotificationApi {

    @GET("v5/in-app-notifications?ut=usr")
    suspend fun getInAppNotifications(
        @Header("Authorization") authentication: String?
    ): ApiResponse<SubscriptionsNotificationsResponse>

    /**
     * The id fills the {id} path segment, so an id of 7 requests v5/in-app-notifications/7?ut=usr.
     */
    @DELETE("v5/in-app-notifications/{id}?ut=usr")
    suspend fun deleteInAppNotification(
        @Header("Authorization") authentication: String?,
        @Path("id") id: Int
    ): ApiResponse<Unit>
}
