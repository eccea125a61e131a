package com.gardatec.dortavio.service

import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.permissions.getRequiredPermissions
import app.permissions.hasAllPermissions
import com.gardatec.dortavio.ActivityRetainedComponentImpl
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.ViewModelComponentImpl
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.SplashActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import androidx.lifecycle.SavedStateHandle
import dortavio.core.bt.model.values.RadarRequest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.RadarDetector
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * The background device link that MainActivity starts: its DSForegroundService scans, connects the
 * user's detector and links it; the detector's alert shows on the home screen's alert panel and in
 * the notification, the panel's mute and lock-out reach the detector, and so do the phone's speed.
 */
@RunWith(RobolectricTestRunner::class)
class RadarLinkTest {
    companion object {
        private lateinit var server: RestServer
        private const val ADDRESS = "00:11:22:33:44:77"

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
    fun signOut() = forgetSignedInUser()

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private val app get() = ApplicationProvider.getApplicationContext<DortaVioApp>()
    private val btManager get() = startedApp().provideBtManagerProvider.get()

    /**
     * A signed-in user whose vehicle holds the detector starts the app: the splash goes on to MainActivity, which
     * starts the device service; its scan finds the detector, which the app connects and links.
     */
    private fun startLinked(detector: RadarDetector): MainActivity {
        shadowOf(app).grantPermissions(*getRequiredPermissions().toTypedArray())
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        server.addUser("rita@example.com", "secret1")
        // The detector came with its subscription: the home screen shows detector alerts to premium users.
        server.giveDeviceSubscription("rita@example.com")
        server.addVehicle("rita@example.com", JsonObject().apply {
            addProperty("reg_no", "RD-1")
            add("dashcams", JsonArray().apply {
                add(JsonObject().apply { addProperty("id", 1); addProperty("device_address_android", ADDRESS); addProperty("device_type", "RADAR") })
            })
        })
        server.signInToApp("rita@example.com", "secret1")
        val component = startedApp()
        component.provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        runBlocking { ViewModelComponentImpl(component, ActivityRetainedComponentImpl(component), SavedStateHandle()).createVehicleSyncUseCase().registerDevice() }

        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        var next: Intent? = null
        idleUntil { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // MainActivity's start of the service, run as the system runs it.
        idleUntil { shadowOf(app).peekNextStartedService()?.component?.className == DSForegroundService::class.java.name }
        Robolectric.buildService(DSForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        idleUntil { detector.advertise { btManager.availableDevices[ADDRESS] } }
        idleUntil { btManager.getReadyDevices().isNotEmpty() && btManager.mainRadarDevice?.isUnlockCompleted == true }
        return main
    }

    /** A location fix of the phone, driving at 72 km/h, as the service hands it on (the fused provider delivers nothing here). */
    private fun drive() = startedApp().provideLocationHolderProvider.get().updateLocation(Location("fused").apply {
        latitude = 48.2; longitude = 16.37; speed = 20f; time = System.currentTimeMillis()
    }, false)

    @Test
    fun detectorAlertShowsOnTheHomeScreenAndInTheNotification() {
        val detector = RadarDetector(app, ADDRESS, mutableMapOf())
        val main = startLinked(detector)
        drive()
        // A POP alert, front, strength 7.
        detector.send(0x82, 0x10, 0x01, 0x14, 0x07)
        idleUntil { drive(); main.findViewById<View>(R.id.layoutRadarAlert)?.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.live_pop), main.findViewById<TextView>(R.id.tvAlertName)!!.text.toString())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(posted.any { it.extras.getCharSequence("android.text")?.toString() == app.getString(R.string.live_pop).replace("\n", " ") })
    }
}
