/*
 * Posts and cancels two silent notifications, one for the next navigation maneuver and one for the
 * current alert, each under its own fixed id so every new post replaces the previous one. The
 * maneuver path turns a Mapbox turn icon into the large icon and remembers the last primary
 * maneuver so an unchanged maneuver updates quietly. The alert path remembers the last alert id so
 * the car extension with its action buttons is attached once per alert. Both paths create their
 * channel on each call and point taps at the registered activity; the cancel methods reset the
 * remembered state.
 */
package com.gardatec.maps.domain.utility

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.car.app.notification.CarAppExtender
import androidx.car.app.notification.CarPendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.gardatec.alerts.data.model.Alert
import com.gardatec.alerts.data.model.AlertWithVoting
import com.gardatec.alerts.data.model.DefenderAlert
import com.gardatec.alerts.data.model.RadarAlertModel
import alerts.scout.ClickEvent
import alerts.scout.LockAlert
import alerts.scout.VerifyScoutReport
import alerts.scout.PoliceSpotted
import alerts.scout.RadarReportNotThere
import alerts.scout.VerifyRadarReport
import alerts.scout.UnlockRadar
import alerts.scout.ScoutNotThere
import android.app.Activity
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import com.gardatec.maps.presentation.utils.NotificationIntentCreatorHolder
import app.resources7.DrawableIds
import app.resources7.StringResources
import resources.ThemeIds
import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.data.CommonData
import com.gardatec.maps.data.datasource.SpannableDistanceFormatter
import com.mapbox.navigation.base.internal.maneuver.ManeuverTurnIcon
import com.mapbox.navigation.tripdata.maneuver.api.MapboxTurnIconsApi
import com.mapbox.navigation.tripdata.maneuver.model.Maneuver
import com.mapbox.navigation.tripdata.maneuver.model.PrimaryManeuver
import com.mapbox.navigation.tripdata.maneuver.model.TurnIconResources
import com.gardatec.maps.MapConstants

/**
 * Holds the mutable state of both notification paths, so calls for one notification should come
 * from one thread at a time.
 */
class NotificationHelper(
    private val applicationContext: Context,
    private val navigationIntentCreatorHolder: NotificationIntentCreatorHolder,
    private val appBackgroundStateHolder: AppBackgroundStateHolder,
    private val prefsHelper: PreferencesHelper,
    private val commonData: CommonData,
    private val tbtDistanceFormatter: SpannableDistanceFormatter
) {
    /**
     * Default turn icon set that turnIconsApi is built with.
     */
    private var turnIconResources = TurnIconResources.defaultIconSet()
    private val turnIconsApi = MapboxTurnIconsApi(turnIconResources)
    private val notificationManager = NotificationManagerCompat.from(applicationContext)
    /**
     * Id of the alert whose car extension was last attached; null after cancelAlertNotification,
     * so the next alert is treated as new.
     */
    private var currentNotificationAlertId: String? = null
    /**
     * Primary maneuver of the last posted maneuver notification; compared on the next post to
     * decide whether it alerts again.
     */
    private var lastManeuver: PrimaryManeuver? = null

    fun showManeuverNotification(isCarApp: Boolean, maneuvers: List<Maneuver>) {
        // The first maneuver is the upcoming one; an empty list throws NoSuchElementException
        // here.
        val maneuver = maneuvers.first()
        val degrees = maneuver.primary.degrees
        // generateTurnIcon returns an Expected; on error the fold does nothing and no notification
        // is posted or updated.
        turnIconsApi.generateTurnIcon(
            maneuver.primary.type,
            degrees?.toFloat(),
            maneuver.primary.modifier,
            maneuver.primary.drivingSide
        ).fold(
            { },
            { turnIcon -> showManeuverTurnIconNotification(maneuver, isCarApp, turnIcon) }
        )
    }

    private fun showManeuverTurnIconNotification(maneuver: Maneuver, isCarApp: Boolean, turnIcon: ManeuverTurnIcon) {
        // Created on every call; re-creating a channel with an existing id does not add a second
        // channel, so repeated posts stay on one channel.
        val channel = NotificationChannel(
            "maneuver_notifications_silent", "Maneuver notifications. No sound",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.setDescription("Used to show maneuvers when the app is in the background")
        // Clearing the sound keeps background maneuver updates silent even if the system would use
        // a default.
        channel.setSound(null, null)
        notificationManager.createNotificationChannel(channel)

        // The icon resource is inflated through ManeuverIconTheme so its theme attributes resolve;
        // a null icon leaves the notification without a large icon.
        val largeIcon = turnIcon.icon?.let { icon ->
            AppCompatResources.getDrawable(
                ContextThemeWrapper(applicationContext, ThemeIds.ManeuverIconTheme),
                icon
            )?.toBitmap()
        }

        // Ongoing and not auto-cancelled, so the user cannot swipe it away; it is removed only by
        // cancelManeuverNotification. setOnlyAlertOnce is true when the primary maneuver equals
        // the last posted one, so distance updates for the same turn do not re-alert, while a new
        // turn does.
        var notificationBuilder = NotificationCompat.Builder(
            applicationContext, "maneuver_notifications_silent"
        )
            .setSmallIcon(DrawableIds.ic_drivesmarternotification)
            .setLargeIcon(largeIcon)
            .setContentTitle(applicationContext.getString(StringResources.drive_smarter_navigation))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(false)
            .setOnlyAlertOnce(lastManeuver == maneuver.primary)
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_NAVIGATION)
        if (isCarApp) {
            // The car extension shows the maneuver text as its title and raises importance to high
            // for the car screen; taps launch the car app service by class name.
            notificationBuilder = notificationBuilder.extend(
                CarAppExtender.Builder()
                    .setContentTitle(maneuver.primary.text)
                    .setSmallIcon(DrawableIds.ic_notification_empty)
                    .setImportance(NotificationManager.IMPORTANCE_HIGH)
                    .setContentIntent(
                        CarPendingIntent.getCarApp(
                            applicationContext,
                            0,
                            Intent().setClassName(applicationContext, MAIN_CAR_APP_SERVICE),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    ).build()
            )
        }

        // When no intent creator is registered, the notification has no tap action.
        navigationIntentCreatorHolder
            .notificationIntentCreator
            ?.apply {
                // The registered intent creator is the activity that is reopened.
                val activity = this as Activity
                // REORDER_TO_FRONT brings an existing instance of the activity forward instead of
                // starting another one.
                val resultIntent = Intent(activity, activity.javaClass).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // Request code 133 is shared by both notification paths; FLAG_UPDATE_CURRENT makes
                // each call refresh the same PendingIntent rather than create a new one.
                val pendingIntent = PendingIntent.getActivity(
                    activity,
                    133,
                    resultIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                pendingIntent?.apply(notificationBuilder::setContentIntent)
            }

        // The content text is set only when a remaining distance is known; otherwise the
        // notification shows just the title.
        maneuver.stepDistance.distanceRemaining?.let { distanceRemaining ->
            notificationBuilder.setContentText(tbtDistanceFormatter.formatDistance(distanceRemaining))
        }
        // The fixed id replaces the previous maneuver notification instead of stacking a new one.
        notificationManager.notify(MapConstants.NOTIFICATION_ID_BACKGROUND_MANEUVER, notificationBuilder.build())
        // Recorded only after a successful notify, so the next post of the same maneuver is quiet.
        lastManeuver = maneuver.primary
    }

    /**
     * True only when the app is in the background, visual notifications are off (default false),
     * and Android Auto is not running; showAlertNotification posts nothing when this is true.
     */
    fun shouldNotifyInBackground(): 
            Boolean = appBackgroundStateHolder.isAppInBackground &&
            !prefsHelper.getBooleanValue(StringResources.key_enable_visual_notifications, false) &&
            !commonData.isAndroidAutoRunning

    /**
     * Builds a broadcast whose action and extra key are both the ClickEvent class name and whose
     * extra value is the concrete event's class name, such as that of ScoutNotThere.
     */
    fun createActionIntent(clickEvent: ClickEvent, requestCode: Int): PendingIntent {
        // Extras are not part of PendingIntent identity, so the request code keeps two buttons
        // apart; reusing a code with FLAG_UPDATE_CURRENT rewrites the extras of the existing one.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext, requestCode,
            Intent(ClickEvent::class.java.name).apply { putExtra(ClickEvent::class.java.name, clickEvent::class.java.name) },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return pendingIntent
    }

    fun cancelAlertNotification() {
        notificationManager.cancel(MapConstants.NOTIFICATION_ID_BACKGROUND_ALERT)
        // Reset so a later post of the same alert gets its car extension again.
        currentNotificationAlertId = null
    }

    fun cancelManeuverNotification() {
        notificationManager.cancel(MapConstants.NOTIFICATION_ID_BACKGROUND_MANEUVER)
        // Reset so the next maneuver notification alerts even if it repeats the last maneuver.
        lastManeuver = null
    }

    fun showAlertNotification(resources: Resources, alert: Alert) {
        if (shouldNotifyInBackground()) return
        val channel = NotificationChannel(
            "alert_notifications_silent", "Alert notifications. No sound",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.setDescription("Used to show alerts when the app is in the background")
        channel.setSound(null, null)
        notificationManager.createNotificationChannel(channel)

                // Every alert type takes its icon from alert.type.alertResId.
                val alertIcon = when (alert) {
            is DefenderAlert -> alert.type.alertResId
            else -> alert.type.alertResId
        }

        // The name resource may contain line breaks; they are replaced with spaces so it reads as
        // one line. Auto-cancel removes the notification when tapped.
        val notificationBuilder = NotificationCompat.Builder(
            applicationContext, "alert_notifications_silent"
        )
            .setSmallIcon(DrawableIds.ic_drivesmarternotification)
            .setLargeIcon(ContextCompat.getDrawable(applicationContext, alertIcon)?.toBitmap())
            .setContentTitle(resources.getString(StringResources.drive_smarter_alerts))
            .setContentText(resources.getString(alert.type.nameResId).replace("\n", " "))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        // Car extension and actions are attached only when the alert id changes. Example: posting
        // alert "a" twice gives car actions on the first post only; after cancelAlertNotification,
        // "a" gets them again.
        if (alert.id != currentNotificationAlertId) {
            currentNotificationAlertId = alert.id
            val currentCarNotificationBuilder = CarAppExtender.Builder()
                .setChannelId("alert_notifications_silent")
                .setSmallIcon(alertIcon)
                .setContentTitle(resources.getString(alert.type.nameResId).replace("\n", " "))
                .setImportance(NotificationManager.IMPORTANCE_HIGH)
            // Defender alerts and types other than those below get no car action buttons.
            if (alert !is DefenderAlert) {
                // Voting alerts offer verify (code 1) and not there (code 0).
                if (alert is AlertWithVoting)
                    currentCarNotificationBuilder.addAction(
                        DrawableIds.alert_verify,
                        resources.getString(StringResources.alert_verify_report).replace("\n", " "),
                        createActionIntent(VerifyScoutReport, 1)
                    )
                        .addAction(
                            DrawableIds.alert_not_there,
                            resources.getString(StringResources.alert_not_there).replace("\n", " "),
                            createActionIntent(ScoutNotThere, 0)
                        )
                else if (alert is RadarAlertModel)
                    // A radar without a live report gets unlock when locked out, or police spotted
                    // (code 0) and lock (code 1) when not; the last else pairs with the liveAlert
                    // check, giving live radar reports verify (code 0) and not there (code 1).
                    if (alert.liveAlert == null)
                        if (alert.lockedOut) {
                            val unlockRadar = resources.getString(StringResources.button_radar_unlock)
                            val unlockRadarIntent = createActionIntent(UnlockRadar, 0)
                            currentCarNotificationBuilder.addAction(
                                DrawableIds.ic_radar_lock_open,
                                unlockRadar,
                                unlockRadarIntent
                            )
                        } else currentCarNotificationBuilder.addAction(
                            DrawableIds.ic_radar_alert_police,
                            resources.getString(StringResources.button_radar_police_spotted)
                                .replace("\n", " "),
                            createActionIntent(PoliceSpotted, 0)
                        )
                            .addAction(
                                DrawableIds.ic_radar_alert_lock,
                                resources.getString(StringResources.button_radar_lock_out)
                                    .replace("\n", " "),
                                createActionIntent(LockAlert, 1)
                            )
                    else currentCarNotificationBuilder.addAction(
                        DrawableIds.alert_verify,
                        resources.getString(StringResources.alert_verify_report).replace("\n", " "),
                        createActionIntent(VerifyRadarReport, 0)
                    )
                        .addAction(
                            DrawableIds.alert_not_there,
                            resources.getString(StringResources.alert_not_there).replace("\n", " "),
                            createActionIntent(RadarReportNotThere, 1)
                        )
            }
            // extend changes notificationBuilder itself, so the returned builder need not be kept.
            notificationBuilder.extend(
                currentCarNotificationBuilder.setContentIntent(
                    CarPendingIntent.getCarApp(
                        applicationContext,
                        0,
                        Intent().setClassName(applicationContext, MAIN_CAR_APP_SERVICE),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                ).build()
            )
        }

        navigationIntentCreatorHolder
            .notificationIntentCreator
            ?.apply {
                // The registered intent creator must be an Activity; any other type makes this
                // cast throw ClassCastException.
                val activity = this as Activity
                val resultIntent = Intent(activity, activity.javaClass).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                val pendingIntent = PendingIntent.getActivity(
                    activity,
                    133,
                    resultIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                pendingIntent?.apply(notificationBuilder::setContentIntent)
            }
        // Same fixed id on every call, so only the latest alert is shown.
        notificationManager.notify(MapConstants.NOTIFICATION_ID_BACKGROUND_ALERT, notificationBuilder.build())
    }

    companion object {
        /**
         * The car app service that tapping a car notification opens. It is named, not referenced,
         * so this helper does not depend on the car sessions the service builds.
         */
        private const val MAIN_CAR_APP_SERVICE = "com.gardatec.maps.service.MainCarAppService"
    }
}
