/*
 * Runs as a foreground service that keeps location updates, Bluetooth dashcam scanning, dashcam
 * matching, navigation observers and radar alerts going. Only an ACTION_START intent with general
 * permissions granted moves it to the foreground with a silent notification and then calls
 * startMonitoring; any other start stops it. startMonitoring launches each long-running collection
 * in its own scope and guards each one with a job or flag check, so repeated starts do not
 * duplicate work. onDestroy cancels the scopes and stops Bluetooth, navigation and alerts, and
 * onTaskRemoved stops the service unless Android Auto is running.
 */
package com.gardatec.dortavio.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import android.content.pm.ServiceInfo
import com.gardatec.maps.domain.usecase.StopNavigationUseCase
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.NavigationController
import com.gardatec.maps.domain.utility.RadarAlertsManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.bluetooth.usecase.DashcamDeviceFlowProvider
import com.gardatec.dortavio.view.screens.RouterActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import dortavio.core.common.data.CommonData
import dortavio.core.location.domain.LocationRepository
import app.permissions.PermissionGroups
import app.permissions.hasAllPermissions
import dortavio.core.bt.BtManager
import dortavio.core.bt.usecase.AvailableDevicesUseCase

/**
 * Foreground service that manages BLE scanning, location tracking, and navigation.
 */
@AndroidEntryPoint
class DSForegroundService : BaseInjectedService() {

    // Coroutine Scopes
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Separate scopes let onDestroy cancel each area, and under a SupervisorJob a failed child
     * does not cancel its scope or the scope's other children.
     */
    private val scanScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val matchScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Dependencies (injected via Hilt)
    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var commonData: CommonData

    @Inject
    lateinit var btManager: BtManager

    @Inject
    lateinit var appLocationManager: NavigationController

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var scanDevicesUseCase: AvailableDevicesUseCase

    @Inject
    lateinit var matchDevicesUseCase: DashcamDeviceFlowProvider

    @Inject
    lateinit var resetNavigationSession: StopNavigationUseCase

    @Inject
    lateinit var alertsManager: RadarAlertsManager

    @Inject
    lateinit var locationHolder: LocationHolder

    // Jobs and State
    private var scanJob: Job? = null
    private var locationJob: Job? = null
    private var matchDevicesJob: Job? = null
    /**
     * These flags make restartObservers and reset run once per service instance, however often
     * startMonitoring runs; onDestroy clears them.
     */
    private var alertsInitialized = false
    private var appLocationManagerInitialized = false
    var lastScanStartTime = 0L

    // Notification builder, created on first use
    private val notification by lazy {
        NotificationCompat.Builder(
            this@DSForegroundService,
            NOTIFICATION_CHANNEL_ID
        )
    }

    companion object {
        /**
         * Any start intent without this action, including a null intent, makes onStartCommand stop
         * the service.
         */
        const val ACTION_START = "ACTION_START"
        /**
         * Repeated startForeground calls use this id, so they update one notification instead of
         * adding another.
         */
        private const val NOTIFICATION_ID = 1001
        private const val NOTIFICATION_CHANNEL_NAME = "Drive Smarter"
        private const val NOTIFICATION_CHANNEL_ID = "drive_smarter_foreground_service"
        private const val SCAN_BREAK_DURATION = 5_000L  // 5 seconds
        private const val SCAN_DURATION = 25 * 60 * 1_000L  // 25 minutes
        private const val SCAN_RESTART_DISABLE_TIME = 10_000L  // 10 seconds
    }

    /**
     * Initiates location monitoring and BLE device scanning when service starts.
     */
    fun startMonitoring() {
        // Prevent multiple initializations
        if (locationJob?.isActive != true) {
            // The isActive check stops a repeated start from adding a second location collector.
            // An upstream exception reaches catch and ends the flow.
            locationJob = locationRepository
                .fetchLocationUpdates(500L)
                .map { it.getOrNull() }
                .catch { it.printStackTrace() }
                .onEach { location ->
                    locationHolder.updateLocation(location, false)
                }
                .launchIn(serviceScope)
        }

        // Initialize BLE scanning if we have required permissions
        if (hasAllPermissions(this@DSForegroundService, @Suppress("UNCHECKED_CAST") (PermissionGroups.getBluetoothPermissions() as List<String>)) &&
            btManager.isEnable
        ) {
            // This block runs only when Bluetooth permissions are granted and Bluetooth is on;
            // otherwise nothing here retries until startMonitoring is called again.
            if (scanJob?.isActive != true) {
                // scanJob is the outer job and the inner launch is its child, so scanJob stays
                // active while the collection runs, and cancelling scanJob stops the collection.
                scanJob = scanScope.launch {
                    launch {
                        // cancellable makes the collection check for cancellation on each
                        // emission, so a cancelled job stops between values.
                        scanDevicesUseCase()
                            .cancellable()
                            .collect(ServiceEventCollector(this@DSForegroundService))
                    }
                }
            }
        }

        // Start device matching if not already running
        if (matchDevicesJob?.isActive != true) {
            // The empty collector drops every value; the collection only keeps the upstream flow
            // running until the job or matchScope is cancelled.
            matchDevicesJob = matchScope.launch(Dispatchers.IO) {
                matchDevicesUseCase.observeDashcamDevices().collect { }
            }
        }

        // Initialize navigation manager if not already initialized
        if (!appLocationManagerInitialized) {
            appLocationManager.restartObservers()
            appLocationManagerInitialized = true
        }

        // Initialize alerts manager if not already initialized
        if (!alertsInitialized) {
            alertsManager.reset()
            alertsInitialized = true
        }
    }

    /**
     * Binding is not supported; always returns null.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    /**
     * Cleans up resources and stops the service when destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        // Cancelling the three scopes ends the location, scan and match collectors; the calls
        // after it undo the rest of startMonitoring's work.
        serviceScope.cancel()
        scanScope.cancel()
        matchScope.cancel()
        btManager.disconnectAll()
        resetNavigationSession.stopNavigation()
        alertsManager.stop()
        alertsInitialized = false
        appLocationManager.stopNavigation()
        appLocationManagerInitialized = false
    }

    /**
     * Starts the service in foreground mode with a notification.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent?.action == ACTION_START) {
            // Without general permissions the service stops before it builds any notification or
            // calls startForeground.
            if (!hasAllPermissions(this@DSForegroundService, @Suppress("UNCHECKED_CAST") (PermissionGroups.getGeneralPermissions() as List<String>))) {
                stopSelf()
                return START_NOT_STICKY
            }
            try {
                // Set up notification channel
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                // Creating a channel whose id already exists does not change its importance, and
                // the null sound keeps the notification silent.
                val channel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    importance
                ).apply {
                    setSound(null, null)
                }
                notificationManager.createNotificationChannel(channel)

                // Configure notification
                notification.apply {
                    setContentTitle(getString(R.string.foreground_main))
                    setContentText(getString(R.string.foreground_subtitle))
                    // REORDER_TO_FRONT brings an existing RouterActivity to the front instead of
                    // stacking a new instance.
                    val notificationIntent = Intent(this@DSForegroundService, RouterActivity::class.java).apply {
                        this.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                    // Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent that each
                    // start updates; newer Android versions require a mutability flag, here
                    // FLAG_IMMUTABLE.
                    val pendingIntent = PendingIntent.getActivity(
                        this@DSForegroundService,
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    setContentIntent(pendingIntent)
                }

                // Start foreground service
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The type argument needs API 29, and the types named must also be declared
                    // for this service in the manifest.
                    startForeground(
                        NOTIFICATION_ID,
                        notification.build(),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE or ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                    )
                } else {
                    startForeground(NOTIFICATION_ID, notification.build())
                }
                // Monitoring starts only once the service is in the foreground.
                startMonitoring()
            } catch (e: Exception) {
                // Any failure in channel setup, the foreground start or startMonitoring removes
                // the notification and stops the service.
                e.printStackTrace()
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            // Every path returns START_NOT_STICKY, so the system does not recreate the service
            // after killing it.
            return START_NOT_STICKY
        }
        stopSelf()
        return START_NOT_STICKY
    }

    /**
     * Stops the service when the task is removed, unless Android Auto is running.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        // When the app's task is removed, the service stops unless Android Auto is running, in
        // which case it keeps running.
        if(!commonData.isAndroidAutoRunning) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }
}
