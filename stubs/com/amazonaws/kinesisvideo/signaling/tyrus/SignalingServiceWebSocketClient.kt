// Stand-in for the Kinesis Video Streams WebRTC signaling client (com.amazonaws.kinesisvideo.signaling.tyrus),
// which no registry here serves: a WebSocket client on OkHttp. The constructor connects to the (pre-signed)
// channel URL and waits for the socket to open; sent messages are JSON {action, recipientClientId,
// messagePayload}; received JSON events go to the listener one at a time, in the order they came (as the
// socket session's message handler gets them), so a candidate never overtakes the answer before it.
package com.amazonaws.kinesisvideo.signaling.tyrus

import com.amazonaws.kinesisvideo.signaling.SignalingListener
import com.amazonaws.kinesisvideo.signaling.model.Event
import com.amazonaws.kinesisvideo.signaling.model.Message
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

class SignalingServiceWebSocketClient(
    uri: String,
    private val signalingListener: SignalingListener,
    private val executorService: ExecutorService,
) {
    private val client = OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build()
    private val opened = CountDownLatch(1)

    @Volatile
    private var open = false

    private val webSocket: WebSocket

    init {
        // OkHttp takes ws(s):// as http(s)://.
        webSocket = client.newWebSocket(Request.Builder().url(uri).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                open = true
                opened.countDown()
            }

            override fun onMessage(webSocket: WebSocket, text: String) = dispatch(text)

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                open = false
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                open = false
                opened.countDown()
                executorService.execute {
                    signalingListener.onException(t as? Exception ?: IOException(t))
                }
            }
        })
        opened.await(OPEN_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    }

    fun isOpen(): Boolean = open

    fun sendSdpOffer(offer: Message) = send(offer)

    fun sendIceCandidate(candidate: Message) = send(candidate)

    fun disconnect() {
        open = false
        webSocket.close(NORMAL_CLOSURE, null)
        client.dispatcher.executorService.shutdown()
    }

    private fun send(message: Message) {
        val json = JSONObject()
            .put("action", message.action)
            .put("recipientClientId", message.recipientClientId)
            .put("messagePayload", message.messagePayload)
        if (!webSocket.send(json.toString())) {
            signalingListener.onException(IOException("Signaling socket is closed"))
        }
    }

    private fun dispatch(text: String) {
        // The channel also sends empty keep-alive frames.
        if (text.isBlank()) return
        try {
            val json = JSONObject(text)
            val status = json.optJSONObject("statusResponse")
            val event = Event(
                senderClientId = json.optString("senderClientId"),
                messageType = json.optString("messageType"),
                messagePayload = json.optString("messagePayload"),
                statusCode = status?.optString("statusCode"),
                body = status?.optString("description"),
            )
            when (event.messageType.uppercase()) {
                "SDP_OFFER" -> signalingListener.onSdpOffer(event)
                "SDP_ANSWER" -> signalingListener.onSdpAnswer(event)
                "ICE_CANDIDATE" -> signalingListener.onIceCandidate(event)
                "STATUS_RESPONSE" -> if (event.statusCode != "200") signalingListener.onError(event)
            }
        } catch (e: Exception) {
            signalingListener.onException(e)
        }
    }

    private companion object {
        const val OPEN_TIMEOUT_SECONDS = 10L
        const val NORMAL_CLOSURE = 1000
    }
}
