/*
 * Coordinates one incident upload from a dashcam. startIncident takes a wake lock, looks up the
 * dashcam, connects its gallery repository and watches the gallery events. When DeviceConnected
 * arrives it runs UploadVideoFlow. Until then, a parallel job waits up to DELAY_WIFI and winds the
 * incident down if an upload was marked or the device is gone. Progress reaches the UI through
 * three StateFlows and a rendezvous event channel, and each emit is launched in the application
 * scope rather than awaited. cancelAllJobs is the single teardown step: it cancels the jobs,
 * releases the wake lock and resets every state to null.
 */
package com.gardatec.dortavio.bluetooth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.PowerManager
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory
import com.gardatec.dortavio.utility.api.FirmwareApiRepository
import com.gardatec.dortavio.utility.gallery.GalleryRepositoryProvider
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.data.CommonData
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.GalleryRepository
import com.gardatec.gallery.domain.models.GalleryEvent
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.network.util.NetworkConnectivityChecker
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import com.gardatec.dortavio.Helper.ActivityListenerHelper
import dortavio.core.location.domain.getSpeedIn
import com.gardatec.dortavio.model.DashCamera
import app.model.EventData
import app.model.FnolRequest
import app.model.MediaUploadResponse
import app.model.UploadResponse
import app.navigation.UnitPreferences
import app.resources7.StringResources
import com.gardatec.gallery.data.local.FileStorageSource
import dortavio.core.common.ApplicationScope
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DSDevice
import dortavio.core.common.network.util.NetworkStatusMonitor
import dortavio.core.location.domain.SpeedUnit
import java.io.File
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A manager for downloading and uploading
 * the incident video and the map.
 */
class IncidentManager internal constructor(
    private val context: Context,
    private val btManager: BtManager,
    internal val commonData: CommonData,
    private val activityListenerHelper: ActivityListenerHelper,
    internal val fileStorageSource: FileStorageSource,
    internal val scope: ApplicationScope,
    internal val vehicleListHandler: VehicleListHandler,
    private val authSession: UserAuthSession,
    private val galleryRepoHolder: GalleryRepoHolder,
    internal val networkMonitor: NetworkStatusMonitor,
    internal val apiServicesFactory: ApiRepositoryFactory
) {

    companion object {
        /**
         * 30,000 ms is the longest awaitUploadTimeout waits for the upload notification.
         */
        private const val DELAY_WIFI = 30_000L
        private const val DELAY_INCIDENT_VIDEO_PREPARE = 60_000L
        private const val KILO = 1024
        /**
         * Started by its class name through setClassName, so this code needs no compile-time
         * reference to that activity.
         */
        private const val MAYDAY_ACTIVITY = "com.gardatec.dortavio.view.screens.MayDayTimerActivity"
    }

    /**
     * Lazy, so the system service is looked up only when the first incident takes a wake lock.
     */
    private val powerManager by lazy { context.getSystemService(Context.POWER_SERVICE) as PowerManager }

    // Mutable Flows
    internal val _incidentLoadingStateFlow = MutableStateFlow<IncidentLoadingState?>(null)
    /**
     * Null means there is nothing to show. FileDownloadCoroutine clears this flow in its finally
     * block, and cancelAllJobs clears all three flows.
     */
    internal val _incidentDownloadStateFlow = MutableStateFlow<IncidentDownloadState?>(null)
    internal val _incidentUploadStateFlow = MutableStateFlow<IncidentUploadState?>(null)

    // Incident events
    internal val _incidentEventChannel = Channel<BluetoothState>()
    /**
     * cancelAllJobs cancels every job field and sets it to null, so the next incident starts
     * without leftovers.
     */
    internal var fnolDownloadJob: Job? = null
    internal var delayJob: Job? = null
    private var galleryJob: Job? = null
    private var deviceConnectionJob: Job? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Set by markUploading and read by deviceConnectionJob once the wait ends. cancelAllJobs
     * resets it to false.
     */
    internal var isUploading = false

    /**
     * While this is non-null, gallery connection failures in startIncident raise no alert and do
     * not cancel the incident.
     */
    var maydayDevice: DSDevice? = null

    // Public Flow Getters
    val incidentLoadingStateFlow: StateFlow<IncidentLoadingState?> = _incidentLoadingStateFlow.asStateFlow()
    val incidentDownloadStateFlow: StateFlow<IncidentDownloadState?> = _incidentDownloadStateFlow.asStateFlow()
    val incidentUploadStateFlow: StateFlow<IncidentUploadState?> = _incidentUploadStateFlow.asStateFlow()
    /**
     * Channel() has no buffer, so a send suspends until a collector receives it. receiveAsFlow
     * hands each event to only one collector.
     */
    val incidentEventFlow: Flow<BluetoothState> = _incidentEventChannel.receiveAsFlow()
    /**
     * Created once and put back into btManager by every removeMaydayCallback call.
     */
    private val maydayDefaultCallback = DeviceConnectionListener(this)

    /**
     * Each call replaces the listeners already on btManager and restores the default mayday
     * callback before setting them.
     */
    fun registerBluetoothCallbacks() {
        removeMaydayCallback()
        btManager.fnolCallback = VideoEventTypeListener(this)
        btManager.videoUploadCallback = VideoEventIncidentListener(this)
    }

    /**
     * Null when no activity is tracked. setMaydayOption then does nothing.
     */
    internal val activity: Activity? get() = activityListenerHelper.currentActivity

    /**
     * Starts when an FNOL event
     * is received.
     */
    fun startIncident(event: AlertIncidentVideoMessage) {
        // Taken with no timeout. A lock and jobs left from an earlier incident are released first;
        // otherwise only cancelAllJobs releases it, including the early return below.
        wakeLock?.release()
        galleryJob?.cancel()
        deviceConnectionJob?.cancel()
        // A partial wake lock keeps the CPU running while the screen is off, so the upload can go
        // on in the background.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, IncidentManager::class.java.name)
        wakeLock?.acquire()
        val preSignedUrl = event.preSignedFNOLUrl
        val videoPath = event.videoPath
        val dsDevice = event.dsDevice
        // Find the dashcam of the device
        val dashCam = vehicleListHandler.findDashcamByDevice(dsDevice)
        // Without a dashcam the gallery cannot be reached, so cancelAllJobs releases the lock that
        // was just taken.
        if (dashCam == null) {
            cancelAllJobs()
            return
        } else {
            // One repository per dashcam, keyed by its id.
            val galleryRepository = (galleryRepoHolder as GalleryRepositoryProvider)
                .getRepository(dashCam.id)
            // Runs after the wait. If an upload was marked in the meantime, or BtManager no longer
            // lists the device, the whole incident is torn down.
            deviceConnectionJob = scope.launch {
                awaitUploadTimeout()
                if (isUploading) {
                    cancelAllJobs()
                    return@launch
                }
                val device = scope.fetchIncidentDevice(dsDevice, this@IncidentManager)
                if (device == null) {
                    cancelAllJobs()
                }
            }
            galleryJob = galleryRepository.galleryStateFlow.onEach { galleryState ->
                when (galleryState) {
                    GalleryEvent.DeviceConnected -> {
                        // Cancelled before the upload starts so that the timeout job cannot tear
                        // the incident down once the camera is connected.
                        deviceConnectionJob?.cancel()
                        emitLoadingState(
                            IncidentLoadingState(
                                R.string.incident_loading_title,
                                R.string.incident_sync_video_upload
                            )
                        )
                        launchIncidentTask(
                            device = dsDevice,
                            galleryRepository = galleryRepository,
                            preSignedUrl = preSignedUrl,
                            videoPath = videoPath
                        )
                    }

                    // These are intermediate steps of connecting and need no action.
                    GalleryEvent.ConnectingToCamera, GalleryEvent.ReadingParameters -> {
                        // no-op
                    }

                    else -> {
                        // Every remaining event is a connection failure. Failure is reported
                        // only when no mayday device is set.
                        if (maydayDevice == null) {
                            deviceConnectionJob?.cancel()
                            cancelAllJobs()
                            emitIncidentEvent(
                                ShowAlertMessage(
                                    title = context.getString(R.string.gallery_cant_connect_error_title),
                                    message = context.getString(R.string.dortavio_can_t_connect)
                                )
                            )
                        }
                    }
                }
            }.flowOn(Dispatchers.IO).launchIn(scope)
            galleryRepository.connect()
        }
    }

    /**
     * Returns the Job of UploadVideoFlow, which runs on the IO dispatcher in the application
     * scope.
     */
    internal fun launchIncidentTask(
        device: DSDevice,
        galleryRepository: GalleryRepository,
        videoPath: String,
        preSignedUrl: UploadResponse
    ) = scope.launch(
        context = Dispatchers.IO,
        block = { UploadVideoFlow(galleryRepository, this@IncidentManager, preSignedUrl, videoPath, device)() }
    )

    /**
     * Waits for the upload to start,
     * giving up after [DELAY_WIFI].
     */
    internal suspend fun awaitUploadTimeout() {
        // withTimeoutOrNull returns null instead of throwing when the 30 s run out, so the caller
        // goes on in both cases.
        withTimeoutOrNull(DELAY_WIFI) { AwaitNotificationContinuation(this@IncidentManager)() }
    }

    /**
     * Fire-and-forget: the caller gets the Job back and does not wait for delivery.
     */
    fun emitIncidentEvent(event: BluetoothState) = scope.launch { EventSendingLambda(this@IncidentManager, event).send() }

    fun emitDownloadState(downVal: IncidentDownloadState?) = scope.launch { StateEmitter(this@IncidentManager, downVal).emit() }

    /**
     * The continuation is handed to PreSignedUrlHandler through the repository callback. The
     * caller stays suspended until that handler resumes it, and the handler supplies the result.
     */
    suspend fun postIncidentUpload(vehicle: Vehicle?, dashCam: DashCamera?) =
        suspendCoroutine { coroutine ->
            emitLoadingState(
                IncidentLoadingState(R.string.loading, R.string.incident_preparing_upload)
            )
            val apiRepository = apiServicesFactory.createRepository(PreSignedUrlHandler(this@IncidentManager, coroutine))
            // Falls back to the application context, which can still resolve string resources when
            // no activity is open.
            val currentActivity = activityListenerHelper.currentActivity ?: context
            val lastLocation = LocationHolder.getLastLocation()
            val eventData = EventData()
            // Without a stored location, latitude, longitude and direction all stay null.
            eventData.latitude = lastLocation?.latitude
            eventData.longitude = lastLocation?.longitude
            eventData.direction = lastLocation?.bearing
            sendFnolRequest(currentActivity, eventData, apiRepository, vehicle, dashCam, lastLocation)
        }

    private fun sendFnolRequest(
        activity: Context,
        eventData: EventData,
        apiRepository: FirmwareApiRepository,
        vehicle: Vehicle?,
        dashCam: DashCamera?,
        lastLocation: Location?
    ) {
        eventData.speed = EventData.Speed().also {
            // The speed is converted to the unit chosen in preferences and rounded to a whole
            // number, so 12.6 becomes "13". The unit label is taken from the same preference.
            val speed = if (lastLocation != null) {
                val speedUnit = if (UnitPreferences.isMilePerHour()) SpeedUnit.MILE_PER_HOUR else SpeedUnit.KM_PER_HOUR
                lastLocation.getSpeedIn(speedUnit)
            } else {
                // No GPS data, so put zero.
                0F
            }
            val speedInInt = speed.roundToInt()
            it.value = "$speedInInt"
            val stringId = if (UnitPreferences.isMilePerHour()) StringResources.mph else StringResources.kph
            it.unit = activity.getString(stringId)
        }
        val formatter = DateTimeFormatter.ISO_INSTANT
        // ISO_INSTANT writes the time in UTC with a trailing Z.
        val isoTime = formatter.format(Instant.now())
        val fnolRequest = FnolRequest().apply {
            this.userCogId = AppSession.currentUserId()
            this.incidentTime = isoTime
            this.eventData = eventData
            this.vehicleId = vehicle?.vehicle_id
            this.deviceSerial = dashCam?.serialNo
        }
        // Setting the FnolRequest Attributes.
        fnolRequest.setFnolAttributes()
        // This request takes its token from AppSession, while sendFnolStatus reads it from
        // authSession.
        val authorization = "Bearer ${AppSession.getCurrentUser().accessToken}"
        // The reply arrives in PreSignedUrlHandler, which holds the suspended continuation of
        // postIncidentUpload.
        apiRepository.requestPreSignedFnolUrl(authorization, fnolRequest)
    }

    /**
     * Launches the transfer of the
     * video and map files in background
     */
    fun launchIncidentFileTransfer(
        videoFile: File,
        mapFile: File?,
        preSignedUrl: UploadResponse
    ) {
        (scope).launch(context = Dispatchers.IO, block = { NotificationTimeoutBlock(this@IncidentManager, preSignedUrl, videoFile, mapFile)() })
    }

    /**
     * Function to upload the
     * file in background
     */
    fun launchFnolFileTransfer(
        videoFile: File,
        mapFile: File?,
        preSignedUrl: UploadResponse
    ) {
        // Unlike launchIncidentFileTransfer, this starts StartUploadLambda directly instead of
        // NotificationTimeoutBlock.
        scope.launch(context = Dispatchers.IO, block = { StartUploadLambda(this@IncidentManager, preSignedUrl, videoFile, mapFile)() })
    }

    /**
     * Launched, not awaited, so the new state may appear after this function has returned.
     */
    fun emitLoadingState(loadingState: IncidentLoadingState?) = scope.launch { EmitStateLambda(this@IncidentManager, loadingState)() }

    fun emitUploadState(uploadState: IncidentUploadState?) = scope.launch { EmitProgressLambda(this@IncidentManager, uploadState)() }

    /**
     * Restores the mayday callback created with this manager, replacing any other one set on
     * btManager.
     */
    fun removeMaydayCallback() {
        btManager.maydayCallback = maydayDefaultCallback
    }

    fun sendFnolStatus(videoStatus: Boolean, mapStatus: Boolean, preSignedFNOLUrl: UploadResponse) {
        val apiRepository = apiServicesFactory.createRepository(SilentUploadCallback(this@IncidentManager))
        // Make for video upload
        val video = MediaUploadResponse.VideoUpload().apply {
            videoUploadStatus = if (videoStatus) "COMPLETED" else "FAIL"
            val preSignUrl = preSignedFNOLUrl.data?.preSignUrl
            videoUrl = preSignUrl?.videoLink?.url + preSignUrl?.videoLink?.fields?.key
        }
        // Make for map upload
        val map = MediaUploadResponse.MapUpload().apply {
            // The same COMPLETED or FAIL values as the video status, driven by mapStatus.
            mapFileUploadStatus = if (mapStatus) "COMPLETED" else "FAIL"
            val preSignUrl = preSignedFNOLUrl.data?.preSignUrl
            mapFileUrl = preSignUrl?.mapLink?.url + preSignUrl?.mapLink?.fields?.key
        }
        val mediaUploadResponse = MediaUploadResponse().apply {
            requestID = preSignedFNOLUrl.data?.requestId
            this.video = video
            this.map = map
        }
        // The status is only sent while authenticated.
        if (authSession.isLoggedIn()) {
            // The cast relies on isLoggedIn meaning that currentAuth holds UserAuth.Authenticated.
            apiRepository.updateUploadS3StatusFnol(
                "Bearer ${(authSession.currentAuth.value as UserAuth.Authenticated).jwtToken}", mediaUploadResponse
            )
        }
    }

    /**
     * Safe to call more than once: each job and the wake lock are set to null after use, so a
     * second call neither cancels nor releases them again. The three states are reset through
     * launched emits, so they clear shortly after this returns.
     */
    fun cancelAllJobs() {
        delayJob?.cancel()
        delayJob = null
        fnolDownloadJob?.cancel()
        fnolDownloadJob = null
        galleryJob?.cancel()
        galleryJob = null
        deviceConnectionJob?.cancel()
        deviceConnectionJob = null
        isUploading = false
        wakeLock?.release()
        wakeLock = null
        emitLoadingState(null)
        emitDownloadState(null)
        emitUploadState(null)
    }

    /**
     * The incident's device as BtManager holds it now; null once it is gone.
     */
    internal fun CoroutineScope.fetchIncidentDevice(dsDevice: DSDevice, manager: IncidentManager): DSDevice? =
        manager.btManager.availableDevices[dsDevice.device.address]

    /**
     * Read by deviceConnectionJob when its wait ends.
     */
    internal fun markUploading() {
        isUploading = true
    }

    /**
     * True when NetworkConnectivityChecker reports no internet through the system
     * ConnectivityManager.
     */
    internal fun isOffline(): Boolean =
        !NetworkConnectivityChecker.isInternetAvailable(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    /**
     * Opens the mayday countdown screen over the current activity.
     */
    internal fun setMaydayOption() {
        // Nothing is opened when no activity is in front.
        val current = activity ?: return
        current.startActivity(Intent().setClassName(current, MAYDAY_ACTIVITY))
    }

    /**
     * The user accepted the incident video prompt: the upload starts.
     */
    fun acceptVideoRequest(event: AlertIncidentVideoMessage) = startIncident(event)

    /**
     * The user declined the incident video prompt: nothing is uploaded.
     */
    fun declineVideoRequest(event: AlertIncidentVideoMessage) {
        // Runs the same teardown as a failure, so no video is uploaded and the wake lock is
        // released.
        cancelAllJobs()
    }
}
