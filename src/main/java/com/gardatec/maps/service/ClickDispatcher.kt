package com.gardatec.maps.service

import alerts.scout.ClickEvent
import androidx.car.app.model.OnClickListener
import androidx.lifecycle.lifecycleScope
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.maps.data.model.AudioMode
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.service.screenfactories.AlertSearchScreen
import com.gardatec.maps.service.screenfactories.NavigationMapScreen
import com.gardatec.maps.service.screenfactories.SearchScreen
import com.gardatec.maps.service.screenfactories.alertPlacement
import com.gardatec.maps.service.screenfactories.base.AbstractMapScreen
import com.gardatec.maps.service.screenfactories.base.CategoryItems
import com.gardatec.maps.service.screenfactories.loadCategoryPlaces
import com.gardatec.maps.service.screenfactories.selectSuggestion
import com.mapbox.geojson.Point
import com.mapbox.navigation.ui.androidauto.action.MapboxMapActionStrip
import com.mapbox.navigation.ui.androidauto.feedback.ui.CarFeedbackOption
import com.mapbox.navigation.ui.androidauto.feedback.ui.CarGridFeedbackScreen
import com.mapbox.navigation.ui.androidauto.navigation.CarCameraMode
import com.mapbox.navigation.ui.androidauto.placeslistonmap.PlacesListItemClickListener
import com.mapbox.navigation.ui.androidauto.placeslistonmap.PlacesListItemMapper
import com.mapbox.navigation.ui.androidauto.search.PlaceRecord
import com.mapbox.navigation.ui.androidauto.search.PlaceSearchScreen
import com.mapbox.search.result.SearchSuggestion
import kotlinx.coroutines.launch

/**
 * Shared click listener; [kind] selects which handler receives [receiver] and [argument].
 */
class ClickDispatcher(val receiver: Any, val argument: Any, val kind: Int) : OnClickListener {
    /**
     * The casts throw ClassCastException if receiver or argument do not match the types expected
     * for kind. Any kind outside 0 to 9 falls through to the last branch.
     */
    override fun onClick() {
        val receiver = receiver
        val argument = argument
        when (kind) {
            0 -> {
                val session = receiver as MapCarSession
                val clickEvent = argument as ClickEvent
                // The suspend call runs in the session's lifecycleScope, so it is cancelled when
                // the session is destroyed.
                session.lifecycleScope.launch { sendClickEvent(session, clickEvent) }
            }
            1 -> {
                val screen = receiver as AlertSearchScreen
                val alertType = argument as ScoutAlertType
                screen.lifecycleScope.launch { alertPlacement(screen, alertType) }
            }
            2 -> {
                val screen = receiver as NavigationMapScreen
                val category = argument as MapBoxCategories
                // With no known location the click does nothing: no state change, no loading flag
                // and no search.
                val point = screen.getLocationHolder().stateFlow.value.location ?: return
                // State, loading flag and invalidate all happen before the coroutine starts, so
                // the screen redraws in its loading state while places are fetched.
                screen.setState(CategoryItems(category, null))
                screen.setLoading(true)
                screen.invalidate()
                // Point.fromLngLat takes longitude first. For latitude 52.5 and longitude 13.4
                // this is fromLngLat(13.4, 52.5).
                val center = Point.fromLngLat(point.longitude, point.latitude)
                screen.lifecycleScope.launch { loadCategoryPlaces(screen, category, center) }
            }
            3 -> NavigationMapScreen.setDestinationFromSearch(
                receiver as NavigationMapScreen,
                argument as CategoryItemPlaceDisplayModel
            )
            4 -> {
                val screen = receiver as SearchScreen
                val item = argument as HistoryPlaceDisplayModel
                // The result is set before finish so that the screen below receives it when this
                // one is popped.
                screen.setResult(item.getHistoryRecord().coordinate)
                screen.finish()
            }
            5 -> {
                val screen = receiver as SearchScreen
                val suggestion = argument as SearchSuggestion
                screen.lifecycleScope.launch { selectSuggestion(screen, suggestion) }
            }
            6 -> AbstractMapScreen.onAudioModeSelected(receiver as AbstractMapScreen, argument as AudioMode)
            7 -> MapboxMapActionStrip.c(receiver as MapboxMapActionStrip, argument as CarCameraMode)
            8 -> CarGridFeedbackScreen.c(receiver as CarGridFeedbackScreen, argument as CarFeedbackOption)
            9 -> PlacesListItemMapper.a(receiver as PlacesListItemClickListener, argument as PlaceRecord)
            else -> PlaceSearchScreen.c(receiver as PlaceSearchScreen, argument as SearchSuggestion)
        }
    }
}
