package com.gardatec.gallery.data.repository

import app.model2.VideoFile
import app.tcp.TcpNotification
import app.tcp.TcpRequest
import app.tcp.TcpResponse
import com.gardatec.gallery.data.model.GalleryType
import com.gardatec.gallery.data.tcp.DataClient
import com.gardatec.gallery.data.tcp.TcpDataClient
import com.gardatec.gallery.data.tcp.internal.MessageId
import com.gardatec.gallery.data.tcp.model.TcpNotificationType
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.LinkedTreeMap
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Sends TCP commands to the device and routes its responses and notifications
 * back to the waiting callers.
 */
class TcpManager {
    internal val commandClient = DataClient()
    internal val dataClient = TcpDataClient()
    private var listenCommandsJob: Job? = null
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    // Track pending response calls by MessageId
    private val pendingResponses = ConcurrentHashMap<MessageId, CompletableDeferred<TcpResponse>>()

    // Track pending notifications (PUT_FILE / GET_FILE)
    private val pendingNotifications = ConcurrentHashMap<TcpNotificationType, CompletableDeferred<TcpNotification>>()

    private val gson: Gson by lazy { Gson() }
    private val formatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN)
    }

    private var clientIP: String? = null
    private var sessionInt: Int? = null
    private var sessionBoolean: Boolean? = null
    private var currentMsg = ""
    private var pendingMsg = ""
    private var isRetried = false
    private var isSessionRetried = false

    companion object {
        private const val TAG = "TCPManager"
        /**
         * 60,000 ms is the minimum age of a file before it is listed.
         */
        private const val ONE_MINUTE = 60_000
        private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss"
        private const val ROOT_DIRECTORY_PATH = "/tmp/SD0"
        private const val REQUEST_TIMEOUT = 10_000L
        /**
         * 10 × 60,000 = 600,000 ms.
         */
        private const val NOTIFICATION_TIMEOUT = 10 * 60_000L // 10 minutes

        @Volatile
        @JvmStatic
        var instance: TcpManager? = null
    }

    /**
     * Starts a TCP session if not already active.
     * Connects, establishes listener, and negotiates session token.
     * Retries once when the device does not answer with a session token.
     */
    suspend fun startSession() {
        // A non-null token means a session exists. Every public call runs this first, so a session
        // is opened at most once until disconnect.
        if (sessionInt != null) return

        // Any earlier connection is closed before reconnecting. The connect result, if present, is
        // kept as clientIP for SET_CLIENT_INFO.
        commandClient.close2()
        clientIP = commandClient.connect().getOrNull()

        listenCommandsJob?.cancel()
        // The listener starts before START_SESSION is sent so the reply can reach
        // onMessageReceived.
        listenCommandsJob = scope.launch {
            listenCommands(this@TcpManager)
        }

        // Gson turns untyped JSON numbers into Double, so the token is converted with toInt. A
        // null param retries once by recursion. A non-Double param leaves
        // sessionInt null, so the next public call tries again.
        val param = sendRequest(MessageId.START_SESSION).getOrNull()?.param
        if (param != null) {
            if (param is Double) sessionInt = param.toInt()
        } else if (!isSessionRetried) {
            isSessionRetried = true
            startSession()
        }
    }

    /**
     * Requests device information, including the media folder paths.
     */
    suspend fun getInfo(): Result<TcpResponse> {
        startSession()
        return sendRequest(MessageId.GET_INFO)
    }

    /**
     * Collects the .mov and .jpg files of all given gallery types into one list.
     */
    suspend fun getFileList(galleryTypes: ArrayList<GalleryType>): ArrayList<VideoFile> {
        sessionBoolean = null

        val accumulated = arrayListOf<VideoFile>()
        startSession()
        val info = getInfo().getOrThrow()

        // Every mediaPath is set from GET_INFO before any directory is listed.
        galleryTypes.forEach {
            it.mediaPath = when (it) {
                GalleryType.NORMAL -> info.mediaFolderPath
                GalleryType.EVENT -> info.eventFolderPath
                GalleryType.FAVORITE -> info.favoriteFolderPath
                GalleryType.PHOTO -> info.photoFolderPath
            }
        }

        galleryTypes.forEach { galleryType ->
            val path = galleryType.mediaPath.toString()

            // A failed directory change or listing throws and ends the whole collection.
            changeDirectory(path).getOrThrow()

            val list = sendRequest(MessageId.GET_FILE_LIST).getOrThrow()
            list.listing?.forEach { item ->
                if (item == null) return@forEach

                // Each listing entry is a one-entry map from file name to "<size> bytes|<date
                // time>". The extension is the text after the first dot, so "clip.mov" gives
                // "mov". A name without a dot gives the whole name.
                val listingMap = item as LinkedTreeMap<*, *>
                val firstKey = listingMap.keys.iterator().next().toString()
                val fileInfo = listingMap[firstKey].toString()
                val ext = firstKey.substring(firstKey.indexOf(".").plus(1))

                if (!ext.contains("mov") && !ext.contains("jpg")) return@forEach

                val dateString = fileInfo.substring(fileInfo.indexOf("|").plus(1)).trim { it <= ' ' }
                val localDateTime = LocalDateTime.parse(dateString, formatter)
                // Device timestamps are taken as UTC. A timestamp later than now gives a negative
                // age and is skipped too.
                val offsetDateTime = localDateTime.atOffset(ZoneOffset.UTC)
                val timestamp = offsetDateTime.toInstant().toEpochMilli()

                // Skip files created in the last minute
                if (OffsetDateTime.now(ZoneOffset.UTC).toInstant()
                        .toEpochMilli() - timestamp >= ONE_MINUTE
                ) {
                    // This splits "yyyy-MM-dd HH:mm:ss" at its single space into the date part and
                    // the time part.
                    val dateTimeList = dateString.split(Regex(" ")).toTypedArray()
                    accumulated.add(
                        VideoFile(
                            path = "$path/$firstKey",
                            dateString = dateTimeList[0],
                            timeString = dateTimeList[1],
                            typeString = galleryType.name.lowercase(Locale.getDefault()),
                            size = fileInfo.substring(0, fileInfo.indexOf("bytes")).trim { it <= ' ' }.toInt(),
                            galleryType = galleryType
                        )
                    )
                }
            }
        }

        return accumulated
    }

    /**
     * Changes the server's working directory.
     */
    suspend fun changeDirectory(path: String): Result<TcpResponse> {
        startSession()
        return sendRequest(MessageId.CHANGE_DIRECTORY, path = path)
    }

    /**
     * Cancels an active file transfer.
     */
    suspend fun cancelFileTransfer() {
        startSession()
        sendRequest(MessageId.CANCEL_FILE_XFER)
    }

    /**
     * Deletes a file from the device.
     */
    suspend fun deleteFile(path: String, name: String): Result<TcpResponse> {
        startSession()
        // The result of the directory change is not checked, and the delete request is sent
        // anyway.
        changeDirectory(path)
        return sendRequest(MessageId.DEL_FILE, path = path, name = name)
    }

    /**
     * Burns firmware to the device.
     * Uses a five-minute timeout.
     */
    suspend fun burnFirmware(name: String, checksum: String): Result<TcpResponse> {
        startSession()
        // The checksum travels in the reserved field. sendCommand puts "/tmp/SD0/" in front of the
        // name.
        return sendRequest(MessageId.BURN_FIRMWARE, name = name, reserved = checksum, timeoutMs = 5 * 60_000L)
    }

    /**
     * Closes the current session and cleans up resources.
     */
    fun disconnect() {
        // Clearing the token makes the next call open a new session.
        sessionInt = null
        sessionBoolean = null
        listenCommandsJob?.cancel()
        commandClient.close2()
    }

    /**
     * Sends a command and waits for its response until the timeout expires.
     */
    suspend fun sendRequest(
        id: MessageId,
        path: String? = null,
        name: String? = null,
        checksum: String? = null,
        size: Int? = null,
        reserved: String? = null,
        timeoutMs: Long = REQUEST_TIMEOUT,
    ): Result<TcpResponse> {
        return try {
            val deferred = CompletableDeferred<TcpResponse>()
            // There is one waiter per MessageId, and a second request with the same id replaces
            // the first waiter. The waiter is registered before sending, so a fast reply still
            // finds it.
            pendingResponses[id] = deferred

            sendCommand(id, path, name, checksum, size, reserved)

            // On timeout this throws, and the catch turns it into Result.failure.
            withTimeout(timeoutMs) {
                Result.success(deferred.await())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        } finally {
            pendingResponses.remove(id)
        }
    }

    /**
     * Processes incoming TCP messages from the device.
     * - Routes responses to pending CompletableDeferred waiters
     * - Handles PUT_FILE / GET_FILE notifications
     * - Buffers partial messages and splits concatenated ones at "}{", allowing whitespace between
     */
    fun onMessageReceived(data: String) {
        currentMsg = data
        if (pendingMsg.isNotEmpty()) {
            currentMsg = pendingMsg + currentMsg
            pendingMsg = ""
        }

        val response: TcpResponse
        try {
            response = gson.fromJson(currentMsg, TcpResponse::class.java)
        } catch (e: JsonIOException) {
            e.printStackTrace()
            // Gson reports two concatenated objects as a JsonIOException, so the text is split
            // after the first "}" that is followed, possibly after whitespace, by "{". For
            // {"a":1}{"b":2}, "}{" is at index 6, giving {"a":1} and {"b":2}, and each half is
            // parsed on its own. Text with no such boundary is dropped.
            val split = Regex("\\}\\s*\\{").find(currentMsg)?.range?.first ?: return
            val first = currentMsg.substring(0, split.plus(1))
            val second = currentMsg.substring(split.plus(1), currentMsg.length)
            onMessageReceived(first)
            onMessageReceived(second)
            return
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            pendingMsg = currentMsg
            scope.launch { sendEmptyMessage(this@TcpManager) }
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // Clear buffered partial message
        pendingMsg = ""

        val responseMsgId = MessageId.fromValue(response.msgId)

        // The retry flags are reset only by a successful response.
        if (response.isSuccess()) {
            isSessionRetried = false
            isRetried = false
        }

        when (responseMsgId) {
            MessageId.START_SESSION -> sessionBoolean = true
            MessageId.NOTIFICATION -> {
                response.type?.let { type ->
                    val notification = when (type) {
                        "put_file_fail" -> TcpNotification(
                            TcpNotificationType.PUT_FILE, false, response.param
                        )

                        "get_file_fail" -> TcpNotification(
                            TcpNotificationType.GET_FILE, false, response.param
                        )

                        "put_file_complete" -> TcpNotification(
                            TcpNotificationType.PUT_FILE, true, response.param
                        )

                        "get_file_complete" -> TcpNotification(
                            TcpNotificationType.GET_FILE, true, response.param
                        )

                        else -> null
                    }
                    // Remove-then-complete wakes at most one waiter per type. A notification that
                    // arrives before waitForNotification registers is lost.
                    notification?.let { pendingNotifications.remove(it.type)?.complete(it) }
                }
            }
            else -> {}
        }

        // Responses are matched by msg_id only. A response with no waiting request is dropped.
        responseMsgId?.let { pendingResponses.remove(it)?.complete(response) }
    }

    /**
     * Builds the JSON request and sends it on the command connection.
     */
    suspend fun sendCommand(
        id: MessageId,
        path: String? = null,
        name: String? = null,
        checksum: String? = null,
        size: Int? = null,
        reserved: String? = null,
    ) {
        // The local copy lets the mutable property smart-cast to Int in the branches below.
        val sessionInt = this.sessionInt
        val data = when {
            id == MessageId.START_SESSION -> {
                // START_SESSION is sent with session 0 because no token exists yet.
                TcpRequest(0, id.value)
            }

            // When there is no session, every command except START_SESSION is not sent, so
            // sendRequest waits until its timeout.
            sessionInt == null -> null
            else -> {
                when (id) {
                    MessageId.CHANGE_DIRECTORY -> {
                        TcpRequest(sessionInt, id.value, path)
                    }

                    MessageId.GET_FILE_LIST -> {
                        // A fixed option string is sent in the path slot.
                        TcpRequest(sessionInt, id.value, "-S -D")
                    }

                    MessageId.SET_CLIENT_INFO -> {
                        TcpRequest(sessionInt, id.value, clientIP)
                    }

                    MessageId.DEL_FILE -> {
                        TcpRequest(sessionInt, id.value, "$path/$name")
                    }

                    MessageId.GET_FILE -> {
                        TcpRequest(sessionInt, id.value, "$path/$name")
                    }

                    MessageId.PUT_FILE -> {
                        TcpRequest(sessionInt, id.value, name, size = size, md5Checksum = checksum)
                    }

                    MessageId.BURN_FIRMWARE -> {
                        TcpRequest(
                            sessionInt,
                            id.value,
                            "/tmp/SD0/".plus(name),
                            mVersion = reserved,
                        )
                    }

                    MessageId.CANCEL_FILE_XFER -> {
                        TcpRequest(sessionInt, id.value, "$path/$name")
                    }

                    else -> TcpRequest(sessionInt, id.value)
                }
            }
        }

        data?.let { request ->
            val requestJson = gson.toJson(request)
            commandClient.sendMessage(requestJson)
        }
    }

    /**
     * Waits for a PUT_FILE / GET_FILE notification until the timeout expires.
     */
    suspend fun waitForNotification(type: TcpNotificationType, timeoutMs: Long): Result<TcpNotification> {
        return try {
            val deferred = CompletableDeferred<TcpNotification>()
            // There is one waiter per type, and a newer wait replaces an older one.
            pendingNotifications[type] = deferred

            withTimeout(timeoutMs) {
                Result.success(deferred.await())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        } finally {
            pendingNotifications.remove(type)
        }
    }

    fun setSessionBoolean(value: Boolean) {
        sessionBoolean = value
    }
}
