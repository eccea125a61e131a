package com.gardatec.maps

import android.app.Application
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.permissions.PermissionGroups
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.dortavio.service.DSForegroundService
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.maps.presentation.fragments.MapViewFragment
import com.gardatec.maps.presentation.fragments.MapboxMapFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * The home map of the started app, signed in, with a scout report near the driver on the alerts server: the app
 * fetches alerts while it is in the foreground, and the map marks the report; the marker's window shows it and votes.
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

    private fun <T> await(read: () -> T?): T {
        repeat(1500) { shadowOf(Looper.getMainLooper()).idle(); read()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("nothing came")
    }

    /** Signed in, a scout report near the driver, MainActivity with the app's service running and the driver's location. */
    private fun homeMap(email: String, reportLat: Double): MainActivity {
        server.addUser(email, "secret1")
        server.signInToApp(email, "secret1")
        val app = startedApp()
        app.provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        runBlocking { app.bindAlertsRepositoryProvider.get().addScoutAlert(reportLat, 11.5760, ScoutAlertType.STATIONARY_POLICE) }
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(*PermissionGroups.getGeneralPermissions().toTypedArray())
        // Android creates the manifest's providers as the process starts; Robolectric creates one when first asked.
        context.contentResolver.acquireContentProviderClient("com.gardatec.dortavio.androidx-startup")!!.close()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // MainActivity starts the app's foreground service; the fused provider delivers nothing here, so the location
        // is handed in as the service hands it.
        val service = await { shadowOf(context as Application).nextStartedService }
        Robolectric.buildService(DSForegroundService::class.java, service).create().startCommand(0, 1)
        app.provideLocationHolderProvider.get().updateLocation(Location("gps").apply { latitude = 48.1374; longitude = 11.5755 }, false)
        return main.get()
    }

    private fun mapOf(main: MainActivity): MapboxMapFragment =
        await { (main.supportFragmentManager.findFragmentById(R.id.map_container) as? MapViewFragment)?.getMapFragment()?.takeIf { it.view != null } }

    @Test
    fun alertsAreFetchedWhileTheAppIsInTheForeground() {
        homeMap("ann@example.com", 48.1380)
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        val alerts = startedApp().bindAlertsEnabledRepositoryProvider.get()
        assertTrue(alerts.isAlertsEnabled)
        val fetched = await { startedApp().provideMapDataHolderProvider.get().scoutAlertsViewState.value.alerts
            .singleOrNull { it.coordinates.single().lat == 48.1380 } }
        assertEquals(ScoutAlertType.STATIONARY_POLICE, fetched.type)

    }

    @Test
    fun aScoutReportNearTheDriverIsMarkedAndItsWindowVotesOnIt() {
        val map = mapOf(homeMap("bo@example.com", 48.1390))
        val scoutMarkers = map.binding.mapView.annotations.managers.filterIsInstance<PointAnnotationManager>()
            .single { it.annotationConfig?.layerId == "annotation-layer-id-scout" }
        val marker = await { scoutMarkers.annotations.singleOrNull { it.point.latitude() == 48.1390 } }

        scoutMarkers.dispatchClick(marker)
        val window = map.binding.mapView.viewAnnotationManager.annotations.keys.single()
        assertEquals(map.getString(ScoutAlertType.STATIONARY_POLICE.nameResId).replace("\n", " "),
            window.findViewById<TextView>(R.id.tvAlertName)!!.text.toString())
        window.findViewById<View>(R.id.buttonTrue)!!.performClick()
        val alerts = startedApp().bindAlertsRepositoryProvider.get()
        await { runBlocking { (alerts.getScoutAlerts(48.1374, 11.5755, false) as? ResultState.Success)?.data
            ?.singleOrNull { it.coordinates.single().lat == 48.1390 && it.verified == true } } }
    }
}
