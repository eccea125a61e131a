/*
 * Builds a new map-related object for a MapboxMapFragment on each invoke, choosing it by the kind
 * given at construction. Every branch reads the fragment's context through requireContext, so
 * invoke throws IllegalStateException if the fragment is not attached.
 */
package com.gardatec.maps.presentation.fragments

import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import app.navigation.UnitPreferences
import app.resources7.R
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.navigation.ui.maps.camera.data.MapboxNavigationViewportDataSource

/**
 * Produces map resources for MapboxMapFragment selected by [kind]: marker bitmaps (0, 1),
 * overview and following paddings (2, 3) and the navigation viewport data source (any other value).
 */
class MapResourceFactory(
    val fragment: MapboxMapFragment,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // The as? cast gives null, and so does this branch, when the drawable is missing or is
            // not a VectorDrawable; otherwise it is converted with vectorToBitmap.
            0 -> (ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_marker_parking_location) as? VectorDrawable)?.let {
                UnitPreferences.vectorToBitmap(it, 1.0f)
            }
            1 -> (ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_route_end) as? VectorDrawable)?.let {
                UnitPreferences.vectorToBitmap(it, 1.0f)
            }
            // EdgeInsets takes top, left, bottom, right, so the overview padding is 140 dp on top,
            // 120 dp at the bottom and 40 dp on each side, each converted to pixels.
            2 -> EdgeInsets(
                UnitPreferences.dpToPx(140.0f, fragment.requireContext()),
                UnitPreferences.dpToPx(40.0f, fragment.requireContext()),
                UnitPreferences.dpToPx(120.0f, fragment.requireContext()),
                UnitPreferences.dpToPx(40.0f, fragment.requireContext())
            )
            // The following padding leaves more room vertically: 180 dp on top and 150 dp at the
            // bottom, still 40 dp left and right.
            3 -> EdgeInsets(
                UnitPreferences.dpToPx(180.0f, fragment.requireContext()),
                UnitPreferences.dpToPx(40.0f, fragment.requireContext()),
                UnitPreferences.dpToPx(150.0f, fragment.requireContext()),
                UnitPreferences.dpToPx(40.0f, fragment.requireContext())
            )
            else -> { // MapboxNavigationViewportDataSource
                // Any kind other than 0 to 3, for example 4 or -1, lands here, and the map is
                // taken from the fragment's binding.
                val mapboxMap: MapboxMap = fragment.binding.mapView.mapboxMap
                MapboxNavigationViewportDataSource(mapboxMap).apply {
                    // The lazy is read with .value straight away, so the padding is computed once
                    // here, during apply, with the same values as kind 2; kind 3's values go into
                    // followingPadding below.
                    this.overviewPadding = lazy {
                        EdgeInsets(
                            UnitPreferences.dpToPx(140.0f, fragment.requireContext()),
                            UnitPreferences.dpToPx(40.0f, fragment.requireContext()),
                            UnitPreferences.dpToPx(120.0f, fragment.requireContext()),
                            UnitPreferences.dpToPx(40.0f, fragment.requireContext())
                        )
                    }.value
                    this.followingPadding = lazy {
                        EdgeInsets(
                            UnitPreferences.dpToPx(180.0f, fragment.requireContext()),
                            UnitPreferences.dpToPx(40.0f, fragment.requireContext()),
                            UnitPreferences.dpToPx(150.0f, fragment.requireContext()),
                            UnitPreferences.dpToPx(40.0f, fragment.requireContext())
                        )
                    }.value
                }
            }
        }
    }
}
