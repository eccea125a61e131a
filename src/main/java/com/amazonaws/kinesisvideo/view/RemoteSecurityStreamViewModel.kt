/*
 * Plays a remote WebRTC stream as a viewer. On creation it builds a PeerConnectionFactory on the
 * IO dispatcher, opens a signaling WebSocket to the URL in the saved stream model and sends an SDP
 * offer; answers and remote ICE candidates then come back through the signaling listener into the
 * one local peer connection. Remote candidates that arrive before the answer from their sender are
 * queued per sender, then flushed under the view model lock. Three coroutine timers run alongside:
 * a 30 second connect timeout, a 10 minute stream timer and a 60 second countdown that closes the
 * screen unless continueStream restarts the cycle. UI events go out through a nullable StateFlow
 * that the screen resets with eventHandled.
 */
package com.amazonaws.kinesisvideo.view

import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.kinesisvideo.model.DeviceStreamStartExtendedModel
import com.amazonaws.kinesisvideo.repository.DeviceStreamRepository
import com.amazonaws.kinesisvideo.signaling.SignalingListener
import com.amazonaws.kinesisvideo.signaling.model.Event
import com.amazonaws.kinesisvideo.signaling.model.Message
import com.amazonaws.kinesisvideo.signaling.tyrus.SignalingServiceWebSocketClient
import com.amazonaws.kinesisvideo.view.event.RemoteSecurityStreamEvent
import com.amazonaws.kinesisvideo.webrtc.KinesisVideoPeerConnection
import com.amazonaws.kinesisvideo.webrtc.KinesisVideoSdpObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Failure
import event.Success
import java.util.LinkedList
import java.util.Queue
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.audio.AudioDeviceModule
import dortavio.core.common.ApplicationScope

/**
 * Hilt injects the dependencies; the SavedStateHandle is read only during construction, for the
 * stream model and the serial number.
 */
@HiltViewModel
class RemoteSecurityStreamViewModel @Inject constructor(
    private val deviceStreamRepository: DeviceStreamRepository,
    savedStateHandle: SavedStateHandle,
    private val applicationScope: ApplicationScope,
    private val pcfInitializationOptions: PeerConnectionFactory.InitializationOptions,
    private val audioDeviceModule: AudioDeviceModule
) : ViewModel() {

    /** Signaling Web Socket Client */
    @Volatile
    private var client: SignalingServiceWebSocketClient? = null

    /**
     * Job of the 60 second countdown; null while no countdown runs. continueStream and stopTimers
     * cancel it, and cancelling it also stops the CloseScreen event.
     */
    private var continueTimerJob: Job? = null
    /**
     * Set by failures in initWsConnection and by the listener's onException, but read only in
     * initPeerConnection right after initWsConnection returns.
     */
    private var gotException = false
    /**
     * One peer connection serves every remote sender. createSdpOffer creates it lazily, and it
     * stays null if the factory is not built yet.
     */
    private var localPeer: PeerConnection? = null
    /**
     * Built on the IO thread in initPeerConnection and disposed in onCleared.
     */
    private var peerConnectionFactory: PeerConnectionFactory? = null
    private var streamTimerJob: Job? = null
    private var timeoutTimerJob: Job? = null

    /**
     * Supplies the signaling URL and the ICE server list; when it is null, initWsConnection flags
     * a failure and opens no socket.
     */
    private val streamModel: DeviceStreamStartExtendedModel? = savedStateHandle.get("model")
    /**
     * Passed to the repository's stop and continue calls; a null value is sent as an empty string.
     */
    private val serialNo: String? = savedStateHandle.get("serialNo")
    /**
     * A random UUID made on first use and kept for the life of the view model, so every outgoing
     * message carries the same local id.
     */
    private val mClientId: String by lazy(::generateMClientId)
    /**
     * Also an independent random UUID, fixed once it is first read.
     */
    private val recipientClientId: String by lazy(::generateRecipientClientId)

    /**
     * The shared EGL context for the video codec factories, created lazily and public so the view
     * can use it; onCleared releases it.
     */
    val rootEglBase: EglBase? by lazy(::createRootEglBase)

    /**
     * Keyed by the remote sender's client id. An entry appears once that sender's SDP answer has
     * been applied, and its presence means later candidates can go straight to the connection.
     */
    private val peerConnectionFoundMap = hashMapOf<String, PeerConnection?>()
    /**
     * FIFO queues of remote candidates per sender, kept until the sender's answer arrives;
     * handlePendingIceCandidates drains and removes the entry.
     */
    private val pendingIceCandidatesMap = hashMapOf<String, Queue<IceCandidate>>()

    private val _streamTimersState = MutableStateFlow(RemoteSecurityStreamState())
    val streamTimersState = _streamTimersState.asStateFlow()

    /**
     * A StateFlow keeps only its latest value and skips equal ones, so a new event replaces one
     * not yet collected. Resetting to null through eventHandled lets an equal event be shown
     * again.
     */
    private val _eventState = MutableStateFlow<RemoteSecurityStreamEvent?>(null)
    val eventState = _eventState.asStateFlow()

    /**
     * initPeerConnection only launches a coroutine, so both timers start at once and the 30 second
     * timeout counts from construction, not from socket setup.
     */
    init {
        initPeerConnection()
        streamTimer()
        timeoutTimer()
    }

    /**
     * Adds Ice candidates to Pending candidates map if [checkAndAddIceCandidate] is called before actual peerConnection is established
     */
    @Synchronized
    private fun checkAndAddIceCandidate(message: Event, iceCandidate: IceCandidate) {
        // No answer from this sender yet, so the candidate cannot be applied and is held.
        if (!peerConnectionFoundMap.containsKey(message.senderClientId)) {
            log("!!! SDP exchange is not complete. Ice candidate $iceCandidate + added to pending queue")
            if (pendingIceCandidatesMap.containsKey(message.senderClientId)) {
                val queue = pendingIceCandidatesMap[message.senderClientId]
                queue?.also {
                    it.add(iceCandidate)
                    pendingIceCandidatesMap[message.senderClientId] = queue
                }
            } else {
                // The first early candidate from a sender starts a new FIFO queue.
                pendingIceCandidatesMap[message.senderClientId] = LinkedList<IceCandidate>().also {
                    it.add(iceCandidate)
                }
            }
        } else {
            log("!!! Peer connection found already")
            // The stored connection can be null when localPeer was still null as the answer
            // arrived; addIceCandidate then is not called and the result logs as Failed.
            val connection = peerConnectionFoundMap[message.senderClientId]
            val res = if (connection?.addIceCandidate(iceCandidate) == true) "Successfully" else "Failed"
            log("!!! Added ice candidate $iceCandidate $res")
        }
    }

    /**
     * Waits one second, then publishes 60, 59 … 0, one second apart, then emits CloseScreen
     * straight after 0. That is 61 delays, about 61 seconds in total.
     */
    private fun continueTimer() {
        continueTimerJob = viewModelScope.launch {
            var counter = Companion.STREAM_TIME_TO_CONTINUE_SEC
            delay(Companion.SEC_MILLIS)
            while (counter > -1) {
                _streamTimersState.update { it.copy(counterSeconds = counter) }
                counter--
                if (counter > -1) {
                    delay(Companion.SEC_MILLIS)
                }
            }
            _eventState.emit(RemoteSecurityStreamEvent.CloseScreen)
        }
    }

    /** Creates the ICE candidate message */
    private fun createIceCandidateMessage(iceCandidate: IceCandidate): Message {
        // Builds the JSON object with candidate, sdpMid and a numeric sdpMLineIndex, then
        // Base64-encodes it URL-safe and without line breaks.
        val candidatePayload = Base64.encode(
            """{"candidate":"${iceCandidate.sdp}","sdpMid":"${iceCandidate.sdpMid}","sdpMLineIndex":${iceCandidate.sdpMLineIndex}}"""
                .toByteArray(),
            Base64.URL_SAFE or Base64.NO_WRAP
        )

        // Wrapped as an ICE_CANDIDATE message between the two generated client ids.
        return Message(
            "ICE_CANDIDATE",
            recipientClientId,
            mClientId,
            String(candidatePayload)
        )
    }

    private fun createLocalPeerConnection() {
        // Max bundle with required RTCP mux puts all media on one transport. Continual gathering
        // means onIceCandidate can keep firing for the whole session, and TCP candidates are
        // allowed as well as UDP.
        val rtcConfig = PeerConnection.RTCConfiguration(getIceServers()).apply {
            bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
            keyType = PeerConnection.KeyType.ECDSA
            rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
            tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED
        }

        // When the factory is still null, the safe call leaves localPeer null and no offer is
        // created.
        localPeer = peerConnectionFactory?.createPeerConnection(rtcConfig, object : KinesisVideoPeerConnection() {
            override fun onAddStream(mediaStream: MediaStream) {
                super.onAddStream(mediaStream)
                log("Adding remote video stream (and audio) to the view")
                // WebRTC calls this on its own thread; streamEvent moves the emission into
                // viewModelScope.
                streamEvent(RemoteSecurityStreamEvent.AddRemoteStreamToVideoView(mediaStream))
            }

            override fun onDataChannel(dataChannel: DataChannel) {
                super.onDataChannel(dataChannel)
                // Remote data channels are only observed and logged; their messages are not used.
                dataChannel.registerObserver(object : DataChannel.Observer {
                    override fun onBufferedAmountChange(l: Long) {}
                    override fun onStateChange() {
                        log("Remote Data Channel onStateChange: state: " + dataChannel.state())
                    }

                    override fun onMessage(buffer: DataChannel.Buffer) {
                        log("onMessage = $buffer")
                    }
                })
            }

            override fun onIceCandidate(iceCandidate: IceCandidate) {
                super.onIceCandidate(iceCandidate)

                // Each locally gathered candidate is sent at once (trickle ICE). It is dropped if
                // the signaling client is null.
                val iceCandidateMessage = createIceCandidateMessage(iceCandidate)
                client?.sendIceCandidate(iceCandidateMessage)
            }

            override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                super.onIceConnectionChange(iceConnectionState)
                when (iceConnectionState) {
                    // Only the connect timeout is cancelled; the 10 minute stream timer keeps
                    // running.
                    PeerConnection.IceConnectionState.CONNECTED -> {
                        log("!!! Connected to peer!")
                        stopTimeoutTimer()
                        streamEvent(RemoteSecurityStreamEvent.IceConnected)
                    }
                    // ICE failure takes the same error path as the timeout: stream timers stop and
                    // the error dialog is requested.
                    PeerConnection.IceConnectionState.FAILED -> {
                        log("!!! Connection to peer failed!")
                        notifySignalingConnectionFailed()
                    }
                    else -> {}
                }
            }
        })
    }

    private fun createSdpOffer() {
        // As a viewer the offer only asks to receive audio and video; no local tracks are added.
        val sdpMediaConstraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        }

        if (localPeer == null) {
            createLocalPeerConnection()
        }

        localPeer?.createOffer(object : KinesisVideoSdpObserver() {
            override fun onCreateSuccess(sdp: SessionDescription) {
                super.onCreateSuccess(sdp)
                // The local description is set before the offer is sent; the plain observer does
                // not check whether it succeeded.
                localPeer?.setLocalDescription(KinesisVideoSdpObserver(), sdp)
                val offerMessage = createOfferMessage(sdp)
                // The socket may have closed since setup, so it is checked again; a closed socket
                // shows the error dialog instead.
                if (isValidClient()) {
                    client?.sendSdpOffer(offerMessage)
                } else {
                    notifySignalingConnectionFailed()
                }
            }
        }, sdpMediaConstraints)
    }

    /**
     * Each configured server becomes an IceServer with its URLs, username and credential. A
     * missing configuration gives an empty list, so no STUN or TURN servers are used.
     */
    private fun getIceServers() = streamModel?.configuration?.iceServers?.map {
        PeerConnection.IceServer.builder(it.urls)
            .setUsername(it.username)
            .setPassword(it.credential)
            .createIceServer()
    } ?: listOf()

    private fun getStreamUrl() = streamModel?.url

    /**
     * Called only from onSdpAnswer while the view model lock is held. Candidates are applied in
     * arrival order, each removed after it is tried, and the map entry is then dropped because
     * later candidates take the direct path.
     */
    private fun handlePendingIceCandidates(clientId: String) {
        log("!!! Pending ice candidates found? ${pendingIceCandidatesMap[clientId]}")
        var queue = pendingIceCandidatesMap[clientId]
        while (queue?.isNotEmpty() == true) {
            val candidate = queue.peek()
            val connection = peerConnectionFoundMap[clientId]
            val res = if (connection?.addIceCandidate(candidate) == true) "Successfully" else "Failed"
            log("!!! Added ice candidate after SDP exchange $candidate $res")
            queue.remove()
        }
        pendingIceCandidatesMap.remove(clientId)
    }

    private fun initPeerConnection() {
        viewModelScope.launch(Dispatchers.IO) {
            // Global WebRTC initialization must happen before the factory builder is used.
            PeerConnectionFactory.initialize(pcfInitializationOptions)
            val videoDecoderFactory = DefaultVideoDecoderFactory(rootEglBase?.eglBaseContext)
            // The two flags enable the Intel VP8 encoder and H.264 High profile in the default
            // encoder factory.
            val videoEncoderFactory = DefaultVideoEncoderFactory(
                rootEglBase?.eglBaseContext,
                true,
                true
            )

            peerConnectionFactory = PeerConnectionFactory
                .builder()
                .setVideoDecoderFactory(videoDecoderFactory)
                .setVideoEncoderFactory(videoEncoderFactory)
                .setAudioDeviceModule(audioDeviceModule)
                .createPeerConnectionFactory()

            // Runs on this same IO coroutine: the socket is created and the offer requested before
            // the check below.
            initWsConnection()

            // Catches failures flagged during setup or a socket that is not open; the result is
            // the error dialog and stopped stream timers.
            if (gotException || !isValidClient()) {
                notifySignalingConnectionFailed()
            } else {
                log("!!! Signaling Connected")
            }
        }
    }

    private fun initWsConnection() {
        // Without a stream URL nothing can connect, so the flag is set and no client is created.
        val baseUrl = getStreamUrl() ?: run {
            gotException = true
            return
        }

        val signalingListener = object : SignalingListener {
            override fun onSdpOffer(offerEvent: Event) {
                log("Received SDP Offer: Setting Remote Description ")

                // A remote offer is set on the same local peer; no answer is produced here.
                val sdp = Event.parseOfferEvent(offerEvent)
                localPeer?.setRemoteDescription(KinesisVideoSdpObserver(), SessionDescription(SessionDescription.Type.OFFER, sdp))
            }

            override fun onSdpAnswer(answerEvent: Event) {
                log("SDP answer received from signaling")

                val sdp = Event.parseSdpEvent(answerEvent)

                val sessionDescription = SessionDescription(SessionDescription.Type.ANSWER, sdp)
                localPeer?.setRemoteDescription(object : KinesisVideoSdpObserver() {
                    override fun onCreateFailure(error: String?) {
                        super.onCreateFailure(error)
                    }
                }, sessionDescription)

                log("Answer Client ID: ${answerEvent.senderClientId}")

                /**
                 * SDP + ICE candidate exchange is complete for particular [senderClientId], so add the current [PeerConnection] object
                 * to our map which tracks, for each [senderClientId], the successful [PeerConnection]
                 */
                synchronized(this@RemoteSecurityStreamViewModel) {
                    // Holding the same monitor as the synchronized checkAndAddIceCandidate means a
                    // remote candidate cannot arrive between registering this peer and draining
                    // its queue, so none is left stranded.
                    peerConnectionFoundMap[answerEvent.senderClientId] = localPeer

                    handlePendingIceCandidates(answerEvent.senderClientId)
                }
            }

            override fun onIceCandidate(message: Event) {
                log("Received ICE candidate from remote")
                message.let {
                    // A candidate that cannot be parsed is logged and dropped.
                    val iceCandidate = Event.parseIceCandidate(message)
                    if (iceCandidate != null) {
                        checkAndAddIceCandidate(message, iceCandidate)
                    } else {
                        log("Invalid ICE candidate: $message")
                    }
                }
            }

            override fun onError(errorMessage: Event) {
                log("Received error message: $errorMessage")
            }

            override fun onException(e: Exception) {
                log("Signaling client returned exception: ${e.message}")
                // Only flags the failure; nothing is shown to the user from here.
                gotException = true
            }
        }

        try {
            // Listener callbacks run on a fixed pool of 10 threads. Any exception while
            // constructing the client counts as a connection failure.
            client = SignalingServiceWebSocketClient(baseUrl, signalingListener, Executors.newFixedThreadPool(10))
            log("Client connection ${if (client?.isOpen() == true) "Successful" else "Failed"}")
        } catch (e: Exception) {
            log("Exception with websocket client: $e")
            gotException = true
            return
        }

        // The offer is sent only over an open socket; otherwise the failure is flagged for
        // initPeerConnection.
        if (isValidClient()) {
            log("Client connected to Signaling service ${client?.isOpen()}")
            log("Signaling service is connected: Sending offer as viewer to remote peer")

            // Create an SDP offer
            createSdpOffer()
        } else {
            log("Error in connecting to signaling service")
            gotException = true
        }
    }

    /**
     * True only when a client exists and reports itself open.
     */
    private fun isValidClient() = client?.run { client != null && isOpen() } == true

    /**
     * Cancels the stream and countdown jobs but not the timeout job, then requests the error
     * dialog.
     */
    private fun notifySignalingConnectionFailed() {
        stopTimers()
        streamEvent(RemoteSecurityStreamEvent.ShowErrorDialog)
    }

    private fun stopStream() {
        // Runs on applicationScope because onCleared calls it after viewModelScope has been
        // cancelled, and the stop request must still reach the repository.
        applicationScope.launch(Dispatchers.IO) {
            deviceStreamRepository.stopStream(serialNo.orEmpty())
        }
    }

    private fun stopTimeoutTimer() {
        timeoutTimerJob?.cancel()
        timeoutTimerJob = null
    }

    private fun stopTimers() {
        streamTimerJob?.cancel()
        streamTimerJob = null
        continueTimerJob?.cancel()
        continueTimerJob = null
    }

    private fun streamEvent(event: RemoteSecurityStreamEvent) {
        // Launching lets WebRTC and signaling threads emit without being in a coroutine.
        viewModelScope.launch {
            _eventState.emit(event)
        }
    }

    private fun streamTimer() {
        // After 10 minutes the countdown starts; continueStream starts this timer again after each
        // successful continuation.
        streamTimerJob = viewModelScope.launch {
            delay(STREAM_TIME_MILLIS)
            continueTimer()
        }
    }

    private fun timeoutTimer() {
        timeoutTimerJob = viewModelScope.launch {
            delay(Companion.TIMEOUT)
            notifySignalingConnectionFailed()
        }
    }

    /**
     * The countdown is cancelled before the server replies. Success clears the counter, marks the
     * timer active and restarts the 10 minute timer; Failure clears the counter and marks it
     * inactive with no timer running; any other result changes nothing.
     */
    fun continueStream() {
        continueTimerJob?.cancel()
        continueTimerJob = null
        viewModelScope.launch(Dispatchers.IO) {
            when (deviceStreamRepository.continueStream(serialNo.orEmpty())) {
                is Success -> {
                    _streamTimersState.update {
                        it.copy(counterSeconds = null, isTimerActive = true)
                    }
                    streamTimer()
                }
                is Failure -> {
                    _streamTimersState.update {
                        it.copy(counterSeconds = null, isTimerActive = false)
                    }
                }
                else -> {}
            }
        }
    }

    /** Creates the SDP offer message for WebRTC */
    fun createOfferMessage(sessionDescription: SessionDescription): Message {
        // SDP lines end in CRLF, which is rewritten as the literal escape \r\n to keep the JSON
        // string on one line; a null description throws.
        val payload = """{"type":"offer","sdp":"${sessionDescription.description!!.replace("\r\n", "\\r\\n")}"}"""
        val sdpOfferPayload = Base64.encode(payload.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        return Message(
            "SDP_OFFER",
            recipientClientId,
            mClientId,
            String(sdpOfferPayload)
        )
    }

    fun eventHandled() {
        _eventState.update { null }
    }

    override fun onCleared() {
        super.onCleared()
        // The stop request goes first so it is sent even if freeing WebRTC resources fails.
        stopStream()
        // The EGL context is released, then the peer connection and its factory are disposed and
        // the signaling socket is disconnected.
        rootEglBase?.release()
        localPeer?.dispose()
        localPeer = null
        peerConnectionFactory?.dispose()
        peerConnectionFactory = null
        client?.disconnect()
        client = null
    }

    /**
     * Has an empty body, so every log call in this class drops its message.
     */
    internal fun log(message: String) {}

    companion object {
        private const val SEC_MILLIS = 1000L
        /**
         * 600000 ms, the viewing time before the continue countdown starts.
         */
        private const val STREAM_TIME_MILLIS = 1000L * 60L * 10L // 10 min
        /**
         * Public, and also the starting value of the countdown in seconds.
         */
        const val STREAM_TIME_TO_CONTINUE_SEC = 60
        /**
         * Time allowed from construction until ICE connects before the error dialog.
         */
        private const val TIMEOUT = 30000L // 30 seconds

        /**
         * The local and recipient ids come from separate calls, so they are always different
         * random UUIDs.
         */
        private fun generateMClientId(): String {
            return UUID.randomUUID().toString()
        }

        private fun createRootEglBase(): EglBase {
            return EglBase.create()
        }

        private fun generateRecipientClientId(): String {
            return UUID.randomUUID().toString()
        }
    }
}
