/*
 * Renders each SearchViewState2 emission onto a FavoritesFragment: it toggles the loading bar,
 * fills the history and favorites lists, shows or hides the empty-history label and divider, and
 * rebinds the home and work entries. All steps run in order on the collecting coroutine, touching
 * the fragment's binding and adapters directly.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.presentation.utils.MapBoxConst
import com.gardatec.maps.presentation.viewmodel.SearchViewState2
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import resources.R

class SearchStateListener(private val favoritesFragment: FavoritesFragment) : FlowCollector<SearchViewState2>, FunctionAdapter {
    override suspend fun emit(value: SearchViewState2) {
        favoritesFragment.binding.pBarPlaces.visibility = if (value.isLoading) View.VISIBLE else View.GONE
        // Each history entry is copied with an icon looked up from its record's first category,
        // which is null when categories is null or empty; if that lookup yields no icon,
        // ic_mapbox_search_point is used instead.
        favoritesFragment.historyAdapter.submitList(value.historyPlaces.map { historyPlaceDisplayModel ->
            val icon = MapBoxCategories.findByCategory(historyPlaceDisplayModel.historyRecord.categories?.firstOrNull())?.icon
                    ?: R.drawable.ic_mapbox_search_point
            historyPlaceDisplayModel.withIcon(icon)
        })
        favoritesFragment.binding.lblNoHistoryTitle.visibility = if (value.historyPlaces.isEmpty()) View.VISIBLE else View.GONE

        favoritesFragment.favoritesAdapter.submitList(value.favoritePlaces)
        // The split line shows only when at least one favorite place exists.
        favoritesFragment.binding.splitLine.visibility = if (value.favoritePlaces.isNotEmpty()) View.VISIBLE else View.GONE
        favoritesFragment.bindFavoritePlace(MapBoxConst.FavoritePredefinedPlaces.HOME, value.homePlaceDefined)
        favoritesFragment.bindFavoritePlace(MapBoxConst.FavoritePredefinedPlaces.WORK, value.workPlaceDefined)
    }

    // Identifies this collector by the fragment method it forwards to.
    override val functionDelegate: Function<*>
        get() = AdaptedFunctionReference(2, favoritesFragment, FavoritesFragment::class.java, "eventsListener",
            "eventsListener(Lcom/gardatec/maps/presentation/viewmodel/MapBoxSearchViewModel\$SearchViewState;)V",
            4)

    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
