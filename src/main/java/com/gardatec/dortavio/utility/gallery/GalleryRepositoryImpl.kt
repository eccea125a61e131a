/*
 * Connects the phone to a camera's own Wi-Fi access point, manages the camera's files and uploads
 * them to the backend. connect() switches the camera to an access-point mode over dsDevice, joins
 * that network, then confirms the link by heartbeat for HTTP devices or at once for TCP JSON
 * devices, publishing each step on galleryStateFlow. File calls are routed by access protocol to
 * tcpRepository or aoniRepository, and listings fill one holder published on allFilesFlow. Uploads
 * leave the camera network first and wait for its Wi-Fi mode on wifiStateFlow. Connection flags
 * live in CommonData, and connect() joins the unbind job left by disconnect().
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.dortavio.utility.HostOverride
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import com.gardatec.gallery.data.exceptions.GalleryException
import com.gardatec.gallery.data.local.FileStorageSource
import com.gardatec.gallery.data.model.GalleryType
import com.gardatec.gallery.data.model.Video
import com.gardatec.gallery.data.repository.CameraAPIService
import com.gardatec.gallery.data.repository.IResponse
import com.gardatec.gallery.data.repository.GalleryTcpClientProvider
import com.gardatec.gallery.data.repository.TcpManager
import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.gallery.data.tcp.TcpClientException
import dortavio.core.bt.error.ErrorType
import com.gardatec.gallery.data.wifi.WifiConnectionManager
import com.gardatec.gallery.data.wifi.WifiStateListener
import com.gardatec.gallery.domain.models.DownloadEvent
import com.gardatec.gallery.domain.models.GalleryDisconnectType
import com.gardatec.gallery.domain.models.GalleryEvent
import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.domain.models.GalleryFileType
import com.gardatec.gallery.domain.models.HeartbeatEvent
import com.gardatec.gallery.domain.models.UploadEvent
import com.gardatec.gallery.domain.repository.AoniRepository
import com.gardatec.gallery.domain.repository.GalleryRepository
import com.gardatec.gallery.domain.repository.HeartbeatRepository
import com.gardatec.gallery.domain.repository.TcpRepository
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.R
import app.model.UploadResult as PreSignedUrl
import app.model.MediaInfo
import app.network3.ApiResponse
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory
import com.gardatec.gallery.data.repository.ResultCallback
import com.gardatec.dortavio.utility.upload.ProgressRequestBody
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import dortavio.core.analytics.events.LoggedEvents
import dortavio.core.analytics.util.DebugLogging
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.callback.FavoriteVideoCallback
import dortavio.core.bt.model.callback.SnapShotCallback
import dortavio.core.bt.model.command.PropWiFiFileAccessInfo
import dortavio.core.bt.model.wifi.WifiMode
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.data.CommonData
import dortavio.core.common.network.ResultState
import dortavio.core.common.network.util.NetworkStatusMonitor

/**
 * dsDevice must be assigned before connect() or any file operation; while it is null most paths
 * fall back to defaults or publish NoConnectedCameras or CameraIsNotReady.
 */
@SuppressLint("MissingPermission", "CheckResult")
class GalleryRepositoryImpl @Inject constructor(
    internal val context: Context,
    private val heartbeatRepository: HeartbeatRepository,
    private val aoniRepository: AoniRepository,
    private val tcpRepository: TcpRepository,
    private val fileStorageSource: FileStorageSource,
    private val locationHolder: LocationHolder,
    private val networkMonitor: NetworkStatusMonitor,
    private val commonData: CommonData,
    private val authSession: UserAuthSession,
    private val apiServicesFactory: ApiRepositoryFactory
) : GalleryRepository {

    /**
     * Set by the caller; every protocol check, host, port and credential lookup reads through it
     * at call time, so replacing it redirects later calls without resetting any flag or job.
     */
    var dsDevice: DSDevice? = null
    /**
     * Created in connect() only for TCP JSON devices; loadTCPVideos() returns at once while it is
     * null, and destroyTcpSession() disconnects it.
     */
    private var manager: TcpManager? = null

    /**
     * Uncaught failures from coroutines launched on coroutineScope reach this handler, which only
     * prints the stack trace, so no caller is told about them.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }
    /**
     * Connection setup, heartbeat, listing, unbind waits and uploads all run on this IO scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)

    /**
     * The single heartbeat collector; startHeartbeat() cancels it before launching another, so one
     * collects at a time.
     */
    internal var heartbeatJob: Job? = null

    /**
     * Reset to 0 whenever the Wi-Fi flow is torn down or fails to connect.
     */
    internal var wifiModeReadAttempt = 0
    /**
     * Counts consecutive heartbeat disconnects; a Connected event sets it back to 0.
     */
    internal var heartbeatConnectingAttempt = 0

    /**
     * The lazy delegate matters: wifiConnectionListener is initialized further down the class
     * body, so building the manager eagerly here would hand it a null listener.
     */
    private val wifiConnectionManager: WifiConnectionManager by lazy {
        WifiConnectionManager(
            context,
            wifiConnectionListener
        )
    }

    /**
     * Holds only the latest connection event; null means idle after disconnect(). As a StateFlow
     * it conflates, so a slow collector sees just the newest event.
     */
    internal val mutableGalleryStateFlow = MutableStateFlow<GalleryEvent?>(null)
    /**
     * Nulls are filtered out, so after disconnect() clears the state, collectors get nothing until
     * the next event is set.
     */
    override val galleryStateFlow: Flow<GalleryEvent> = mutableGalleryStateFlow.filterNotNull()
    /**
     * Listing state for the gallery; every successful load or delete publishes Success wrapping
     * the same galleryVideosHolder instance.
     */
    private val galleryVideosFlow = MutableStateFlow<ResultState<GalleryVideosHolderImpl>>(ResultState.Loading)
    private val galleryVideosHolder = GalleryVideosHolderImpl()
    override val allFilesFlow = galleryVideosFlow

    /**
     * Uses the fixed default host when no device IP is known, and passes either one through
     * HostOverride.cameraHost.
     */
    override val selectedCameraIpAddress: String
        get() = HostOverride.cameraHost(dsDevice?.deviceInfo?.deviceIp ?: "192.168.42.1")
    /**
     * Null when there is no device or it reports no port; downloads pass the value on as is.
     */
    override val selectedCameraPort: Int?
        get() = dsDevice?.deviceInfo?.wifiAccessPort

    /**
     * Carries the camera's Wi-Fi mode, published about 2 s after leaving its access point;
     * uploadFile() waits for a non-null value here.
     */
    private val wifiStateFlow = MutableStateFlow<WifiMode?>(null)

    /**
     * The checks run in order: Android Auto first, then a missing device, then whether a
     * connection is needed. If the phone is already on the camera network or a connect is in
     * progress, the call publishes nothing.
     */
    override fun connect() {
        if (commonData.isAndroidAutoRunning) {
            mutableGalleryStateFlow.update { GalleryEvent.AndroidAutoIsRunning }
        } else if (dsDevice == null) {
            mutableGalleryStateFlow.update { GalleryEvent.NoConnectedCameras }
        } else if (shouldConnectToCameraAccessPoint()) {
            mutableGalleryStateFlow.update { GalleryEvent.ConnectingToCamera }
            // Setup first waits for a pending unbind from the previous disconnect() and for the
            // device's ready job, so a new connection does not begin while the old one is still
            // being torn down.
            coroutineScope.launch {
                unbindNetworkListenerJob?.let {
                    it.join()
                }
                dsDevice?.waitDeviceReadyJob?.let {
                    it.join()
                }
                // Gallery data is requested before the protocol is checked and before the Wi-Fi
                // switch starts.
                dsDevice?.getDataForGallery()
                if (isAmbarellaDevice) {
                    // Only TCP JSON devices get a TCP manager; the other devices list files
                    // through CameraAPIService instead.
                    manager = GalleryTcpClientProvider().getClient(HostOverride.cameraHost(selectedCameraIpAddress))
                }
                connectWifiNetwork(true)
            }
        }
    }


    /**
     * The unbind waiter is armed first so the onUnbind() fired later by connectWifiNetwork(false)
     * releases it, and the next connect() joins that wait for up to 15 s.
     */
    override fun disconnect() {
        setUnbindListener()
        stopHeartbeat()
        connectWifiNetwork(false)
        disconnectFromCameraAccessPoint()
        mutableGalleryStateFlow.value = null
    }

    /**
     * True only when the device reports the TCP JSON access protocol; a null device or protocol
     * counts as false and routes calls to aoniRepository.
     */
    override val isAmbarellaDevice: Boolean
        get() = wifiAccessProtocol == PropWiFiFileAccessInfo.AccessProtocol.AMBARELLA_TCP_JSON

    /**
     * State goes to Loading before the remote delete; if the repository call throws, the exception
     * propagates and the state stays Loading. The local holder changes only after the remote
     * delete returns.
     */
    override suspend fun deleteFile(galleryFile: GalleryFile) {
        galleryVideosFlow.update { ResultState.Loading }
        if (isAmbarellaDevice) {
            tcpRepository.deleteFile(galleryFile)
        } else {
            aoniRepository.deleteFile(galleryFile)
        }
        galleryVideosHolder.deleteFile(galleryFile)
        galleryVideosFlow.update { ResultState.Success(galleryVideosHolder) }
    }

    /**
     * Thumbnail work is paused while a file is open and resumed by onFileClose(), for TCP devices
     * only, so the two calls are expected in pairs.
     */
    override fun onFileOpen() {
        if (isAmbarellaDevice) {
            tcpRepository.pauseThumbnailProcess()
        }
    }

    override fun onFileClose() {
        if (isAmbarellaDevice) {
            tcpRepository.resumeThumbnailProcess()
        }
    }

    /**
     * Only HTTP devices have a file-access session to end; for TCP devices this does nothing.
     */
    override suspend fun stopFilesMode() {
        if (!isAmbarellaDevice) {
            aoniRepository.endAccessFile()
        }
    }

    /**
     * The result is empty when there is no device info. SC200 always uses the fixed RTSP path.
     * SC400 uses the fixed path when its software revision, compared part by part, is 1.8 or less;
     * an unparsable or missing revision counts as 0.0. Revisions such as "1.10" and "2.0.1" are
     * newer and use the device-reported URL. All other models use the device-reported
     * URL, or "" if it is null.
     */
    override val liveStreamUrl: String
        get() {
            var streamUrl = ""
            val deviceInfo = dsDevice?.deviceInfo ?: return streamUrl
            val ipAddress = HostOverride.cameraHost(selectedCameraIpAddress)

            streamUrl = if ("SC200" == deviceInfo.modelNumber) {
                String.format("rtsp://%s/xxx.mov", ipAddress)
            } else {
                val modelNumber = deviceInfo.modelNumber
                var liveStreamUrl = deviceInfo.liveStreamUrl

                if (modelNumber != null && modelNumber == "SC400") {
                    val softwareVersion = deviceInfo.softwareRevisionNumber ?: "0.0"
                    val version = try {
                        // Only the first two parts count: "1.8.5" gives major 1 and minor 8 and so
                        // uses the fixed path, and "1.08" also parses to minor 8.
                        softwareVersion.split(".").map { it.trim().toInt() }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        listOf(0, 0)
                    }
                    val major = version.getOrElse(0) { 0 }
                    val minor = version.getOrElse(1) { 0 }
                    if (major < 1 || (major == 1 && minor <= 8)) {
                        liveStreamUrl = String.format("rtsp://%s/xxx.mov", ipAddress)
                    }
                }
                liveStreamUrl ?: ""
            }
            return streamUrl
        }

    /**
     * Prefers a file the storage source already knows; otherwise returns a File with that name in
     * the app's external media dir, which need not exist yet.
     */
    override fun findFileForGalleryFile(galleryFile: GalleryFile): File = fileStorageSource.findFileForGalleryFile(galleryFile)
        ?: File(fileStorageSource.getAppExternalMediaDir(), galleryFile.fileName.orEmpty())

    /**
     * Leaving the camera access point comes first, so the upload goes over the phone's regular
     * network. The upload waits for a non-null value on wifiStateFlow, which
     * connectToWifiNetwork(false) publishes about 2 s after restoring the camera's default mode.
     * wifiStateFlow is cleared first, so a value left from an earlier disconnect does not start
     * the upload at once. The flow closes when the upload completes.
     */
    override fun uploadFile(
        galleryFile: GalleryFile,
        file: File,
        mapFile: File?
    ): Flow<UploadEvent> {
        wifiStateFlow.value = null
        disconnect()
        return callbackFlow {
            // Without a known default Wi-Fi mode the upload fails at once with a generic error and
            // the flow closes.
            if (dsDevice?.deviceInfo?.defaultWifiMode == null) {
                trySend(UploadEvent.Error(R.string.services_something_went_wrong))
                close()
            } else {
                var uploadWifiJob: Job? = null
                val wifiModeJob = wifiStateFlow
                    .onEach { wifiMode ->
                        // Upload starts once the camera reports its Wi-Fi mode after leaving the access point
                        if (wifiMode != null) {
                            // A later non-null mode cancels the upload in progress and starts a
                            // fresh one, so one upload job runs per flow.
                            uploadWifiJob?.cancel()
                            val uploadFlow = if (galleryFile.type == GalleryFileType.PHOTO) {
                                uploadImage(galleryFile, file)
                            } else {
                                uploadVideo(galleryFile, file, mapFile)
                            }
                            uploadWifiJob = uploadFlow
                                .onEach { trySend(it) }
                                .onCompletion { cause -> if (cause == null) this@callbackFlow.close() }
                                .launchIn(coroutineScope)
                        }
                    }
                    .flowOn(Dispatchers.IO)
                    .launchIn(coroutineScope)

                // When the collector stops, both the mode watcher and any running upload are
                // cancelled.
                awaitClose {
                    wifiModeJob.cancel()
                    uploadWifiJob?.cancel()
                }
            }
        }
    }

    /**
     * The camera link is dropped and Disconnected(SHARE) published before the intent is built; a
     * failure while building or starting the share is only printed, and the disconnect stands.
     */
    override fun share(file: File, isPhoto: Boolean) {
        disconnect()
        mutableGalleryStateFlow.update { GalleryEvent.Disconnected(GalleryDisconnectType.SHARE) }

        try {
            // The authority is the package name, so a FileProvider with that authority must be
            // declared and must cover the file's directory; otherwise getUriForFile throws and the
            // catch below absorbs it.
            val uri = FileProvider.getUriForFile(context, context.packageName, file)
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = if (isPhoto) "image/jpeg" else "video/mp4"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Starting an activity from a context that is not an activity requires NEW_TASK;
                // the read grant lets the receiving app open the content URI.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns at once and publishes Disconnected(UPLOAD_TO_CLOUD) 1.5 s later.
     */
    override fun uploadFileFinished() {
        coroutineScope.launch {
            delay(1500)
            mutableGalleryStateFlow.update { GalleryEvent.Disconnected(GalleryDisconnectType.UPLOAD_TO_CLOUD) }
        }
    }

    /**
     * Suspends until the camera's callback answers; a missing device fails at once with
     * GalleryException, and a Bluetooth error becomes one carrying its localized text.
     */
    override suspend fun takeSnapshot() = suspendCoroutine { continuation ->
        if (dsDevice == null) {
            continuation.resumeWithException(GalleryException(context.getString(R.string.services_something_went_wrong)))
            return@suspendCoroutine
        }
        dsDevice?.takeASnapshot(object : SnapShotCallback {
            override fun onSuccess() {
                continuation.resumeWith(Result.success(Unit))
            }

            override fun onFailure(error: ErrorType.Bluetooth) {
                continuation.resumeWithException(GalleryException(error.toString(context)))
            }
        })
    }

    /**
     * Same pattern as takeSnapshot(), using takeAFavoriteVideo and its callback.
     */
    override suspend fun makeFavorite() = suspendCoroutine { continuation ->
        if (dsDevice == null) {
            continuation.resumeWithException(GalleryException(context.getString(R.string.services_something_went_wrong)))
            return@suspendCoroutine
        }
        dsDevice?.takeAFavoriteVideo(object : FavoriteVideoCallback {
            override fun onSuccess() {
                continuation.resumeWith(Result.success(Unit))
            }

            override fun onFailure(error: ErrorType.Bluetooth) {
                continuation.resumeWithException(GalleryException(error.toString(context)))
            }
        })
    }

    /**
     * TCP devices download through tcpRepository; others go through aoniRepository with the camera
     * host and the device's port, which may be null.
     */
    override fun downloadFile(galleryFile: GalleryFile): Flow<DownloadEvent> {
        return if (isAmbarellaDevice) {
            tcpRepository.downloadFile(galleryFile)
        } else {
            aoniRepository.downloadFile(
                galleryFile,
                selectedCameraIpAddress,
                dsDevice?.deviceInfo?.wifiAccessPort
            )
        }
    }

    /**
     * Only TCP downloads can be stopped here; for other devices the call does nothing.
     */
    override fun stopDownloadFile() {
        if (isAmbarellaDevice) {
            tcpRepository.stopDownload()
        }
    }

    override fun saveToPhone(galleryFile: GalleryFile, file: File) {
        when {
            galleryFile.type == GalleryFileType.PHOTO -> fileStorageSource.copyPhotoToGallery(
                galleryFile,
                file
            )
            else -> fileStorageSource.copyVideoToGallery(galleryFile, file)
        }
    }

    /**
     * Both directions need deviceInfo; without it the state becomes CameraIsNotReady and nothing
     * else happens, even for a disconnect.
     */
    fun connectWifiNetwork(isConnect: Boolean) {
        if (dsDevice?.deviceInfo == null) {
            cameraIsNotReady()
            return
        }
        if (isConnect) {
            // With Wi-Fi off no connect is tried; the alert is logged and
            // ShowEnableWiFiNetworkAlert asks the user to turn Wi-Fi on.
            if (wifiConnectionManager.isWifiEnabled()) {
                connectToWifiNetwork(true)
            } else {
                debugLogger(
                    LoggedEvents.AlertDialogError("Unable to connect to the Wi-Fi network"),
                    hashMapOf(
                        "Message" to "Wi-Fi needs to be turned on to connect to your devices WiFi to use this feature. Please turn on your Wi-Fi setting and try again."
                    )
                )
                mutableGalleryStateFlow.update { GalleryEvent.ShowEnableWiFiNetworkAlert }
            }
        } else {
            connectToWifiNetwork(false)
        }
    }

    private fun cameraIsNotReady() {
        mutableGalleryStateFlow.update { GalleryEvent.CameraIsNotReady }
    }

    /**
     * Stored in CommonData rather than here, so the flag lives as long as that object and is seen
     * by anything else sharing it.
     */
    private var isCameraAccessPointConnectingProcessStarted: Boolean
        get() = commonData.isCameraAccessPointConnectingProcessStarted
        set(value) {
            commonData.isCameraAccessPointConnectingProcessStarted = value
        }

    /**
     * Also kept in CommonData; it marks that wifiConnectionManager.connect() has been called and
     * blocks a second call until cleared.
     */
    private var isWifiFlowInitiated: Boolean
        get() = commonData.isWifiFlowInitiated
        set(value) {
            commonData.isWifiFlowInitiated = value
        }

    /**
     * Connect only when the phone is not on the camera network and no connect attempt is in
     * progress; either one alone blocks it.
     */
    private fun shouldConnectToCameraAccessPoint(): Boolean {
        val isConnectedToCameraAccessPoint = isConnectedToCameraAccessPoint()
        debugLogger("isConnectedToCameraAccessPoint: $isConnectedToCameraAccessPoint")
        debugLogger("isCameraAccessPointConnectingProcessStarted: $isCameraAccessPointConnectingProcessStarted")
        return !isConnectedToCameraAccessPoint && !isCameraAccessPointConnectingProcessStarted
    }

    /**
     * False when the device has no Wi-Fi credentials; otherwise compares the current network with
     * the trimmed SSID.
     */
    private fun isConnectedToCameraAccessPoint(): Boolean {
        return dsDevice?.wifiCredentials?.let {
            wifiConnectionManager.isConnectedTo(dsDevice?.wifiCredentials?.ssid?.trim())
        } ?: false
    }

    /**
     * Always passes through Loading first; TCP devices list through the manager, others call
     * getInfo and load the list 1 s after it succeeds.
     */
    override fun fetchAllFiles() {
        galleryVideosFlow.update { ResultState.Loading }

        if (isAmbarellaDevice) {
            loadTCPVideos()
        } else {
            getCameraInformation()
        }
    }

    /**
     * Without a manager the call returns and the state stays Loading. The four gallery types are
     * requested in one call and each entry is copied into a Video.
     */
    private fun loadTCPVideos() {
        val manager = manager ?: return
        coroutineScope.launch {
            try {
                val galleryList = manager.getFileList(
                    arrayListOf(
                        GalleryType.NORMAL,
                        GalleryType.EVENT,
                        GalleryType.FAVORITE,
                        GalleryType.PHOTO
                    )
                ).mapTo(ArrayList()) { Video(it.path, it.dateString, it.timeString, it.type, it.size, it.galleryType) }
                // processVideos gets true here and false from loadVideos(), the HTTP path; the
                // device IP and port go along in both.
                galleryVideosHolder.processVideos(
                    galleryList, true, dsDevice?.deviceInfo?.deviceIp,
                    dsDevice?.deviceInfo?.wifiAccessPort
                )
                galleryVideosFlow.update { ResultState.Success(galleryVideosHolder) }
            } catch (e: Exception) {
                // A TcpClientException keeps its own error; any other exception maps to
                // SOMETHING_WENT_WRONG. The holder is cleared so no stale list stays behind the
                // Failure.
                val error = (e as? TcpClientException)?.errorTCP ?: ErrorTCP.SOMETHING_WENT_WRONG
                galleryVideosHolder.clear()
                galleryVideosFlow.update {
                    ResultState.Failure(GalleryException(error.toString(context)))
                }
            }
        }
    }

    /**
     * Fallbacks when deviceInfo is missing: the fixed default host, port 80 and path "/".
     */
    internal fun loadVideos() {
        val deviceIp = HostOverride.cameraHost(dsDevice?.deviceInfo?.deviceIp ?: "192.168.42.1")
        val port = dsDevice?.deviceInfo?.wifiAccessPort ?: 80
        val path = dsDevice?.deviceInfo?.wifiAccessPath ?: "/"

        val service = CameraAPIService(
            object : IResponse{
                override fun onSuccess(apiStatus: String, serverMessage: String?, dataObj: Any?) {
                    // A dataObj that is not an ArrayList counts as an empty list, so the result is
                    // an empty Success rather than a Failure.
                    val dataObjTyped = dataObj as? ArrayList<Video>
                    val videoList = dataObjTyped ?: ArrayList()
                    galleryVideosHolder.processVideos(videoList, false, dsDevice?.deviceInfo?.deviceIp, dsDevice?.deviceInfo?.wifiAccessPort)
                    galleryVideosFlow.update { ResultState.Success(galleryVideosHolder) }
                }

                override fun onFailure(error: String?) {
                    galleryVideosHolder.clear()
                    galleryVideosFlow.update {
                        ResultState.Failure(GalleryException(error))
                    }
                }
            },
            true,
            deviceIp,
            port,
            path
        )
        // The request is sent only when deviceInfo is present; otherwise no callback fires and the
        // state stays Loading. Every VideoCategory type is asked for display, with no download
        // categories.
        if (dsDevice?.deviceInfo != null) {
            val videosCategory = VideoCategory.values().map { it.type }
            val displayVideosCategory = ArrayList(videosCategory)
            val downloadVideosCategory = ArrayList<Video>()
            service.getVideoList(displayVideosCategory, downloadVideosCategory)
        }
    }

    /**
     * Connecting needs Wi-Fi credentials; without them nothing happens and the state keeps its
     * last value. Disconnecting resets both CommonData flags and the mode-read counter before
     * anything else.
     */
    private fun connectToWifiNetwork(
        isConnect: Boolean
    ) {
        log("ConnectWifiNetwork: $isConnect")
        if (isConnect) {
            dsDevice?.wifiCredentials?.let {
                log("Connecting to camera Access Point ....")
                isCameraAccessPointConnectingProcessStarted = true
                setupWifiMode()
            }
        } else {
            isWifiFlowInitiated = false
            isCameraAccessPointConnectingProcessStarted = false
            wifiModeReadAttempt = 0
            // The heartbeat is stopped and the link torn down only while the phone is still on the
            // camera network; TCP devices close their session first, which also leaves the access
            // point.
            if (dsDevice != null && isConnectedToCameraAccessPoint()) {
                stopHeartbeat()
                if (wifiAccessProtocol == PropWiFiFileAccessInfo.AccessProtocol.AMBARELLA_TCP_JSON) {
                    destroyTcpSession()
                } else {
                    disconnectFromCameraAccessPoint()
                }
            }
            if (dsDevice != null) {
                // The camera's default Wi-Fi mode is restored even when the phone was not on its
                // network. After the process unbinds and the unbind waiter is told, it waits 2 s
                // and then publishes the device's current mode to wifiStateFlow.
                coroutineScope.launch {
                    dsDevice?.setDefaultWifiMode()
                    wifiConnectionManager.unbindProcess()
                    unbindNetworkListener?.onUnbind()
                    delay(2000)
                    val wifiMode = dsDevice?.deviceInfo?.currentWifiMode
                    wifiStateFlow.tryEmit(wifiMode)
                }
            }
        }
    }

    /**
     * A failing TCP disconnect is logged and swallowed, so the access point is still left
     * afterwards.
     */
    private fun destroyTcpSession() {
        try {
            manager?.disconnect()
        } catch (e: Exception) {
            debugLogger(LoggedEvents.WifiConnectionException("Failed to Disconnect Camera"), hashMapOf())
        }
        disconnectFromCameraAccessPoint()
    }

    /**
     * Clears the connect guard so a later connect can call wifiConnectionManager.connect() again;
     * touches no network when the device has no SSID.
     */
    private fun disconnectFromCameraAccessPoint() {
        isWifiFlowInitiated = false
        dsDevice?.wifiCredentials?.ssid?.trim()?.let { wifiConnectionManager.disconnect(it) }
    }

    /**
     * Each start cancels the running collector first. Counting from 0, six Disconnected events
     * each trigger a reconnect, the fifth also restoring the camera's default Wi-Fi mode; the
     * seventh resets the count, calls disconnect() and publishes Disconnected(WIFI).
     */
    internal fun startHeartbeat(isReconnectAttempt: Boolean) {
        stopHeartbeat()

        heartbeatJob = coroutineScope.launch {
            // A null device IP is passed through unchanged; isReconnectAttempt is true only for
            // the restarts below.
            heartbeatRepository.heartBeatFlow(dsDevice?.deviceInfo?.deviceIp, isReconnectAttempt).collect {
                when (it) {
                    is HeartbeatEvent.Connected -> {
                        heartbeatConnectingAttempt = 0
                        mutableGalleryStateFlow.update { GalleryEvent.DeviceConnected }
                    }
                    HeartbeatEvent.Disconnected -> {
                        if (heartbeatConnectingAttempt <= MAXIMUM_HEARTBEAT_CONNECTING_ATTEMPT) {
                            heartbeatConnectingAttempt++
                            if (heartbeatConnectingAttempt == MAXIMUM_HEARTBEAT_CONNECTING_ATTEMPT) {
                                dsDevice?.setDefaultWifiMode()
                            }
                            startHeartbeat(true)
                        } else {
                            heartbeatConnectingAttempt = 0
                            disconnect()
                            mutableGalleryStateFlow.update { GalleryEvent.Disconnected(GalleryDisconnectType.WIFI) }
                        }
                    }
                    is HeartbeatEvent.OtaMessage -> mutableGalleryStateFlow.update { _ -> GalleryEvent.OnOtaMessage(it.message) }
                    else -> {}
                }
            }
        }
    }

    /**
     * Cancellation does not wait; the old collector stops at its next suspension point.
     */
    private fun stopHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = null
    }

    /**
     * After the mode switch, two things must hold: the connecting flag is still set, since
     * disconnect() may clear it meanwhile, and the camera now reports an access-point mode. Only
     * then is the phone's Wi-Fi connect started.
     */
    private fun setupWifiMode() {
        val dsDevice = dsDevice ?: return
        coroutineScope.launch {
            switchToAP()
            val wifiCurrentMode = dsDevice.deviceInfo.currentWifiMode
            if (isCameraAccessPointConnectingProcessStarted && (wifiCurrentMode == WifiMode.ACCESS_POINT_MODE_5GHZ || wifiCurrentMode == WifiMode.ACCESS_POINT_MODE_2_4GHZ)) {
                initiateWifiConnection()
            } else {
                log("Camera AccessPoint Connecting Process not Started or Not in AccessPoint mode")
                // If the flag was already cleared, the attempt was ended elsewhere and no failure
                // event is published.
                if (isCameraAccessPointConnectingProcessStarted) {
                    isCameraAccessPointConnectingProcessStarted = false
                    mutableGalleryStateFlow.update { GalleryEvent.CantConnectToCameraAccessPoint }
                }
            }
        }
    }

    /**
     * Prefers 5 GHz when both camera and phone support it, else 2.4 GHz. A camera supporting
     * neither is left unchanged, and setupWifiMode() then fails the mode check unless it already
     * was in an access-point mode.
     */
    private suspend fun switchToAP() {
        val dsDevice = dsDevice ?: return
        val supportedModes = dsDevice.deviceInfo.supportedWifiModes
        if (supportedModes.contains(WifiMode.ACCESS_POINT_MODE_5GHZ) && wifiConnectionManager.is5gSupported()) {
            this.dsDevice?.changeWifiModeNew(WifiMode.ACCESS_POINT_MODE_5GHZ)
        } else if (supportedModes.contains(WifiMode.ACCESS_POINT_MODE_2_4GHZ)) {
            this.dsDevice?.changeWifiModeNew(WifiMode.ACCESS_POINT_MODE_2_4GHZ)
        }
    }

    /**
     * Same host, port and path fallbacks as loadVideos(). Success only schedules loadVideos()
     * after DELAY_GETTING_INFO_AND_FILES (1 s); a failure publishes Failure without clearing the
     * holder.
     */
    private fun getCameraInformation() {
        val deviceIp = HostOverride.cameraHost(dsDevice?.deviceInfo?.deviceIp ?: "192.168.42.1")
        val port = dsDevice?.deviceInfo?.wifiAccessPort ?: 80
        val path = dsDevice?.deviceInfo?.wifiAccessPath ?: "/"

        val service = CameraAPIService(
            object : IResponse {
                override fun onSuccess(apiStatus: String, serverMessage: String?, dataObj: Any?) {
                    coroutineScope.launch {
                        delay(DELAY_GETTING_INFO_AND_FILES)
                        loadVideos()
                    }
                }

                override fun onFailure(error: String?) {
                    galleryVideosFlow.update {
                        ResultState.Failure(GalleryException(error))
                    }
                }

            },
            true,
            deviceIp,
            port,
            path
        )

        service.getInfo()
    }

    /**
     * The CommonData flag makes repeated calls do nothing until a matching onConnected,
     * onConnectionFailed or a disconnect clears it.
     */
    private fun initiateWifiConnection() {
        if (isWifiFlowInitiated) {
            return
        }
        isWifiFlowInitiated = true
        log("Wifi Connection: Connecting to Wifi Access point")
        dsDevice?.wifiCredentials?.let {
            wifiConnectionManager.connect(it.ssid, it.password)
        }
    }

    /**
     * onConnected may report any network, so the SSID is checked again here; the connecting flag
     * is cleared either way.
     */
    private val wifiConnectionListener = object : WifiStateListener {
        override fun onConnected() {
            log("onConnectionEstablished: Wifi Connection Established")
            isCameraAccessPointConnectingProcessStarted = false
            if (wifiConnectionManager.isConnectedTo(dsDevice?.wifiCredentials?.ssid?.trim())) {
                log("onConnectionEstablished: Connected to camera access point")
                isWifiFlowInitiated = false
                log("onConnectionEstablished: Connecting to Heartbeat")
                // HTTP protocols are confirmed by the heartbeat, which publishes DeviceConnected
                // on its first Connected event; TCP JSON devices are marked connected at once. Any
                // other or null protocol publishes nothing.
                when (wifiAccessProtocol) {
                    PropWiFiFileAccessInfo.AccessProtocol.AONI_HTTP_RESTFULL,
                    PropWiFiFileAccessInfo.AccessProtocol.CEDAR_HTTP_RESTFULL -> {
                        // start heartbeat on non-tcp devices
                        startHeartbeat(false)
                    }
                    PropWiFiFileAccessInfo.AccessProtocol.AMBARELLA_TCP_JSON -> {
                        mutableGalleryStateFlow.update { GalleryEvent.DeviceConnected }
                    }
                    else -> {}
                }
            } else {
                log("onConnectionEstablished: Can't connect to Camera Access Point")
                mutableGalleryStateFlow.update { GalleryEvent.CantConnectToCameraAccessPoint }
            }
        }

        // Resets every connection flag so connect() can start over, then publishes
        // Disconnected(WIFI).
        override fun onConnectionFailed() {
            log("onFailedToConnect: Failed to connect Wifi")
            isWifiFlowInitiated = false
            isCameraAccessPointConnectingProcessStarted = false
            wifiModeReadAttempt = 0
            mutableGalleryStateFlow.update { GalleryEvent.Disconnected(GalleryDisconnectType.WIFI) }
            debugLogger(LoggedEvents.WifiConnectionException("Failed to connect Camera"),hashMapOf())
        }
    }

    /**
     * Read live from deviceInfo; null when there is no device, and then no protocol branch
     * matches.
     */
    val wifiAccessProtocol: PropWiFiFileAccessInfo.AccessProtocol?
        get() = dsDevice?.deviceInfo?.wifiAccessProtocol

    /**
     * Posts the photo with its metadata as one multipart request; body progress is forwarded as
     * Progress events, and the flow closes after the server answers or at once when the user is
     * not logged in.
     */
    internal fun uploadImage(
        galleryFile: GalleryFile,
        file: File
    ): Flow<UploadEvent> {
        return callbackFlow {
            val currentUpLoadTime = TimeZone.getDefault()
            // Local wall-clock time to the minute; the Z is a quoted literal, so no conversion to
            // UTC takes place.
            val upLoadTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.ENGLISH)
            upLoadTime.timeZone = currentUpLoadTime
            val cognitoId = AppSession.currentUserId()
            val serialNumber = dsDevice?.deviceInfo?.serialNumber
            val location = locationHolder.getLastLocation()
            val localTime = upLoadTime.format(Date())
            // getOffset includes daylight saving for the current instant, so UTC-5 gives "-240"
            // while DST is active.
            val offset =
                TimeUnit.MINUTES.convert(
                    currentUpLoadTime.getOffset(System.currentTimeMillis()).toLong(), TimeUnit.MILLISECONDS
                ).toString()
            val progressListener = object : ProgressRequestBody.UploadCallbacks {
                override fun onProgressUpdate(
                    percentage: Int,
                    totalMegaByte: Double,
                    uploadedMegaByte: Double
                ) {
                    log("uploadFileToSignedUrl onProgressUpdate = $percentage")
                    trySend(UploadEvent.Progress(percentage))
                }

                override fun onError() {
                    trySend(UploadEvent.Error(R.string.services_something_went_wrong))
                }

                // onFinish reports 100 once the body is fully written; Success still waits for the
                // server's response.
                override fun onFinish() {
                    trySend(UploadEvent.Progress(100))
                }

                override fun uploadStart() {}
            }

            val axiosVideoFile = ProgressRequestBody(file, progressListener,
                "image/jpeg".toMediaTypeOrNull()
            )
            // The file goes in the part named "image" under its own file name.
            val axiosVideoFileBody = MultipartBody.Part.createFormData("image",
                file.name,
                axiosVideoFile)


            // Every text field is sent as a text/plain part; a missing serial number or location
            // becomes an empty string.
            if (authSession.isLoggedIn()) {
                val value = (authSession.currentAuth.value as UserAuth.Authenticated)
                val bearerToken = "Bearer ${value.jwtToken}"
                val cogID = cognitoId.toTextPlainRequestBody()
                val deviceSerialNumber = serialNumber.orEmpty().toTextPlainRequestBody()
                val latitudeStr = location?.latitude?.toString().orEmpty().toTextPlainRequestBody()
                val longitudeStr = location?.longitude?.toString().orEmpty().toTextPlainRequestBody()
                val timeOffsetStr = localTime.toTextPlainRequestBody()
                val daylightLoaded = offset.toTextPlainRequestBody()
                val previewImgStr = "true".toTextPlainRequestBody()
                val thumbnailImg = "image".toTextPlainRequestBody()
                apiServicesFactory.apiDevice.uploadUserFile(bearerToken,
                    cogID,
                    deviceSerialNumber,
                    latitudeStr,
                    longitudeStr,
                    timeOffsetStr,
                    daylightLoaded,
                    previewImgStr,
                    thumbnailImg,
                    axiosVideoFileBody).enqueue(object : Callback<Any> {
                    override fun onResponse(
                        call: Call<Any>,
                        response: Response<Any>
                    ) {
                        if (response.isSuccessful) {
                            trySend(UploadEvent.Success)
                        } else {
                            trySend(UploadEvent.Error(R.string.services_something_went_wrong))
                        }
                        // The flow closes after any response.
                        close()
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        trySend(UploadEvent.Error(R.string.services_something_went_wrong))
                        close()
                    }
                })
            } else {
                trySend(UploadEvent.Error(R.string.services_something_went_wrong))
                close()
            }
            awaitClose {}
        }
    }

    /**
     * Set only while waitUnbind() is suspended; connectToWifiNetwork(false) calls it to release
     * that wait.
     */
    private var unbindNetworkListener: UnbindNetworkListener? = null

    /**
     * Starts the wait that connect() later joins; it ends when onUnbind() arrives or after 15 s,
     * whichever comes first.
     */
    private fun setUnbindListener() {
        unbindNetworkListenerJob = coroutineScope.launch {
            withTimeout(15000) {
                waitUnbind()
            }
            unbindNetworkListener = null
            unbindNetworkListenerJob = null
        }
    }

    /**
     * A second onUnbind() finds the continuation no longer active and does nothing, so it is never
     * resumed twice.
     */
    internal suspend fun waitUnbind(): Unit = suspendCancellableCoroutine {
        unbindNetworkListener = object : UnbindNetworkListener {
            override fun onUnbind() {
                if (it.isActive) {
                    it.resume(Unit)
                }
            }
        }
    }

    /**
     * Three steps in order: ask the backend for pre-signed links, upload the map file if one is
     * given, then upload the video and forward its events. A failing pre-sign request ends the
     * flow with that exception.
     */
    internal fun uploadVideo(
        galleryFile: GalleryFile,
        file: File,
        mapFile: File?
    ): Flow<UploadEvent> {
        return callbackFlow {
            val preSignedUrl = callPreSignUrlApi(galleryFile, file)

            preSignedUrl.videoFile = file

            if (mapFile != null) {
                preSignedUrl.mapFile = mapFile
                // A map upload failure is printed and logged only; the video upload still runs.
                try {
                    uploadMapFile(preSignedUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                    debugLogger(LoggedEvents.GalleryException("Failed to upload map"), hashMapOf("ExceptionMessage" to e.message))
                }
            }
            // With a one-slot buffer that drops the oldest, a slow collector may miss progress
            // values; the final Success or Error is the last event before the inner flow closes,
            // so it is kept.
            uploadVideoFile(preSignedUrl)
                .buffer(1, BufferOverflow.DROP_OLDEST)
                .onEach {
                    // On an upload error the backend is told the request failed, using the request
                    // id from the pre-sign response or an empty id.
                    if (it is UploadEvent.Error) {
                        updateVideoUploadStatus(preSignedUrl.data?.requestId.orEmpty(), "failed")
                    }
                }
                .collect {
                    trySend(it)
                }
            // Closing here ends the outer flow as soon as the inner upload flow finishes.
            close()
            awaitClose {

            }
        }
    }

    /**
     * Uploads the map file to its pre-signed link and suspends until the storage service answers;
     * a non-success status or a transport failure resumes with an exception, which uploadVideo()
     * catches.
     */
    private suspend fun uploadMapFile(preSignedUrl: PreSignedUrl) =
        suspendCoroutine { continuation ->
            val mapFile = preSignedUrl.mapFile
            val fileName = mapFile?.name
            // key holds the whole form-field object of the map link and creds its key field; both
            // are passed on below under those names.
            val key = preSignedUrl.data?.uploadLinks?.mapLink?.fields
            val url = preSignedUrl.data?.uploadLinks?.mapLink?.url
            val creds = preSignedUrl.data?.uploadLinks?.mapLink?.fields?.key

            // Progress is only logged; the map upload sends no events to the caller.
            val listener = object : ProgressRequestBody.UploadCallbacks {
                override fun onProgressUpdate(
                    percentage: Int,
                    totalMegaByte: Double,
                    uploadedMegaByte: Double
                ) {
                    log("uploadMapFile onProgressUpdate = $percentage")
                }

                override fun onError() {

                }

                override fun onFinish() {

                }

                override fun uploadStart() {

                }
            }

            val fileBody = ProgressRequestBody(
                preSignedUrl.mapFile,
                listener,
                "video/mp4".toMediaTypeOrNull()
            )
            val videoFile = MultipartBody.Part.createFormData(
                "file",
                fileName,
                fileBody
            )
            // Each pre-signed field is sent as its own text/plain part, missing values as empty
            // strings, followed by the file part.
            apiServicesFactory.apiS3Bucket.uploadToStorage(
                url.orEmpty(),
                creds.orEmpty().toTextPlainRequestBody(),
                key?.bucket.orEmpty().toTextPlainRequestBody(),
                key?.xAmzAlgorithm.orEmpty().toTextPlainRequestBody(),
                key?.xAmzCredential.orEmpty().toTextPlainRequestBody(),
                key?.xAmzDate.orEmpty().toTextPlainRequestBody(),
                key?.policy.orEmpty().toTextPlainRequestBody(),
                key?.xAmzSignature.orEmpty().toTextPlainRequestBody(),
                videoFile
            )
                .enqueue(object : Callback<Any> {
                    override fun onResponse(
                        call: Call<Any>,
                        response: Response<Any>
                    ) {
                        if (response.isSuccessful) {
                            log("uploadMapFile success")
                            continuation.resume(Unit)
                        } else {
                            log("uploadMapFile error")
                            continuation.resumeWithException(Exception("Something went wrong"))
                        }
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        log("uploadMapFile error")
                        continuation.resumeWithException(Exception("Something went wrong"))
                    }

                })
        }

    /**
     * This emits progress while the body is written and closes the flow once S3 answers, with
     * Success or Error first.
     */
    private fun uploadVideoFile(
        preSignedUrl: PreSignedUrl
    ): Flow<UploadEvent> {
        return callbackFlow {
            // A missing link or field gives an empty URL or empty parts, and the request is still
            // sent.
            val videoLink = preSignedUrl.data?.uploadLinks?.videoLink
            val fields = videoLink?.fields

            val listener = object : ProgressRequestBody.UploadCallbacks {
                override fun onProgressUpdate(
                    percentage: Int,
                    totalMegaByte: Double,
                    uploadedMegaByte: Double
                ) {
                    trySend(UploadEvent.Progress(percentage))
                }

                // A body error sends Error but does not close; the flow closes only from the
                // response callbacks.
                override fun onError() {
                    trySend(UploadEvent.Error(R.string.services_something_went_wrong))
                }

                override fun onFinish() {
                    trySend(UploadEvent.Progress(100))
                }

                override fun uploadStart() {}
            }

            val fileBody = ProgressRequestBody(
                preSignedUrl.videoFile,
                listener,
                "video/mp4".toMediaTypeOrNull()
            )
            val videoFile = MultipartBody.Part.createFormData(
                "file",
                preSignedUrl.videoFile?.name,
                fileBody
            )
            apiServicesFactory.apiS3Bucket.uploadToStorage(
                videoLink?.url.orEmpty(),
                fields?.key.orEmpty().toTextPlainRequestBody(),
                fields?.bucket.orEmpty().toTextPlainRequestBody(),
                fields?.xAmzAlgorithm.orEmpty().toTextPlainRequestBody(),
                fields?.xAmzCredential.orEmpty().toTextPlainRequestBody(),
                fields?.xAmzDate.orEmpty().toTextPlainRequestBody(),
                fields?.policy.orEmpty().toTextPlainRequestBody(),
                fields?.xAmzSignature.orEmpty().toTextPlainRequestBody(),
                videoFile
            )
                .enqueue(object : Callback<Any> {
                    override fun onResponse(
                        call: Call<Any>,
                        response: Response<Any>
                    ) {
                        if (response.isSuccessful) {
                            trySend(UploadEvent.Success)
                        } else {
                            trySend(UploadEvent.Error(R.string.services_something_went_wrong))
                        }
                        close()
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        trySend(UploadEvent.Error(R.string.services_something_went_wrong))
                        close()
                    }
                })
            awaitClose {

            }
        }
    }

    /**
     * Suspends until the backend answers with the link data. A result of another type fails with
     * the server message, and a user who is not logged in fails at once without any request.
     */
    private suspend fun callPreSignUrlApi(
        galleryFile: GalleryFile,
        videoFile: File
    ): PreSignedUrl = suspendCoroutine { continuation ->
        val preSignUrlResponse = object : ResultCallback {
            override fun onSuccess(apiStatus: String, serverMessage: String?, dataObj: Any?) {
                val preSignedUrl = dataObj as? PreSignedUrl
                if (preSignedUrl != null) {
                    continuation.resume(preSignedUrl)
                } else {
                    continuation.resumeWithException(Exception(serverMessage))
                }
            }

            override fun onFailure(error: String?) {
                continuation.resumeWithException(Exception(error))
            }
        }
        // The repository reports through the callback object above, so the continuation resumes
        // from that callback.
        val apiServices = apiServicesFactory.createRepository(preSignUrlResponse)

        if (authSession.isLoggedIn()) {
            val value = (authSession.currentAuth.value as UserAuth.Authenticated)
            val accessToken = "Bearer ${value.jwtToken}"
            val uploadS3Video =
                getUploadVideoData(galleryFile, videoFile)
            apiServices.requestPreSignedUrl(accessToken, uploadS3Video)
        } else {
            continuation.resumeWithException(Exception())
        }
    }

    /**
     * Builds the pre-sign request body: user id, device serial, last location, recording time in
     * UTC, category and file size.
     */
    private fun getUploadVideoData(galleryFile: GalleryFile, videoFile: File): MediaInfo {
        val videoSize = videoFile.length()
        // The location lookup blocks the calling thread until it returns.
        val locationHolder = runBlocking { this@GalleryRepositoryImpl.locationHolder.getLastLocation() }
        val latitude = locationHolder?.latitude
        val longitude = locationHolder?.longitude

        val uploadVideoModel = MediaInfo()
        uploadVideoModel.userCogId = AppSession.currentUserId()
        uploadVideoModel.deviceSerial = dsDevice?.deviceInfo?.serialNumber
        uploadVideoModel.lat = latitude
        uploadVideoModel.lng = longitude

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var date: Date? = null
        try {
            // An unparsable date or time leaves that value null, and then deviceTime is not set at
            // all.
            date = dateFormat.parse(galleryFile.dateString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        var time: Date? = null
        try {
            time = timeFormat.parse(galleryFile.timeString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Date and time are parsed in the default time zone, combined, then written in UTC: a
        // recording at 14:30:05 in a zone at UTC+2 becomes T12:30:05Z, on the previous day when
        // near midnight.
        if (date != null && time != null) {
            val dateCalendar = Calendar.getInstance()
            dateCalendar.time = date

            val timeCalendar = Calendar.getInstance()
            timeCalendar.time = time

            dateCalendar[Calendar.HOUR_OF_DAY] = timeCalendar[Calendar.HOUR_OF_DAY]
            dateCalendar[Calendar.MINUTE] = timeCalendar[Calendar.MINUTE]
            dateCalendar[Calendar.SECOND] = timeCalendar[Calendar.SECOND]
            dateCalendar[Calendar.MILLISECOND] = timeCalendar[Calendar.MILLISECOND]
            val dateAndTime = dateCalendar.time
            val uploadTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            uploadTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dateAndTimeString = uploadTimeFormat.format(dateAndTime)
            uploadVideoModel.deviceTime = dateAndTimeString
        }

        uploadVideoModel.resetTimeOffset()
        uploadVideoModel.resetDaylight()
        uploadVideoModel.attributes =
            when (galleryFile.type) {
                GalleryFileType.EVENT -> "emergency"
                GalleryFileType.FAVORITE -> "favorite"
                else -> "recent"
            }
        uploadVideoModel.mediaSize = videoSize.toInt()

        return uploadVideoModel
    }

    /**
     * Reports an upload status for a request id; suspends until the backend confirms, and fails at
     * once when the user is not logged in.
     */
    internal suspend fun updateVideoUploadStatus(
        requestID: String,
        status: String?
    ): Unit = suspendCoroutine { continuation ->
        val responseUpdate = object : ResultCallback {
            override fun onSuccess(apiStatus: String, serverMessage: String?, dataObj: Any?) {
                continuation.resume(Unit)
            }

            override fun onFailure(error: String?) {
                continuation.resumeWithException(Exception(error))
            }
        }
        val apiServices = apiServicesFactory.createRepository(responseUpdate)
        val uploadStatus = ApiResponse()
        uploadStatus.setRequestId(requestID)
        uploadStatus.setStatus(status)

        if (authSession.isLoggedIn()) {
            val value = (authSession.currentAuth.value as UserAuth.Authenticated)
            val bearerToken = "Bearer ${value.jwtToken}"
            apiServices.updateUploadS3Status(
                bearerToken,
                uploadStatus
            )
        } else {
            continuation.resumeWithException(Exception())
        }
    }

    /**
     * Fetches the map belonging to a video URL, saves it under the app's external media dir and
     * returns the file with its text. All network and file work runs on the caller's thread before
     * the continuation resumes.
     */
    @Throws(IOException::class)
    override suspend fun downloadMapFile(mapFileUrl: String): Pair<File, String> =
        suspendCoroutine { continuation ->
            var downloadStream: InputStream? = null
            var fileOutputStream: OutputStream? = null
            try {
                // Case-sensitive: ".../A.MP4" becomes ".../A.MAP", but a URL ending in lower-case
                // ".mp4" is left unchanged and downloaded as is.
                val mapUrl = mapFileUrl.replace(".MP4", ".MAP", false)
                val connection = URL(mapUrl).openConnection() as HttpURLConnection

                connection.connect()

                // The last path segment becomes the local file name, so an existing file with that
                // name is overwritten.
                val nameOrNull = mapUrl.split("/").lastOrNull()

                val fileName = nameOrNull ?: System.currentTimeMillis().toString()
                val mapFileDir = fileStorageSource.getAppExternalMediaDir()

                val file = File(mapFileDir, fileName)

                downloadStream = BufferedInputStream(connection.inputStream, 8 * 1024)
                fileOutputStream = FileOutputStream(file)
                fileStorageSource.transferInputStreamToOutput(downloadStream, fileOutputStream)

                // The saved file is read back whole as UTF-8 text.
                val fileContent = BufferedReader(
                    InputStreamReader(
                        FileInputStream(file),
                        StandardCharsets.UTF_8
                    )
                ).use {
                    it.readText()
                }

                continuation.resume(Pair(file, fileContent))
            } catch (e: IOException) {
                e.printStackTrace()
                continuation.resumeWithException(e)
            } finally {
                downloadStream?.close()
                fileOutputStream?.close()
            }
        }

    /**
     * Wraps a string as a text/plain request body for the multipart form fields.
     */
    private fun String.toTextPlainRequestBody(): RequestBody =
        toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * Both overloads tag entries with this class's name; a null message is logged as an empty
     * string.
     */
    private fun debugLogger(exception: Exception, hashMap: HashMap<String, Any?>) {
        val className = GalleryRepositoryImpl::class.java.name
        DebugLogging.logger(className, exception, hashMap)
    }

    private fun debugLogger(message: String?) {
        val className = GalleryRepositoryImpl::class.java.name
        DebugLogging.logger(className, message ?: "")
    }

    /**
     * Verbose logcat output tagged with the class name.
     */
    internal fun log(message: String?) {
        val className = GalleryRepositoryImpl::class.java.name
        Log.v(className, message ?: "")
    }

    /**
     * Fired once the process has been unbound from the camera network, releasing waitUnbind().
     */
    interface UnbindNetworkListener {
        fun onUnbind()
    }

    companion object {
        /**
         * Heartbeat restart limit used by startHeartbeat().
         */
        private const val MAXIMUM_HEARTBEAT_CONNECTING_ATTEMPT = 5
        private const val READ_WIFI_MODE_MAXIMUM_RETRY = 3
        /**
         * Wait between a successful getInfo and loading the file list.
         */
        private const val DELAY_GETTING_INFO_AND_FILES = 1000L
        /**
         * Kept in the companion, so one slot is shared by all instances; connect() joins whatever
         * job the last disconnect() stored here.
         */
        private var unbindNetworkListenerJob: Job? = null
    }
}
