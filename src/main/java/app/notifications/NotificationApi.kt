/*
 * Retrofit endpoints that list and delete the user's device notifications, each returning an
 * ApiResponse.
 */
package app.notifications

import event.ApiResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface NotificationApi {

    /**
     * The query fixes deviceType to camera, and the token is sent unchanged as the Authorization
     * header.
     */
    @GET("v2/mode/user/notifications/?deviceType=camera")
    suspend fun getNotifications(
        @Header("Authorization") token: String
    ): ApiResponse<List<DeviceNotificationResponse>>

    @DELETE("v2/mode/user/notification/{notificationId}")
    suspend fun deleteNotification(
        @Header("Authorization") token: String,
        @Path("notificationId") notificationId: String
    ): ApiResponse<Unit>
}
