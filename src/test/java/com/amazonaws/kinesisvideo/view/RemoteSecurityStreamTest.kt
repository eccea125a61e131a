package com.amazonaws.kinesisvideo.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.resources4.ResourceIds
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DrawerMenuItem
import com.gardatec.dortavio.remote.RemoteSecurityDevicesFragment2
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import com.google.gson.JsonParser
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import java.time.Duration
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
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
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * Remote security live stream, from the drawer's remote security in MainActivity: a connected camera of the user's
 * starts its stream (the server names the signaling channel of a small in-test camera on OkHttp's MockWebServer and
 * its ICE servers); the stream screen offers to receive the camera's video over that channel, connects once the
 * camera answers, and the end-session button leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteSecurityStreamTest {
    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun hosts() {
            server = startAppHosts()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stopAppHosts()
    }

    @After
    fun forget() = forgetSignedInUser()

    private fun payload(json: String) = Base64.getEncoder().encodeToString(json.toByteArray())

    private fun <T> await(read: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    @Test
    fun streamStartedFromTheRemoteDevicesConnectsAndEndSessionLeaves() {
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
            server.setStreamSignaling(signaling.url("/channel").toString().replace("http", "ws"),
                """[{"urls":["turn:127.0.0.1:3478"],"username":"user","credential":"secret"}]""")
            server.addUser("ray@example.com", "secret1")
            server.addVehicle("ray@example.com", JsonParser.parseString("""{"reg_no":"AB-123","alias":"Mine","dashcams":[
                {"id":"5","cam_id":"SN-1","device_type":"CAMERA","dashcam_model_name":"SC300","is_connected":1}]}""").asJsonObject)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            server.signInToApp("ray@example.com", "secret1")
            // The start's own refresh of the vehicle list is done before the screen opens.
            val vehicles = startedApp().provideVehicleListHandlerProvider.get()
            val refreshes = VehicleRegistry::class.java.getDeclaredField("localScope").apply { isAccessible = true }.get(vehicles) as CoroutineScope
            runBlocking { refreshes.coroutineContext.job.children.toList().joinAll() }
            val slider = main.findViewById<MaterialDrawerSliderView>(R.id.slider_layout)!!
            val item = DrawerMenuItem.REMOTE_SECURITY.ordinal
            slider.onDrawerItemClickListener!!(null, slider.itemAdapter.getAdapterItem(item), item)
            val cameras = await { main.getCurrentFragment() as? RemoteSecurityDevicesFragment2 }.binding.rvRemoteCameras
            await { cameras.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.buttonStreamStart)!!.performClick()
            val intent = await { generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == RemoteSecurityStreamActivity::class.java.name } }
            val activity = Robolectric.buildActivity(RemoteSecurityStreamActivity::class.java, intent).setup().get()
            val buffering = activity.findViewById<TextView>(ResourceIds.tvBuffering)!!
            await { buffering.takeIf { it.visibility != View.VISIBLE } }

            assertEquals(View.INVISIBLE, buffering.visibility)
            assertEquals(1, offers.size)
            assertTrue(offers[0].contains("m=video"))
            activity.findViewById<View>(ResourceIds.buttonEndSession)!!.performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
