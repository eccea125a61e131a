/*
 * Retrofit endpoints to list camera parking-mode notifications and delete one by id, each taking
 * the Authorization header value from the caller.
 */
package com.gardatec.dortavio.notifications.data.remote

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import dortavio.core.common.network.RequestResult

interface DeviceNotificationApi {

    @GET("v2/mode/user/notifications/?deviceType=camera")
    suspend fun fetchParkingModeNotifications(
        @Header("Authorization") token: String
    ): RequestResult<List<DeviceNotificationResponse>>

    /**
     * notificationId fills the path segment, so it takes the id from a listed notification.
     */
    @DELETE("v2/mode/user/notification/{notificationId}")
    suspend fun deleteNotification(
        @Header("Authorization") token: String,
        @Path("notificationId") notificationId: String
    ): RequestResult<Unit>
}
