package com.gardatec.maps

import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.gardatec.alerts.data.model.ScoutAlertType
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import dortavio.core.common.network.ResultState
import dortavio.feature.maps.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The home map of the started app, signed in, with a scout report near the driver on the alerts server: the app
 * fetches alerts while it is in the foreground, and the map marks the report; the marker's window shows it, its time and
 * votes.
 */
@RunWith(RobolectricTestRunner::class)
class AlertMarkersTest {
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

    private val driver = Location("gps").apply { latitude = 48.1374; longitude = 11.5755 }

    private fun report(lat: Double) =
        runBlocking { startedApp().bindAlertsRepositoryProvider.get().addScoutAlert(lat, 11.5760, ScoutAlertType.STATIONARY_POLICE) }

    @Test
    fun alertsAreFetchedWhileTheAppIsInTheForeground() {
        server.openHomeMap("ann@example.com", driver)
        report(48.1380)
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        assertTrue(startedApp().bindAlertsEnabledRepositoryProvider.get().isAlertsEnabled)
        val fetched = await { startedApp().provideMapDataHolderProvider.get().scoutAlertsViewState.value.alerts
            .singleOrNull { it.coordinates.single().lat == 48.1380 } }
        assertEquals(ScoutAlertType.STATIONARY_POLICE, fetched.type)
    }

    @Test
    fun aScoutReportNearTheDriverIsMarkedAndItsWindowVotesOnIt() {
        val map = server.openHomeMap("bo@example.com", driver).mapboxMap()
        report(48.1390)
        val scoutMarkers = map.binding.mapView.annotations.managers.filterIsInstance<PointAnnotationManager>()
            .single { it.annotationConfig?.layerId == "annotation-layer-id-scout" }
        val marker = await { scoutMarkers.annotations.singleOrNull { it.point.latitude() == 48.1390 } }

        scoutMarkers.dispatchClick(marker)
        val window = map.binding.mapView.viewAnnotationManager.annotations.keys.single()
        assertEquals(map.getString(ScoutAlertType.STATIONARY_POLICE.nameResId).replace("\n", " "),
            window.findViewById<TextView>(R.id.tvAlertName)!!.text.toString())
        // The report was made just now (the server's time is in seconds).
        assertEquals("0 minutes ago", window.findViewById<TextView>(R.id.tvAlertTime)!!.text.toString())
        window.findViewById<View>(R.id.buttonTrue)!!.performClick()
        val alerts = startedApp().bindAlertsRepositoryProvider.get()
        await { runBlocking { (alerts.getScoutAlerts(48.1374, 11.5755, false) as? ResultState.Success)?.data
            ?.singleOrNull { it.coordinates.single().lat == 48.1390 && it.verified == true } } }
    }
}
