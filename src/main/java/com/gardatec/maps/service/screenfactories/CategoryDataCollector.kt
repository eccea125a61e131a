/*
 * Feeds category discovery results into the screen: a success switches the screen state to a list
 * of category items, each with an icon and the user's distance, and then asks for a redraw;
 * loading and failure only set or clear the busy flag.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.service.screenfactories.base.MapScreen
import com.mapbox.search.discover.DiscoverResult
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.network.ResultState
import dortavio.feature.maps.R

class CategoryDataCollector(private val screen: MapboxMapScreen, private val category: MapBoxCategories) : FlowCollector<ResultState<List<DiscoverResult>>> {
    override suspend fun emit(value: ResultState<List<DiscoverResult>>) {
        when(value) {
            is ResultState.Success -> {
                screen.isLoading = false
                screen.state = MapScreen.ScreenState.CategoryItems(
                    category, value.data.map {
                        // The icon comes from looking up the category's own category value; when
                        // that lookup returns null, the generic search point drawable is used
                        // instead.
                        CategoryItemPlaceDisplayModel(
                            data = it,
                            imageIcon = MapBoxCategories.toEnum(category.category)?.icon ?: R.drawable.ic_mapbox_search_point,
                            distanceToPlace = screen.getUserDistanceTo(it.coordinate),
                            distanceToFormatted = screen.locationHolder.getFormattedUserDistanceTo(it.coordinate))
                    }
                )
                screen.invalidate()
            }
            is ResultState.Failure -> { screen.isLoading = false }
            is ResultState.Loading -> { screen.isLoading = true }
        }
    }
}
