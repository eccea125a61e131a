/*
 * A fun interface, so a lambda can supply the PendingIntent.
 */
package com.gardatec.maps.presentation.utils

import android.app.PendingIntent

fun interface NotificationIntentCreator {
    fun createNotificationIntent(): PendingIntent
}
