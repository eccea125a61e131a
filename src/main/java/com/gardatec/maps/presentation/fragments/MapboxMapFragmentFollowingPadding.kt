/*
 * Acts as a no-argument function that returns the map's edge padding, rebuilding it on every call
 * from fixed dp amounts converted to pixels against the fragment's current context, with a taller
 * top and bottom than sides.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.presentation.utils.MapUtils
import com.mapbox.maps.EdgeInsets

internal class MapboxMapFragmentFollowingPadding(private val fragment: MapboxMapFragment): () -> EdgeInsets {
    override fun invoke(): EdgeInsets {
        // Arguments run top, left, bottom, right: 180 dp top, 40 dp each side, 150 dp bottom;
        // requireContext throws if the fragment is not attached when invoked.
        return EdgeInsets(
            MapUtils.getPixelsFromDp(
                fragment.requireContext(),
                180f
            ).toDouble(),
            MapUtils.getPixelsFromDp(
                fragment.requireContext(),
                40f
            ).toDouble(),
            MapUtils.getPixelsFromDp(
                fragment.requireContext(),
                150f
            ).toDouble(),
            MapUtils.getPixelsFromDp(
                fragment.requireContext(),
                40f
            ).toDouble()
        )
    }
}
