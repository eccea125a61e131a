/*
 * Builds one of the route choice fragment's helper objects on demand, picked by the index given at
 * construction. The options are the history and search adapters, two map paddings, the destination
 * and route list adapters, a route end marker, or a navigation viewport data source. Every call
 * builds a new object. Callers must cast the result, because the return type is Any?.
 */
package com.gardatec.maps.presentation.fragments

import android.graphics.drawable.VectorDrawable

import androidx.core.content.ContextCompat

import com.gardatec.maps.presentation.adapter.DestinationAdapter
import com.gardatec.maps.presentation.adapter.HistoryAdapter
import com.gardatec.maps.presentation.adapter.RouteListAdapter
import com.gardatec.maps.presentation.adapter.SearchSuggestionAdapter
import app.resources7.DrawableIds
import utils.DisplayUtils

import com.mapbox.maps.EdgeInsets
import com.mapbox.navigation.ui.maps.camera.data.MapboxNavigationViewportDataSource

// Creates the fragment's lazily initialised values; index selects which one.
class LazyValueSupplier(val fragment: RouteChoiceFragment, val index: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when(index) {
            0 ->
                HistoryAdapter(PlaceSelectionFunction(fragment,4))
            1 ->
                SearchSuggestionAdapter(PlaceSelectionFunction(fragment,5))
            // Indexes 2 and 3 give dp values passed through dpToPx in the order EdgeInsets takes
            // them: top, left, bottom, right. Index 3 leaves more room above and below, 180 and
            // 150 dp against 140 and 120. requireContext throws unless the fragment is attached.
            2 ->
                EdgeInsets(
                    DisplayUtils.dpToPx(140.0f, fragment.requireContext()),
                    DisplayUtils.dpToPx(40.0f, fragment.requireContext()),
                    DisplayUtils.dpToPx(120.0f, fragment.requireContext()),
                    DisplayUtils.dpToPx(40.0f, fragment.requireContext())
                )
            3 ->
                EdgeInsets(
                    DisplayUtils.dpToPx(180.0f, fragment.requireContext()),
                    DisplayUtils.dpToPx(40.0f, fragment.requireContext()),
                    DisplayUtils.dpToPx(150.0f, fragment.requireContext()),
                    DisplayUtils.dpToPx(40.0f, fragment.requireContext())
                )
            4 ->
                DestinationAdapter(ActionHandler(fragment, 1), EditTextListener(fragment, 3))
            // This gives null when the drawable is missing or is not a VectorDrawable, so the
            // caller must handle a null marker.
            5 ->
                (ContextCompat.getDrawable(fragment.requireContext(), DrawableIds.ic_route_end) as? VectorDrawable)?.let { DisplayUtils.sizedDrawable(it, 1.0f) }
            // This reads the fragment's binding, so it only works once the map view exists. Its
            // overview and following paddings repeat the values from indexes 2 and 3.
            6 ->
                MapboxNavigationViewportDataSource(fragment.binding.mapView.getMapboxMap()).also { viewportDataSource ->
                    val overviewPadding by lazy { EdgeInsets(DisplayUtils.dpToPx(140.0f, fragment.requireContext()), DisplayUtils.dpToPx(40.0f, fragment.requireContext()), DisplayUtils.dpToPx(120.0f, fragment.requireContext()), DisplayUtils.dpToPx(40.0f, fragment.requireContext())) }
                    val followingPadding by lazy { EdgeInsets(DisplayUtils.dpToPx(180.0f, fragment.requireContext()), DisplayUtils.dpToPx(40.0f, fragment.requireContext()), DisplayUtils.dpToPx(150.0f, fragment.requireContext()), DisplayUtils.dpToPx(40.0f, fragment.requireContext())) }
                    viewportDataSource.overviewPadding = overviewPadding
                    viewportDataSource.followingPadding = followingPadding
                }
            else ->
                RouteListAdapter(fragment.distanceFormatter, fragment.tripProgressFormatter, EditTextListener(fragment, 2))
        }
    }
}
