/*
 * Builds map camera EdgeInsets for the overview camera, recomputed from the fragment's context on
 * every call.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.presentation.utils.MapUtils
import com.mapbox.maps.EdgeInsets

internal class OverviewPadding(private val fragment: MapBoxRouteChoiceFragment) : () -> EdgeInsets {
    override fun invoke(): EdgeInsets {
        // Sizes 140, 40, 120 and 40 go to top, left, bottom and right through
        // MapUtils.getPixelsFromDp, less at top and bottom than FollowingPadding; requireContext
        // throws when detached.
        val topPadding = MapUtils.getPixelsFromDp(fragment.requireContext(), 140f).toDouble()
        val leftPadding = MapUtils.getPixelsFromDp(fragment.requireContext(), 40f).toDouble()
        val bottomPadding = MapUtils.getPixelsFromDp(fragment.requireContext(), 120f).toDouble()
        val rightPadding = MapUtils.getPixelsFromDp(fragment.requireContext(), 40f).toDouble()

        return EdgeInsets(topPadding, leftPadding, bottomPadding, rightPadding)
    }
}
