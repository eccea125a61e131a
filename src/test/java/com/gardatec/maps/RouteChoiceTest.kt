package com.gardatec.maps

import android.location.Location
import android.view.View
import app.ui.binding4.SoundModeBinding
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.maps.data.model.AudioMode
import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import com.gardatec.maps.presentation.fragments.MapBoxRouteChoiceFragment
import com.gardatec.maps.presentation.view.MapBoxDirectionBottomDialog
import com.gardatec.maps.presentation.view.MapBoxSearchBottomDialog
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.result.SearchResultType
import dortavio.feature.maps.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import standin.RestServer
import standin.forgetSignedInUser
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * Route choice and navigation from the home map. Navigation is premium, and nothing can be bought here: the basic map
 * offers neither the search nor directions (its long-press and parking windows work without them). The route pieces run from the search sheet, opened as the map's (premium)
 * search text opens it: a place's directions sheet starts the route choice, which lists the routes, and its start
 * hands the chosen route to the map and to navigation, whose maneuver, trip progress and voice instructions follow it
 * until the route is exited or the place is reached.
 */
@RunWith(RobolectricTestRunner::class)
class RouteChoiceTest {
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
        startedApp().provideNavigationStateHolderProvider.get().stopNavigation()
        forgetSearchRecords()
    }

    private val driver = Location("gps").apply { latitude = 52.50; longitude = 13.39 }
    private val place = Location("gps").apply { latitude = 52.5208; longitude = 13.4094 }

    @Test
    fun theBasicMapOffersNeitherSearchNorDirections() {
        val map = server.openHomeMap("eve@example.com", driver).mapboxMap()
        assertEquals(View.GONE, map.binding.mapQueryText.visibility)
        // A long press opens the map's options window, without directions.
        map.binding.mapView.gestures.dispatchMapLongClick(Point.fromLngLat(13.40, 52.51))
        val window = map.binding.mapView.viewAnnotationManager.annotations.keys.single()
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.buttonStationaryPolice)!!.visibility)
        assertEquals(View.GONE, window.findViewById<View>(R.id.buttonGetDirections)!!.visibility)

        // Its parking button marks the parking place, whose window offers no directions either and removes it.
        window.findViewById<View>(R.id.buttonParkingLocation)!!.performClick()
        val markers = map.binding.mapView.annotations.managers.filterIsInstance<PointAnnotationManager>()
            .single { it.annotationConfig?.layerId == "annotation-layer-id-other" }
        val parking = await { markers.annotations.singleOrNull { it.point.latitude() == 52.51 } }
        markers.dispatchClick(parking)
        val parkingWindow = map.binding.mapView.viewAnnotationManager.annotations.keys.single()
        assertEquals(View.GONE, parkingWindow.findViewById<View>(R.id.buttonGetDirections)!!.visibility)
        parkingWindow.findViewById<View>(R.id.buttonParkingRemove)!!.performClick()
        assertTrue(markers.annotations.none { it.point.latitude() == 52.51 })
    }

    @Test
    fun aPlacesDirectionsStartTheRouteChoiceWhoseStartHandsTheRouteToNavigation() {
        val app = startedApp()
        val (main, route) = navigateToThePlace("fay@example.com")
        val maneuvers = main.homeMap().binding.maneuverLayout

        // The trip's remaining time, distance and arrival time show, and the route's first voice instruction is spoken.
        val trip = main.homeMap().binding.routeProgressBox
        await { trip.timeRemaining.text.takeIf { it.isNotBlank() } }
        assertTrue(trip.distanceRemaining.text.isNotBlank() && trip.estimatedArrivalTime.text.isNotBlank())
        val voice = route.directionsRoute.legs()!!.first().steps()!!.first().voiceInstructions()!!.first().announcement()
        await { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).spokenTextList }?.takeIf { voice in it } }

        // The overlay's map/dashboard switch shows the icon of the mode a tap leads to: the dashboard's on the map, the
        // map's on the dashboard, to which it leads and back, and again (the app keeps the mode, so later tests start on
        // the map).
        val switch = maneuvers.mainViewModeSwitch.buttonMode
        val icon = { dashboard: Boolean -> if (dashboard) R.drawable.ic_view_mode_map else R.drawable.ic_view_mode_dashboard }
        assertEquals(icon(false), shadowOf(switch.drawable).createdFromResId)
        for (dashboard in listOf(true, false, true, false)) {
            switch.performClick()
            await { switch.takeIf { main.homeMap().getMapFragment()!!.isHidden == dashboard && it.isShown } }
            assertEquals(icon(dashboard), shadowOf(switch.drawable).createdFromResId)
        }

        // The overlay's sound button offers the audio modes with the app's one selected: all sounds (the default), then
        // alerts only once chosen there (all sounds chosen again for the trips below).
        val selected = main.getColor(R.color.background_primary)
        for ((mode, next) in listOf(AudioMode.ALL_SOUNDS to AudioMode.ALERTS_ONLY, AudioMode.ALERTS_ONLY to AudioMode.ALL_SOUNDS)) {
            maneuvers.soundButton.performClick()
            val modes = SoundModeBinding.bind(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)
            val options = mapOf(AudioMode.ALL_SOUNDS to modes.buttonAllSounds, AudioMode.ALERTS_ONLY to modes.buttonAlertsOnly, AudioMode.NO_SOUNDS to modes.buttonNoSounds)
            assertEquals(listOf(mode), options.filterValues { it.currentTextColor == selected }.keys.toList())
            options.getValue(next).performClick()
        }

        // Exiting the route ends the navigation: the maneuver goes away.
        main.homeMap().binding.routeProgressBox.exitRoute.performClick()
        await { maneuvers.root.takeIf { it.visibility == View.GONE } }
        assertEquals(null, app.provideNavigationStateHolderProvider.get().navigationState.value)

        // A second and a third trip on that map speak each voice instruction once: the first as the trip starts, the
        // last as the phone's location reaches the place, which ends the trip.
        val announcements = route.directionsRoute.legs()!!.first().steps()!!.first().voiceInstructions()!!.map { it.announcement() }
        repeat(2) {
            val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()!!)
            val before = tts.spokenTextList.size
            navigateToThePlace("fay@example.com", main)
            app.provideLocationHolderProvider.get().updateLocation(place, false)
            await { maneuvers.root.takeIf { it.visibility == View.GONE } }
            assertEquals(announcements, tts.spokenTextList.drop(before))
            app.provideLocationHolderProvider.get().updateLocation(driver, false)
        }
    }

    @Test
    fun arrivingAtThePlaceEndsTheNavigation() {
        val app = startedApp()
        val (main, _) = navigateToThePlace("gil@example.com")

        // The phone's location, handed in as its location service hands it, reaches the place: navigation ends and the
        // maneuver goes away.
        app.provideLocationHolderProvider.get().updateLocation(place, false)
        await { main.homeMap().binding.maneuverLayout.root.takeIf { it.visibility == View.GONE } }
        assertEquals(null, app.provideNavigationStateHolderProvider.get().navigationState.value)
    }

    /**
     * Signed in as [email], navigates to the TV tower (a favorite) as the driver does: the search sheet, the place's
     * directions, the route choice and its start (on the [opened] map, if given); returns once the phone's location has
     * brought up the route's maneuver.
     */
    private fun navigateToThePlace(email: String, opened: MainActivity? = null): Pair<MainActivity, NavigationRoute> {
        val app = startedApp()
        onMain {
            SetFavoritePlaceUseCase(app.bindMapBoxSearchRepositoryProvider.get())(FavoriteRecord(
                "tv", "TV tower", null, null, null, null, null, Point.fromLngLat(place.longitude, place.latitude), SearchResultType.POI, null))
        }
        val main = opened ?: server.openHomeMap(email, driver)
        main.mapboxMap().speechRecognitionListener("TV tower")
        val search = await { main.supportFragmentManager.fragments.filterIsInstance<MapBoxSearchBottomDialog>().singleOrNull()?.view }
        val results = search.findViewById<RecyclerView>(R.id.recycleSearchResults)!!
        await { results.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        results.rowAt(0).performClick()
        val directions = await { main.supportFragmentManager.fragments.filterIsInstance<MapBoxDirectionBottomDialog>().singleOrNull()?.view }
        directions.findViewById<View>(R.id.topButton)!!.performClick()

        // The route choice lists the route to the place.
        val choice = await { main.supportFragmentManager.fragments.filterIsInstance<MapBoxRouteChoiceFragment>().singleOrNull()?.view }
        val routes = choice.findViewById<RecyclerView>(R.id.route_list)!!
        await { routes.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(routes.layoutManager != null)
        choice.findViewById<View>(R.id.buttonShowRoute)!!.performClick()

        // Its start hands the route to navigation, which follows it from the driver to the place.
        val active = await { app.provideNavigationStateHolderProvider.get().navigationState.value }
        val route = (active.route as MapRoute.MapBox).route
        val end = route.directionsRoute.legs()!!.last().steps()!!.last().maneuver().location()
        assertEquals(52.5208, end.latitude(), 1e-6)
        assertEquals(listOf(route), await { app.provideMapboxNavigationProvider.get().getNavigationRoutes().takeIf { it.isNotEmpty() } })
        assertTrue(app.bindAlertsEnabledRepositoryProvider.get().isAlertsEnabled)

        // The driver's location, which the phone's location service handed in as the map opened, reaches navigation's
        // location provider; the home map then shows the route's maneuver (the view keeps an earlier trip's maneuvers and
        // is hidden as a trip ends, so its showing marks this trip's).
        val maneuvers = main.homeMap().binding.maneuverLayout
        await { maneuvers.maneuverView.takeIf { it.isShown && it.maneuvers.isNotEmpty() } }
        assertEquals(View.VISIBLE, maneuvers.root.visibility)
        return main to route
    }

    /** A list's row, as its adapter binds it. */
    private fun RecyclerView.rowAt(position: Int): View {
        @Suppress("UNCHECKED_CAST") val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return rows.createViewHolder(this, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }.itemView
    }
}
