/*
 * Loads places of one category near a point and turns each emission of the search flow into a
 * screen update. Each emission is converted to a result and handled in turn. Idle marks the lists
 * as loading. Success builds one display model per place, with an icon and two distances, and
 * switches the screen to a category list state. Failure shows a toast, waits, then resets the
 * screen to the inactive state. All output goes through the screen's mutable fields, followed by
 * invalidate.
 */
package com.gardatec.maps.service.screenfactories

import androidx.car.app.CarToast
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import app.resources7.DrawableIds
import app.resources7.StringResources
import com.gardatec.maps.domain.usecase.toResult2
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.service.screenfactories.base.CategoryItems
import com.gardatec.maps.service.screenfactories.base.InactiveState
import com.mapbox.geojson.Point
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import event.Failure
import event.IdleState
import event.Success
import dortavio.core.common.base.NoInternetException

class CategoryPlacesLoader(
    private val screen: NavigationMapScreen,
    private val category: MapBoxCategories,
    private val point: Point
) {
    suspend operator fun invoke() {
        // collect suspends until the repository's flow completes.
        screen.getMapBoxSearchRepository().getPlacesByCategory(category.category, point).map { it.toResult2() }.collect {
            when (it) {
                is IdleState -> {
                    screen.listsLoading = true
                }
                is Success -> {
                    screen.listsLoading = false

                    val modelItems = ArrayList<CategoryItemPlaceDisplayModel>()

                    // The category lookup inside the loop depends only on the constructor's
                    // category, so it gives the same result for every place. When it finds
                    // nothing, the generic search-point icon is used instead.
                    it.data.forEach {   pointDistance->
                        val categ = MapBoxCategories.fromCategory(
                            category.category
                        )
                        modelItems.add(
                            CategoryItemPlaceDisplayModel(
                                pointDistance,
                                // Handle icon based on the category
                                categ?.icon
                                    ?: DrawableIds.ic_mapbox_search_point,
                                screen.distanceTo(pointDistance.coordinate),
                                screen.locationHolder.getFormattedUserDistanceTo(pointDistance.coordinate)
                            )
                        )
                    }

                    // The state is replaced only after every place has been mapped, and invalidate
                    // then asks the screen to redraw with the new list.
                    screen.state =  CategoryItems(category, modelItems)
                    screen.invalidate()

                }
                is Failure -> {
                    // Show error message
                    CarToast.makeText(
                        screen.carContext,
                        screen.resources.getString(
                            when (it.error) {
                                is NoInternetException -> StringResources.no_internet_connection
                                else -> StringResources.failed_to_load_categories
                            }
                        ),
                        CarToast.LENGTH_SHORT
                    ).show()

                    // Reset search after the toast message
                    delay(500)
                    // During the half-second delay, listsLoading keeps its previous value. It is
                    // reset together with the state, and only after the delay.
                    screen.listsLoading = false
                    screen.state =  InactiveState.INSTANCE
                    screen.invalidate()
                }
            }
        }
    }
}
