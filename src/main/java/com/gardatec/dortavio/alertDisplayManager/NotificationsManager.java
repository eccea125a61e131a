/*
 * Posts one ongoing, low-importance status notification that opens the main screen when tapped. It
 * is posted only when the user's visual-notification preference is on and the system allows
 * notifications. showNotification builds the tap intent, the notification and its channel, in that
 * order. It registers the channel before checking the preference and posting.
 */
package com.gardatec.dortavio.alertDisplayManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.gardatec.dortavio.R;
import com.gardatec.dortavio.view.screens.MainActivity;

public class NotificationsManager {

    public static void showNotification(Context mContext) {
        final Intent notificationIntent = new Intent(mContext, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        final PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        // The builder and the channel created below must use the same channel ID, or the
        // notification would be tied to a channel that was never registered.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext,"10001");

        builder.setSmallIcon(R.drawable.ic_drivesmarternotification);

        builder.setContentTitle(null)
                .setContentText("Running")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        builder.setOngoing(true);

        final NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        final NotificationChannel channel = new NotificationChannel("10001", "EscortLive", NotificationManager.IMPORTANCE_MIN);
        builder.setChannelId("10001");
        mNotificationManager.createNotificationChannel(channel);

        // The preference defaults to false, so nothing is posted until the user has switched
        // visual notifications on.
        boolean showNotifications = PreferenceManager
                .getDefaultSharedPreferences(mContext)
                .getBoolean(mContext.getString(R.string.key_enable_visual_notifications), false);
        if (showNotifications && mNotificationManager.areNotificationsEnabled()) {
            // The fixed notification ID of 0 means each call replaces the previous notification
            // instead of adding another one.
            mNotificationManager.notify(0, builder.build());
        }
    }
}
