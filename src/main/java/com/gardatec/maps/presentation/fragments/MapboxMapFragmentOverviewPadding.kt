/*
 * Acts as a no-argument function that returns map edge padding, rebuilding it on each call by
 * converting fixed dp amounts to pixels with the fragment's context; its margins are smaller than
 * the following-mode padding's.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.presentation.utils.MapUtils
import com.mapbox.maps.EdgeInsets

internal class MapboxMapFragmentOverviewPadding(private val fragment: MapboxMapFragment): () -> EdgeInsets {
    override fun invoke(): EdgeInsets {
        // Order is top, left, bottom, right: 140 dp top, 40 dp sides, 120 dp bottom; calling it
        // while the fragment is detached makes requireContext throw.
        return EdgeInsets(
            MapUtils.getPixelsFromDp(
                fragment.requireContext(),
                140f
            ).toDouble(),
            MapUtils.getPixelsFromDp(
                fragment.requireContext(),
                40f
            ).toDouble(),
            MapUtils.getPixelsFromDp(
                fragment.requireContext(),
                120f
            ).toDouble(),
            MapUtils.getPixelsFromDp(
                fragment.requireContext(),
                40f
            ).toDouble()
        )
    }
}
