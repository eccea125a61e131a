package com.gardatec.maps

import android.location.Location
import android.os.Looper
import android.view.View
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.maps.presentation.fragments.AddScoutAlertFragment
import com.gardatec.maps.presentation.fragments.MapViewFragment
import dortavio.core.common.network.ResultState
import dortavio.feature.maps.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The map's report button, on MainActivity's home screen, opens the scout report sheet; its mobile camera button
 * reports a scout alert at the driver's location to the alerts server.
 */
@RunWith(RobolectricTestRunner::class)
class ScoutReportSheetTest {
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

    /** The session and the last location outlive one app in this test JVM. */
    @After
    fun signOut() {
        forgetSignedInUser()
        startedApp().provideLocationHolderProvider.get().updateLocation(null)
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    @Test
    fun reportButtonsMobileCameraReportsAScoutAlertWhereTheDriverIs() {
        server.addUser("kim@example.com", "secret1")
        server.signInToApp("kim@example.com", "secret1")
        val app = startedApp()
        // The sign-in keeps the password encrypted; the main screen signs out a user without one.
        app.provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        // As the foreground service hands over the phone's location.
        app.provideLocationHolderProvider.get().updateLocation(Location("gps").apply { latitude = 48.1374; longitude = 11.5755 })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val map = await { main.supportFragmentManager.findFragmentById(R.id.map_container) as? MapViewFragment }
        map.requireView().findViewById<View>(R.id.buttonReport)!!.performClick()
        val sheet = await { map.childFragmentManager.fragments.filterIsInstance<AddScoutAlertFragment>().singleOrNull()?.view }
        sheet.findViewById<View>(R.id.buttonMobileCamera)!!.performClick()

        val alerts = app.bindAlertsRepositoryProvider.get()
        val reported = await {
            runBlocking { (alerts.getScoutAlerts(48.1374, 11.5755, false) as? ResultState.Success)?.data?.singleOrNull() }
        }
        assertEquals(ScoutAlertType.MOBILE_CAMERA, reported.type)
        assertEquals(48.1374, reported.coordinates.single().lat, 1e-6)
        assertEquals(11.5755, reported.coordinates.single().lng, 1e-6)
    }
}
