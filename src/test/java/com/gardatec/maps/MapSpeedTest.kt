package com.gardatec.maps

import android.location.Location
import android.view.View
import android.widget.TextView
import app.navigation.UnitPreferences
import dortavio.feature.maps.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RestServer
import standin.forgetSignedInUser
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * In map mode the home map shows the driver's speed, also in its navigation overlay; the speed limit is a premium
 * service, so the basic map shows none.
 */
@RunWith(RobolectricTestRunner::class)
class MapSpeedTest {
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
    fun signOut() {
        forgetSignedInUser()
        startedApp().provideLocationHolderProvider.get().updateLocation(null)
    }

    @Test
    fun mapModeShowsTheDriversSpeedAndNoLimitOnTheBasicMap() {
        // 25 m/s: 90 km/h, or 55 mph.
        val driving = Location("gps").apply { latitude = 48.1374; longitude = 11.5755; speed = 25f }
        val map = server.openHomeMap("cy@example.com", driving).homeMap().binding
        // The app clears a speed that no new fix follows within seconds; the phone's next fix comes as the map shows.
        startedApp().provideLocationHolderProvider.get().updateLocation(Location(driving).apply { time = System.currentTimeMillis() }, false)
        val speedView = map.speedLimitView
        assertEquals(View.VISIBLE, speedView.visibility)
        val shown = if (UnitPreferences.isImperial()) "55" else "90"
        await { speedView.findViewById<TextView>(R.id.tvSpeed)!!.text.toString().takeIf { it == shown } }
        assertEquals("--", speedView.findViewById<TextView>(R.id.tvSpeedLimit)!!.text.toString().trim())

        // The navigation overlay's speed texts (shown with the maneuver) follow the same speed, in map mode.
        await { map.maneuverLayout.tvCurrentSpeed.text.toString().takeIf { it == shown } }
        assertEquals(if (UnitPreferences.isImperial()) "Mph" else "Kph", map.maneuverLayout.tvCurrentSpeedUnit.text.toString())
        assertEquals("--", map.maneuverLayout.speedLimitView.text.toString())
        assertEquals(View.VISIBLE, map.maneuverLayout.tvCurrentSpeed.visibility)
    }
}
