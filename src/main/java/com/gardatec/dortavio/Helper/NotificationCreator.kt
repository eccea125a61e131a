/*
 * Builds the notification to be posted under NOTIFICATION_ID and registers a silent channel for it
 * with the system. The channel is built and registered on every call, and the notification is tied
 * to the same channel id, so the channel exists before anything posts the notification.
 */
package com.gardatec.dortavio.Helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat

import com.gardatec.dortavio.R

object NotificationCreator {
    const val NOTIFICATION_ID = 1094
    private const val NOTIFICATION_CHANNEL_ID = "my_channel_01"
    private const val NOTIFICATION_CHANNEL_NAME = "RadarServiceChannelName"

    fun getNotification(context : Context): Notification {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Silent notification channel.
        val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
        // Channel sound settings only apply when the channel is first created, so changing this
        // later has no effect on installs where the channel already exists.
        channel.setSound(null, null)

        val notification: Notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.foreground_main))
            .setSmallIcon(R.drawable.ic_drivesmarternotification)
            .setContentText(context.getString(R.string.foreground_subtitle))
            .build()

        // Create a notification channel.
        manager.createNotificationChannel(channel)
        return notification
    }
}
