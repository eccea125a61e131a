/*
 * Handles one container event against FavoriteViewModel's state. For HideFavoritesAction it acts
 * as a toggle: if a favorite is already set it deletes it. Otherwise it builds a FavoriteRecord
 * from the current category result or search place, writes it into mutableViewState, and launches
 * setFavoritePlace, which reads that record back from state to persist it. For ShowFavoritesAction
 * it picks a coordinate and a name from the state and emits OnStartNavigation through
 * mutableContainerEventState. Any other event is ignored.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import app.mapui.event.ContainerEvent2
import app.mapui.event.HideFavoritesAction
import app.mapui.event.OnStartNavigation
import app.mapui.event.ShowFavoritesAction
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResultType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The event is fixed at construction, so each instance handles exactly one event, and handle() can
 * be called again only for that same event.
 */
class FavoriteEventHandler(
    private val viewModel: FavoriteViewModel,
    private val event: ContainerEvent2,
) {
    /**
     * Suspends only in the ShowFavoritesAction branch, where it awaits viewState.first().
     */
    suspend fun handle() {
        when (event) {
            is HideFavoritesAction -> {

                // Toggle: an existing favorite is removed, otherwise the shown place is stored as favorite
                if (viewModel.mutableViewState.value.favoritePlace != null) {
                    // Deletion runs in its own coroutine and favoritePlace is not cleared here, so
                    // the state still holds the record right after this call.
                    viewModel.deleteCurrentFavorite()
                    // Returning keeps the deletion from falling through into building a new
                    // favorite from the same screen.
                    return
                }
                // The category and search checks are independent: if both categoryResult and
                // searchPlace are set, both blocks run, and the search block's update replaces
                // favoritePlace after this one.
                if ((viewModel.mutableViewState.value.categoryResult != null)) viewModel.viewState.value.categoryResult?.let { place ->
                    viewModel.mutableViewState.update {
                        // Each call gets a fresh random UUID as id. The address keeps only house
                        // number, street and place, the type is always POI, and the description
                        // and metadata are null.
                        it.copy(
                            favoritePlace = FavoritePlaceDisplayModel(
                                FavoriteRecord(
                                    UUID.randomUUID().toString(),
                                    place.item.name,
                                    null,
                                    SearchAddress(
                                        houseNumber = place.item.address.houseNumber,
                                        street = place.item.address.street,
                                        place = place.item.address.place
                                    ),
                                    place.item.routablePoints,
                                    place.item.categories,
                                    place.item.makiIcon,
                                    place.item.coordinate,
                                    SearchResultType.POI,
                                    null
                                ),
                                distance = place.distance,
                                formattedDistance = place.formattedDistance
                            )
                        )
                    }
                    // setFavoritePlace reads favoritePlace from the state when the coroutine runs,
                    // not the record built above, so the update must come first.
                    viewModel.viewModelScope.launch {
                        viewModel.setFavoritePlace()
                    }
                }

                if ((viewModel.mutableViewState.value.searchPlace != null)) viewModel.viewState.value.searchPlace?.let { place ->
                    viewModel.mutableViewState.update {
                        // Unlike the category branch, this copies the search result's own
                        // description, full address, first listed type and metadata, and takes
                        // distance from distanceMeters.
                        it.copy(
                            favoritePlace = FavoritePlaceDisplayModel(
                                FavoriteRecord(
                                    UUID.randomUUID().toString(),
                                    place.searchResult.name,
                                    place.searchResult.descriptionText,
                                    place.searchResult.address,
                                    place.searchResult.routablePoints,
                                    place.searchResult.categories,
                                    place.searchResult.makiIcon,
                                    place.searchResult.coordinate,
                                    place.searchResult.types.first(),
                                    place.searchResult.metadata
                                ),
                                distance = place.searchResult.distanceMeters,
                                formattedDistance = place.formattedDistance
                            )
                        )
                    }
                    viewModel.viewModelScope.launch {
                        viewModel.setFavoritePlace()
                    }
                }

            }
            is ShowFavoritesAction -> {

                // For a StateFlow, first() returns the current value without waiting.
                val currentViewState = viewModel.viewState.first()

                // Priority is favorite, then category, then search. For example, with no favorite
                // but a category result set, the category item's coordinate is used; if all three
                // are null, null is passed on.
                val favoriteLong = currentViewState.favoritePlace?.favoriteRecord?.coordinate
                    ?: currentViewState.categoryResult?.item?.coordinate
                    ?: currentViewState.searchPlace?.searchResult?.coordinate

                // Uses the same priority order as the coordinate, so both normally come from the
                // same source.
                val name =
                    currentViewState.favoritePlace?.favoriteRecord?.name
                        ?: currentViewState.categoryResult?.item?.name
                        ?: currentViewState.searchPlace?.searchResult?.name

                // The event stays in the flow until clearContainerEvent sets it back to null. The
                // name falls back to "" when no source has one.
                viewModel.mutableContainerEventState.update {
                    OnStartNavigation(favoriteLong, name ?: "")
                }
            }
            else -> {}
        }
    }
}
