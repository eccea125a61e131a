package com.gardatec.dortavio.service

import android.app.NotificationManager
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.MainActivity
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
import org.robolectric.annotation.Config
import standin.RadarDetector
import standin.RestServer
import standin.forgetSignedInUser
import standin.idleUntil
import standin.startAppHosts
import standin.startLinked
import standin.startedApp
import standin.stopLinked
import standin.stopAppHosts

/**
 * The background device link that MainActivity starts: its DSForegroundService scans, connects the
 * user's detector and links it; the detector's alert shows on the home screen's alert panel and in
 * the notification and goes when it ends (the next alert shows too), the panel's mute and lock-out reach the detector,
 * and so do the phone's speed.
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
    fun signOut() {
        stopLinked()
        forgetSignedInUser()
    }

    private val app get() = ApplicationProvider.getApplicationContext<DortaVioApp>()

    /** The user's detector came with its subscription: the home screen shows detector alerts to premium users. */
    private fun startLinked(detector: RadarDetector) =
        server.startLinked("rita@example.com", detector, ADDRESS, "RADAR") { giveDeviceSubscription("rita@example.com") }

    /** A location fix of the phone, driving at 72 km/h, as the service hands it on (the fused provider delivers nothing here). */
    private fun drive() = startedApp().provideLocationHolderProvider.get().updateLocation(Location("fused").apply {
        latitude = 48.2; longitude = 16.37; speed = 20f; time = System.currentTimeMillis()
    }, false)

    /** The detector reports a POP alert (front, strength 7) while the phone drives; the home screen's panel shows it. */
    private fun alertShown(detector: RadarDetector, main: MainActivity) {
        drive()
        detector.send(0x82, 0x10, 0x01, 0x14, 0x07)
        idleUntil { drive(); main.findViewById<View>(R.id.layoutRadarAlert)?.visibility == View.VISIBLE }
    }

    private fun RadarDetector.wrote(vararg frame: Int) = written.any { it.contentEquals(ByteArray(frame.size) { i -> frame[i].toByte() }) }

    @Test
    fun detectorAlertShowsOnTheHomeScreenAndInTheNotification() {
        val detector = RadarDetector(app, ADDRESS, mutableMapOf())
        val main = startLinked(detector)
        alertShown(detector, main)
        assertEquals(app.getString(R.string.live_pop), main.findViewById<TextView>(R.id.tvAlertName)!!.text.toString())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(posted.any { it.extras.getCharSequence("android.text")?.toString() == app.getString(R.string.live_pop).replace("\n", " ") })
    }

    /** A Ka alert (band 4) that ends, then a POP alert: each shows on the panel and goes when the detector reports none. */
    @Test
    fun twoAlertsInARowBothShowAndEnd() {
        val detector = RadarDetector(app, ADDRESS, mutableMapOf())
        val main = startLinked(detector)
        fun shown() = main.findViewById<View>(R.id.layoutRadarAlert)?.visibility == View.VISIBLE
        for ((band, name) in listOf(0x30 to R.string.live_ka_band, 0x14 to R.string.live_pop)) {
            drive()
            detector.send(0x82, 0x10, 0x01, band, 0x07)
            idleUntil { drive(); shown() }
            assertEquals(app.getString(name), main.findViewById<TextView>(R.id.tvAlertName)!!.text.toString())
            detector.send(0x82)
            idleUntil { drive(); !shown() }
        }
    }

    @Test
    fun panelMuteAndLockOutReachTheDetector() {
        val detector = RadarDetector(app, ADDRESS, mutableMapOf())
        val main = startLinked(detector)
        alertShown(detector, main)
        main.findViewById<View>(R.id.layoutMute)!!.performClick()
        idleUntil { detector.wrote(0xF5, 0x02, 0x9E, 0x01) }
        main.findViewById<View>(R.id.btnLockOut)!!.performClick()
        idleUntil { detector.wrote(0xF5, 0x01, 0x80) }
    }

    /** Metric units (the locale's): the detector asks for the speed limit and the current speed, and gets the phone's 72 km/h. */
    @Test
    @Config(qualifiers = "de-rDE")
    fun phoneSpeedReachesTheDetector() {
        val detector = RadarDetector(app, ADDRESS, mutableMapOf())
        startLinked(detector)
        detector.send(0xA6, 0x03)
        idleUntil { drive(); detector.wrote(0xF5, 0x03, 0xAA, 72, 0) }
    }

    /** The app closed and at once opened again: the detector goes on getting the phone's speed, a frame each second. */
    @Test
    @Config(qualifiers = "de-rDE")
    fun phoneSpeedReachesTheDetectorAfterTheAppReopens() {
        val detector = RadarDetector(app, ADDRESS, mutableMapOf())
        startLinked(detector)
        val closing = Robolectric.buildActivity(MainActivity::class.java).setup()
        detector.send(0xA6, 0x03)
        fun speedFrames() = detector.written.count { it.size == 5 && it[2] == 0xAA.toByte() }
        idleUntil { drive(); speedFrames() > 0 }
        closing.pause().stop().destroy()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val sent = speedFrames()
        idleUntil { drive(); speedFrames() >= sent + 3 }
    }

    /** Imperial units (the locale's): the map keeps the phone's speed in mph, and the detector gets 45 mph. */
    @Test
    @Config(qualifiers = "en-rUS")
    fun phoneSpeedReachesTheDetectorInMph() {
        val detector = RadarDetector(app, ADDRESS, mutableMapOf())
        startLinked(detector)
        detector.send(0xA6, 0x03)
        idleUntil { drive(); detector.wrote(0xF5, 0x03, 0xAA, 45, 0) }
    }
}
