// Stand-in for the Mapbox Navigation trip notification hook.
package com.mapbox.navigation.base.trip.notification

import androidx.core.app.NotificationCompat

fun interface TripNotificationInterceptor {
    fun intercept(builder: NotificationCompat.Builder): NotificationCompat.Builder
}
