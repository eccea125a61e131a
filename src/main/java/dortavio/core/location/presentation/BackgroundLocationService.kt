/*
 * Runs a foreground location service that is controlled by start and stop intent actions. On start
 * it collects fixes from the injected repository on an IO coroutine scope. Each fix, or each error
 * message, replaces the text of one ongoing notification. The notification builder is shared
 * between those updates and the startForeground call. Destroying the service cancels the scope,
 * which ends collection.
 */
package dortavio.core.location.presentation

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.annotation.Nullable
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dortavio.core.location.R
import dortavio.core.location.domain.LocationRepository

@AndroidEntryPoint
class BackgroundLocationService : Hilt_BackgroundLocationService() {
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, and onDestroy cancels
     * the scope.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Inject
    @Named("google_location_repo")
    lateinit var locationRepository: LocationRepository

    @Inject lateinit var notificationManager: NotificationManager

    /**
     * Every notify reuses this one builder, so setContentText changes it in place and later builds
     * keep the most recent text.
     */
    private val notification = NotificationCompat
        .Builder(this, NOTIFICATION_CHANNEL_ID)
        .setSmallIcon(R.mipmap.ic_launcher_foreground)
        .setOngoing(true)

    @Nullable
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // Returning null means clients cannot bind, so the service is only driven through
        // startService intents.
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent, which Android sends when it recreates a sticky service, or any unknown
        // action, matches no branch and does nothing.
        when (intent?.action) {
            ACTION_START -> start()
            ACTION_STOP -> stop()
        }
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }

    private fun start() {
        // The catch sits before onEach, so it only handles errors from the repository flow; after
        // printing the error, collection ends.
        locationRepository.fetchLocationUpdates(interval = LOCATION_UPDATES_INTERVAL)
            .catch { it.printStackTrace() }
            .onEach { result ->
                result.exceptionOrNull()?.let {
                    notificationManager.notify(
                        NOTIFICATION_ID,
                        notification
                            .setContentText(it.message)
                            .build()
                    )
                } ?: run {
                    // The exception was null on this branch, so getOrThrow returns the location
                    // and does not throw.
                    result.getOrThrow().let { location ->
                        notificationManager.notify(
                            NOTIFICATION_ID,
                            notification
                                .setContentText(
                                "Location: " +
                                        "(${location.latitude}, ${location.longitude}, " +
                                        "with speed: ${location.speed} )"
                            ).build()
                        )
                    }
                }
            }
            .launchIn(serviceScope)
        // From Android Q onward the location foreground type is declared here; older versions take
        // no type argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                NOTIFICATION_ID,
                notification.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            startForeground(
                NOTIFICATION_ID,
                notification.build()
            )
        }
    }

    private fun stop() {
        // DETACH leaves the notification on screen after the service stops being foreground.
        stopForeground(STOP_FOREGROUND_DETACH)
        stopSelf()
    }

    companion object {
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
        const val LOCATION_UPDATES_INTERVAL = 10_000L
        const val NOTIFICATION_ID = 1001
        const val NOTIFICATION_CHANNEL_ID = "location"
    }
}
