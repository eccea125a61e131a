package com.gardatec.maps

import android.os.Looper
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.maps.presentation.fragments.MapViewFragment
import dortavio.feature.maps.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/** The home screen map's traffic button turns traffic on for the app's maps and lights up, and the open map shows traffic. */
@RunWith(RobolectricTestRunner::class)
class TrafficButtonTest {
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

    @Test
    fun trafficButtonTurnsTrafficOnAndLightsUp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.findFragmentById(R.id.map_container) as MapViewFragment
        val button = home.binding.buttonTrafficToggle
        val map = home.getMapFragment()!!.binding.mapView.mapboxMap
        assertFalse(map.style!!.styleURI.contains("traffic"))
        // Off until turned on: the button is dimmed.
        assertEquals(0.6f, button.alpha)

        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(startedApp().provideTrafficModeHolderProvider.get().trafficModeState.value)
        assertEquals(1.0f, button.alpha)
        // The open map follows the traffic mode: it loads a traffic style.
        assertTrue(map.style!!.styleURI.startsWith("mapbox://styles/mapbox/traffic-"))
    }
}
