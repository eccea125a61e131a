/*
 * A one-argument callback that acts as a bound function reference. Kind picks the owner class,
 * method name and signature passed to FunctionReferenceImpl, and also the branch that invoke runs.
 * invoke casts both the argument and boundReceiver to the types that branch expects. It then opens
 * a direction screen, posts a fragment result, sends a route-choice event or opens the map search
 * sheet. FavoritesFragment builds kinds 1 to 3 with itself as receiver.
 */
package com.gardatec.maps.presentation.fragments

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.view.DirectionFragment
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchSuggestion
import app.mapui.event.OnSelectHistoryPlace
import app.mapui.event.OnSelectSuggestedPlace
import kotlin.jvm.internal.FunctionReferenceImpl
import dortavio.core.ui.base.BaseActivity
import app.core.ViewHelpers

class PlaceSelectionFunction : FunctionReferenceImpl, (Any?) -> Unit {
    /**
     * Fixed at construction. Values 0 to 5 select the matching branch. Every other value,
     * including the 6 set by the metadata constructor, falls into the map-search branch.
     */
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        // Kinds above 5 hand the text to the map fragment's search.
        kind = 6
    }

    /**
     * Example: PlaceSelectionFunction(fragment, 4) registers arity 1, owner RouteChoiceFragment,
     * name onHistoryClick and a signature taking HistoryRecord. invoke later treats its argument
     * as a HistoryRecord and its receiver as a RouteChoiceFragment.
     */
    constructor(
        receiver: Any?,
        kind: Int,
    ) : super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }

    /**
     * A receiver or argument of the wrong type for the kind throws ClassCastException at the cast.
     * No branch checks types first.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val place = p1 as CategoryItemPlaceDisplayModel
                val categoriesFragment = boundReceiver as MapboxCategoriesFragment
                val directionFragment = DirectionFragment()
                val bundle = Bundle().apply {
                    putParcelable("KEY_CATEGORY_PLACE", place)
                }
                directionFragment.arguments = bundle

                // The direction screen is added and pushed on the back stack only when the
                // activity is a BaseActivity with a container id. The coordinate result below is
                // sent either way.
                val containerId = (categoriesFragment.requireActivity() as? BaseActivity)?.getFragmentContainerId()
                if (containerId != null) {
                    categoriesFragment.requireActivity()
                        .supportFragmentManager
                        .beginTransaction()
                        .add(containerId, directionFragment)
                        .addToBackStack(null)
                        .commit()
                }

                val result = Bundle().apply {
                    // The coordinate is serialized to JSON so it fits into the Bundle as a string.
                    putString("KEY_POINT_ON_MAP", place.item.coordinate.toJson())
                }
                categoriesFragment.setFragmentResult("KEY_CATEGORY_RESULT", result)
            }

            // Kinds 1 to 3 differ only in the bundle key and the parcelled type. This lets the
            // listener of the search-view request tell a navigation tap from an edit or a history
            // pick.
            1 -> {
                val favorite = p1 as FavoritePlaceDisplayModel
                val favoritesFragment = boundReceiver as FavoritesFragment
                val bundle = Bundle().apply {
                    putParcelable("KEY_NAVIGATE_FAVORITE", favorite)
                }
                favoritesFragment.requestOpenSearchView(bundle)
            }

            2 -> {
                val record = p1 as FavoriteRecord
                val favoritesFragment = boundReceiver as FavoritesFragment
                val bundle = Bundle().apply {
                    putParcelable("KEY_SEARCH_FAVORITE", record)
                }
                favoritesFragment.requestOpenSearchView(bundle)
            }

            3 -> {
                val record = p1 as HistoryRecord
                val favoritesFragment = boundReceiver as FavoritesFragment
                val bundle = Bundle().apply {
                    putParcelable("KEY_SEARCH_HISTORY", record)
                }
                favoritesFragment.requestOpenSearchView(bundle)
            }

            // Kinds 4 and 5 notify the route-choice view model first. They then hide the keyboard,
            // using the destinations list as the view.
            4 -> {
                val record = p1 as HistoryRecord
                val routeFragment = boundReceiver as RouteChoiceFragment
                routeFragment.routeChoiceViewModel.onEvent(OnSelectHistoryPlace(record))
                val recycler = (routeFragment.binding.routeChoice).destinationsRecyclerView
                ViewHelpers.hideKeyboard(recycler)
            }

            5 -> {
                val suggestion = p1 as SearchSuggestion
                val routeFragment = boundReceiver as RouteChoiceFragment
                routeFragment.routeChoiceViewModel.onEvent(OnSelectSuggestedPlace(suggestion))
                val recycler = (routeFragment.binding.routeChoice).destinationsRecyclerView
                ViewHelpers.hideKeyboard(recycler)
            }

            else -> {
                // A null argument passes the cast and is ignored, so the sheet opens only for
                // actual text.
                val s = p1 as String?
                val mapFragment = boundReceiver as MapboxMapFragment
                if (s != null) {
                    mapFragment.showSearchSheet(s)
                }
            }
        }
    }

    companion object {
        /**
         * Kind 0 and every kind above 5 share the else entries here and in the two helpers below,
         * which describe the category-place callback. The metadata constructor bypasses all three.
         */
        private fun nameOf(kind: Int): String = when (kind) {
            1 -> "onTapFavorite"
            2 -> "onEditFavorite"
            3 -> "onHistoryPlaceClick"
            4 -> "onHistoryClick"
            5 -> "onPlaceClick"
            else -> "onPlaceClick"
        }

        private fun signatureOf(kind: Int): String = when (kind) {
            1 -> "onTapFavorite(Lcom/gardatec/maps/presentation/model/FavoritePlaceDisplayModel;)V"
            2 -> "onEditFavorite(Lcom/mapbox/search/record/FavoriteRecord;)V"
            3 -> "onHistoryPlaceClick(Lcom/mapbox/search/record/HistoryRecord;)V"
            4 -> "onHistoryClick(Lcom/mapbox/search/record/HistoryRecord;)V"
            5 -> "onPlaceClick(Lcom/mapbox/search/result/SearchSuggestion;)V"
            else -> "onPlaceClick(Lcom/gardatec/maps/presentation/model/CategoryItemPlaceDisplayModel;)V"
        }

        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> FavoritesFragment::class.java
            2 -> FavoritesFragment::class.java
            3 -> FavoritesFragment::class.java
            4 -> RouteChoiceFragment::class.java
            5 -> RouteChoiceFragment::class.java
            else -> MapboxCategoriesFragment::class.java
        }
    }
}
