package com.amazonaws.kinesisvideo.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.resources4.ResourceIds
import com.amazonaws.kinesisvideo.model.DeviceStreamConfiguration
import com.amazonaws.kinesisvideo.model.DeviceStreamStartExtendedModel
import com.amazonaws.kinesisvideo.model.IceServer
import dortavio.feature.authentication.installMemoryKeyStore
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer

/**
 * Remote security live stream: the screen offers to receive the camera's video over the stream's signaling
 * channel, connects once the camera answers, and the end-session button leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteSecurityStreamTest {
    companion object {
        private lateinit var server: RestServer

        /** Before the app starts: its Cipher needs an AndroidKeyStore, its REST clients the stand-in server. */
        @BeforeClass
        @JvmStatic
        fun hosts() {
            installMemoryKeyStore()
            server = RestServer.start()
            System.setProperty(RestServer.HOST_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty(RestServer.HOST_PROPERTY)
            server.close()
        }
    }

    private fun payload(json: String) = Base64.getEncoder().encodeToString(json.toByteArray())

    @Test
    fun streamConnectsWhenTheCameraAnswersAndEndSessionLeaves() {
        val offers = CopyOnWriteArrayList<String>()
        // The camera's side of the signaling channel: it answers an offer with its video and one candidate.
        val camera = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = JSONObject(text)
                if (message.getString("action") != "SDP_OFFER") return
                offers += JSONObject(String(Base64.getUrlDecoder().decode(message.getString("messagePayload")))).getString("sdp")
                val answer = "v=0\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:0\r\na=sendonly\r\n"
                webSocket.send(JSONObject().put("messageType", "SDP_ANSWER").put("senderClientId", "camera")
                    .put("messagePayload", payload(JSONObject().put("type", "answer").put("sdp", answer).toString())).toString())
                webSocket.send(JSONObject().put("messageType", "ICE_CANDIDATE").put("senderClientId", "camera")
                    .put("messagePayload", payload("""{"candidate":"candidate:1 1 udp 2122260223 127.0.0.1 9 typ host","sdpMid":"0","sdpMLineIndex":0}""")).toString())
            }
        }
        MockWebServer().use { signaling ->
            signaling.enqueue(MockResponse().withWebSocketUpgrade(camera))
            val model = DeviceStreamStartExtendedModel(
                DeviceStreamConfiguration(listOf(IceServer(listOf("turn:127.0.0.1:3478"), "user", "secret")), null),
                signaling.url("/channel").toString().replace("http", "ws"))
            val intent = RemoteSecurityStreamActivity.getIntent(ApplicationProvider.getApplicationContext(), "SN-1", model)
            val activity = Robolectric.buildActivity(RemoteSecurityStreamActivity::class.java, intent).setup().get()
            val buffering = activity.findViewById<TextView>(ResourceIds.tvBuffering)!!
            repeat(1000) { if (buffering.visibility == View.VISIBLE) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

            assertEquals(View.INVISIBLE, buffering.visibility)
            assertEquals(1, offers.size)
            assertTrue(offers[0].contains("m=video"))
            activity.findViewById<View>(ResourceIds.buttonEndSession)!!.performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
