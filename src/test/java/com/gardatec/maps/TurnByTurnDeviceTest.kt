package com.gardatec.maps

import android.location.Location
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import com.gardatec.maps.presentation.fragments.MapBoxRouteChoiceFragment
import com.gardatec.maps.presentation.view.MapBoxDirectionBottomDialog
import com.gardatec.maps.presentation.view.MapBoxSearchBottomDialog
import com.mapbox.geojson.Point
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.result.SearchResultType
import dortavio.core.bt.model.values.RadarRequest
import dortavio.feature.maps.R
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RadarDetector
import standin.RestServer
import standin.forgetSignedInUser
import standin.idleUntil
import standin.startAppHosts
import standin.startLinked
import standin.startedApp
import standin.stopAppHosts
import standin.stopLinked

/**
 * A navigation started on the home map of the app whose device service linked the user's detector: the trip's
 * maneuvers reach the detector as turn-by-turn frames.
 */
@RunWith(RobolectricTestRunner::class)
class TurnByTurnDeviceTest {
    companion object {
        private lateinit var server: RestServer
        private const val ADDRESS = "00:11:22:33:44:7A"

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
        startedApp().provideNavigationStateHolderProvider.get().stopNavigation()
        forgetSearchRecords()
    }

    private val driver = Location("gps").apply { latitude = 52.50; longitude = 13.39 }

    @Test
    fun navigationsManeuverReachesTheLinkedDetector() {
        val app = startedApp()
        val detector = RadarDetector(ApplicationProvider.getApplicationContext<DortaVioApp>(), ADDRESS, mutableMapOf())
        val main = server.startLinked("tina@example.com", detector, ADDRESS, "RADAR")
        app.provideLocationHolderProvider.get().updateLocation(driver, false)
        onMain {
            SetFavoritePlaceUseCase(app.bindMapBoxSearchRepositoryProvider.get())(FavoriteRecord(
                "tv", "TV tower", null, null, null, null, null, Point.fromLngLat(13.4094, 52.5208), SearchResultType.POI, null))
        }
        // The place's directions, from the map's search, start the route choice; its start begins the navigation.
        main.mapboxMap().speechRecognitionListener("TV tower")
        val search = await { main.supportFragmentManager.fragments.filterIsInstance<MapBoxSearchBottomDialog>().singleOrNull()?.view }
        val results = search.findViewById<RecyclerView>(R.id.recycleSearchResults)!!
        await { results.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        results.rowAt(0).performClick()
        val directions = await { main.supportFragmentManager.fragments.filterIsInstance<MapBoxDirectionBottomDialog>().singleOrNull()?.view }
        directions.findViewById<View>(R.id.topButton)!!.performClick()
        val choice = await { main.supportFragmentManager.fragments.filterIsInstance<MapBoxRouteChoiceFragment>().singleOrNull()?.view }
        await { choice.findViewById<RecyclerView>(R.id.route_list)!!.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        choice.findViewById<View>(R.id.buttonShowRoute)!!.performClick()

        // The phone's fixes, handed in as its location service hands them, reach navigation; the detector gets the
        // maneuver (turn-by-turn code 0x03).
        idleUntil {
            app.provideLocationHolderProvider.get().updateLocation(Location(driver).apply { time = System.currentTimeMillis() }, false)
            detector.turnByTurn.any { it.size > 4 && it[0] == 0xAA.toByte() && it[4] == RadarRequest.TURN_BY_TURN_MANEUVERS_REQUEST.value() }
        }
    }

    private fun RecyclerView.rowAt(position: Int): View {
        @Suppress("UNCHECKED_CAST") val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return rows.createViewHolder(this, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }.itemView
    }
}
