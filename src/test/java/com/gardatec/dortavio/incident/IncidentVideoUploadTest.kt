package com.gardatec.dortavio.incident

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.utility.HostOverride
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dortavio.core.bt.model.DeviceType
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.CameraServer
import standin.DashCam
import standin.RestServer
import standin.forgetSignedInUser
import standin.signIn
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * A dash camera's incident: the camera tells the app over Bluetooth (0x1E) where its event clip is; the app asks the
 * server where to upload it, offers the video, and once the user proceeds fetches the clip and its map from the camera
 * over Wi-Fi, uploads both and the server's incident report holds the video. Offline, the app says so and sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class IncidentVideoUploadTest {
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

    private val camera = CameraServer.start()

    @After
    fun forget() {
        forgetSignedInUser()
        System.clearProperty(HostOverride.CAMERA_HOST_PROPERTY)
        camera.close()
    }

    /** Waits in real time while the main looper's clock runs [step] ahead each round (the app's delays are long). */
    private fun <T> await(step: Duration = Duration.ofMillis(20), read: () -> T?): T {
        val until = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came")
    }

    private val clip = ByteArray(3000) { (it % 251).toByte() }
    private val map = "\$GPRMC,081700.00,A,4807.038,N,01131.000,E,22.4,84.4,050124,,,A*6A\n".toByteArray()
    private lateinit var login: JsonObject
    private var vehicleId = 0

    /** A signed-in user's MainActivity with the camera of the user's vehicle connected; the camera holds an event clip. */
    private fun connectedCamera(): Pair<MainActivity, DashCam> {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        System.setProperty(HostOverride.CAMERA_HOST_PROPERTY, camera.host())
        camera.putFile("/Event/20240105_081700_EVNT.MP4", clip)
        camera.putFile("/Event/20240105_081700_EVNT.MAP", map)
        server.addUser("lee@example.com", "secret1")
        server.addVehicle("lee@example.com", JsonParser.parseString(
            """{"reg_no":"AB-123","alias":"Mine","vehicle_make":"VW","vehicle_model":"Golf","year":"2020","type":"Car"}""").asJsonObject)
        vehicleId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v0/vehicle/list/user")
            .header("Authorization", "Bearer " + server.signIn("lee@example.com", "secret1").get("jwtToken").asString).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonArray("vehicles")[0] }
            .asJsonObject.get("vehicle_id").asInt

        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val component = startedApp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Signed in on the started app, as its sign-in screen leaves the user.
        login = server.signInToApp("lee@example.com", "secret1")
        val vehicles = component.provideVehicleListHandlerProvider.get()
        val refreshes = VehicleRegistry::class.java.getDeclaredField("localScope").apply { isAccessible = true }.get(vehicles) as CoroutineScope
        runBlocking { refreshes.coroutineContext.job.children.toList().joinAll() }
        val dashCam = DashCam(app, "00:11:22:33:44:77", camera)
        vehicles.setVehicles(listOf(Vehicle(vehicle_id = vehicleId, dashcams = mutableListOf(DashCamera(id = "cam-7", serialNo = "4SC300000123").apply {
            dsDevice = dashCam.dsDevice
            deviceType = DeviceType.CAMERA
        }))))
        dashCam.connect(component.provideBtManagerProvider.get())
        await { dashCam.dsDevice.isReady().takeIf { it } }
        return activity to dashCam
    }

    /** The camera recorded an incident (FNOL event 0x0002) and names its clip. */
    private fun DashCam.reportIncident() = send(0x1E, 0x02, 0x00, *"C:\\Event\\20240105_081700_EVNT.MP4".map { it.code }.toIntArray(), 0x00)

    @Test
    fun cameraIncidentVideoIsUploadedAndOnTheReport() {
        // The phone is online.
        val connectivity = ApplicationProvider.getApplicationContext<DortaVioApp>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val (activity, dashCam) = connectedCamera()
        dashCam.reportIncident()
        // The video is offered a minute after the server gave its upload links.
        val offer = activity.getString(R.string.alert_title_video_ready_automatic)
        val prompt = await(Duration.ofSeconds(1)) {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.txtAlertTitle)?.text == offer }
        }
        prompt.findViewById<Button>(R.id.btnDownload)!!.performClick()

        fun report(): JsonObject = OkHttpClient().newCall(Request.Builder()
            .url(server.baseUrl() + "v1/incidents/user/" + login.get("user_id").asString + "/" + server.incidentIds("lee@example.com").single())
            .header("Authorization", "Bearer " + login.get("jwtToken").asString).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonObject("incident_report") }
        val video = await { report().getAsJsonArray("videos").firstOrNull()?.asJsonObject }
        assertArrayEquals(clip, server.upload(video.get("url").asString))
        assertArrayEquals(map, server.upload(report().get("map_url").asString))
        assertEquals(vehicleId, report().getAsJsonObject("vehicle").get("vehicle_id").asInt)
    }

    @Test
    fun offlineTheIncidentIsToldAndNothingSent() {
        val (activity, dashCam) = connectedCamera()
        val warning = activity.getString(R.string.no_internet_connection)
        fun shown() = activity.window.decorView.allViews.filterIsInstance<TextView>().firstOrNull { it.text.toString() == warning }
        assertEquals(null, shown())
        dashCam.reportIncident()
        await { shown() }
        assertEquals(emptyList<String>(), server.incidentIds("lee@example.com"))
    }
}
