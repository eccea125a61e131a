/*
 * Renders the direction screen from each view state. Three optional place sources (a favorite
 * record, a category result and a search result) are checked in that order. For each one that is
 * set, it derives an address, name, distance and display category and passes them to the
 * fragment's bindPlaceDetails. If more than one is set, each is bound in turn, so the last
 * non-null source is what stays on screen. The category and search paths also put the bottom
 * button into its add-to-favorites look, and only the category path sets the place icon.
 */
package com.gardatec.maps.presentation.view

import androidx.core.content.ContextCompat
import app.resources7.AppColors
import app.resources7.DrawableIds
import app.resources7.StringResources
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.presentation.viewmodel.MapboxDirectionViewModel
import com.mapbox.search.result.SearchAddress
import kotlinx.coroutines.flow.FlowCollector

internal class DirectionStateCollector(
    private val fragment: DirectionFragment
) : FlowCollector<MapboxDirectionViewModel.ViewState> {

    override suspend fun emit(state: MapboxDirectionViewModel.ViewState) {
        val binding = fragment.binding

        state.favoritePlace?.let { item ->
            val formattedAddress =
                item.favoriteRecord?.address?.formattedAddress(SearchAddress.FormatStyle.Long)
            // When favoriteRecord is null, address, name and category are all null and only the
            // distance is bound.
            val name = item.favoriteRecord?.name
            val distance = item.formattedDistance
            // Only the first category is shown: underscores become spaces and only the first
            // character is title-cased, for example "coffee_shop" becomes "Coffee shop".
            val category = item.favoriteRecord
                ?.categories
                ?.firstOrNull()
                ?.replace("_", " ")
                ?.replaceFirstChar { it.titlecase() }

            fragment.bindPlaceDetails(formattedAddress, name, distance, category)
        }

        state.categoryResult?.let { item ->
            val defaultPlace = item.item
            val category = defaultPlace.categories.firstOrNull()

            // A null category, or one fromCategory doesn't match, gives a null icon and falls back
            // to the generic search-point drawable.
            val placeIcon: Int? = MapBoxCategories.fromCategory(category)?.icon

            binding.imgPlace.setImageResource(
                placeIcon ?: DrawableIds.ic_mapbox_search_point
            )

            val formattedAddress = defaultPlace.address.formattedAddress
            val name = defaultPlace.name
            val distance = item.formattedDistance
            val formattedCategory = category
                ?.replace("_", " ")
                ?.replaceFirstChar { it.titlecase() }

            fragment.bindPlaceDetails(formattedAddress, name, distance, formattedCategory)

            // This undoes the red remove-from-favorites look that FavoriteEventCollector sets on
            // ShowSuccess, restoring the add text and accent color.
            binding.bottomButton.text =
                fragment.getString(StringResources.mapbox_add_favorite_button)
            binding.bottomButton.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    AppColors.accent_light_default
                )
            )
        }

        // Unlike the category path, the search path leaves the place icon unchanged.
        state.searchPlace?.let { item ->
            val placeResult = item.searchResult

            val formattedAddress = placeResult.address?.formattedAddress(SearchAddress.FormatStyle.Long)
            val name = placeResult?.name
            val distance = item.formattedDistance
            val category = placeResult
                ?.categories
                ?.firstOrNull()
                ?.replace("_", " ")
                ?.replaceFirstChar { it.titlecase() }

            fragment.bindPlaceDetails(formattedAddress, name, distance, category)

            binding.bottomButton.text =
                fragment.getString(StringResources.mapbox_add_favorite_button)
            binding.bottomButton.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    AppColors.accent_light_default
                )
            )
        }
    }
}
