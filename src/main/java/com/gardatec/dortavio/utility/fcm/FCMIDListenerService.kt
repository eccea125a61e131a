/*
 * Turns incoming Firebase data messages into a system notification and, for incident reports, also
 * opens a screen directly. onMessageReceived maps the data payload onto a NotificationMessage with
 * Gson, rewrites its date for display and takes the title and body from the notification part. It
 * then builds the channel, the tap intent and the notification. getNotificationTitle supplies both
 * the channel description and the notification title.
 */
package com.gardatec.dortavio.utility.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import androidx.core.app.NotificationCompat
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.NotificationActivity
import com.gardatec.dortavio.view.screens.RouterActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import app.model.NotificationMessage
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FCMIDListenerService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "FCMApp"
        const val MESSAGE_SERIALIZED = "NOTIFICATION_MESSAGE"
        const val name = "smart_sight_update"
        /**
         * The incoming date must start in the yyyy-MM-dd form, and it is shown as MMM dd, yyyy
         * with English month names.
         */
        private val inFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        private val outFormatter = SimpleDateFormat("MMM dd, yyyy", Locale.US)
    }

    private val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    fun getNotificationTitle(notiMessage: NotificationMessage): String {
        // Type is preferred and mode is used when type is absent. With no match, a missing title
        // gives an empty string.
        val t = notiMessage.type ?: notiMessage.mode
        val type = NotificationType.fromValue(t)
        if (type != null)
            return getString(type.title)
        return notiMessage.title.orEmpty()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message with no data payload is ignored, even if it carries a notification part.
        if (remoteMessage.data.isEmpty()) return
        // The data map passes through JSONObject only to become a JSON string, which Gson maps
        // onto NotificationMessage fields by name.
        val jsonObject = JSONObject(remoteMessage.data)
        val gson = Gson()
        val msg = jsonObject.toString()
        var notiMessage: NotificationMessage = gson.fromJson(msg, NotificationMessage::class.java)
        val dateString = notiMessage.date ?: notiMessage.dateTime
        if (null != dateString) {
            // Only the text before the first T is parsed, so a timestamp with a time part still
            // fits the pattern; on a parse failure, dateTime keeps whatever Gson set.
            val parts = dateString.split("T")
            val validParts = parts.dropLastWhile { it.isEmpty() }.toTypedArray()
            try {
                val datePart = validParts.firstOrNull() ?: ""
                val date = inFormatter.parse(datePart)
                notiMessage.dateTime = if (null == date) null else outFormatter.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // These overwrite any title or description from the data, and become null without a
        // notification part; getNotificationTitle falls back to this title.
        notiMessage.title = remoteMessage.notification?.title
        notiMessage.description = remoteMessage.notification?.body

        val intent = Intent(this, RouterActivity::class.java)
        // Tapping brings an existing RouterActivity forward instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("key_from_notification", true)

        Log.d(TAG, "Notification: $notiMessage")
        val channelId = getString(R.string.noti_channel_id)

        val mChannel =
            NotificationChannel(
                channelId,
                name,
                NotificationManager.IMPORTANCE_HIGH
            )

        // Configure the notification channel.
        mChannel.description = getNotificationTitle(notiMessage)
        mChannel.enableLights(true)
        mChannel.lightColor = Color.RED
        mChannel.setShowBadge(true)
        notificationManager.createNotificationChannel(mChannel)

        // Incident reports pass their report id to RouterActivity, and every other message passes
        // its mode.
        if (notiMessage.type != null && notiMessage.type == NotificationType.FNOL.value) {
            intent.putExtra(
                "fnol",
                notiMessage.reportId
            )
        } else {
            intent.putExtra("mode", notiMessage.mode)
        }
        // The fixed request code together with FLAG_CANCEL_CURRENT replaces the earlier pending
        // intent, so a tap delivers the latest message's extras.
        val pendingIntent =
            PendingIntent.getActivity(
                this, 7878,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // The content text falls back to the reformatted date when the notification part had no
        // body.
        val notificationBuilder =
            NotificationCompat.Builder(
                this,
                getString(R.string.noti_channel_id)
            )
                .setContentTitle(getNotificationTitle(notiMessage))
                .setContentText(
                    notiMessage.description ?: notiMessage.dateTime
                )
                .setSmallIcon(R.drawable.ic_tints)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_launcher
                    )
                )
                .setWhen(Date().time)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        // Because the id is fixed, each new notification replaces the previous one; nothing is
        // posted when the user has turned notifications off.
        if (notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(
                7878,
                notificationBuilder.build()
            )
        }
        // Incident reports also open NotificationActivity at once with the whole message, whether
        // notifications are enabled or not.
        if (notiMessage.type != null && notiMessage.type == NotificationType.FNOL.value) {
            val notificationMessageIntent = Intent(applicationContext, NotificationActivity::class.java)
            notificationMessageIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK.
            notificationMessageIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            notificationMessageIntent.putExtra(
                MESSAGE_SERIALIZED,
                notiMessage
            )
            startActivity(notificationMessageIntent)
        }
    }


    /**
     * Only delegates to the superclass; the token is not stored or sent here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

}
