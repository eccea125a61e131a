/*
 * Builds map camera EdgeInsets for the following camera, recomputed from the fragment's context on
 * every call.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.presentation.utils.MapUtils
import com.mapbox.maps.EdgeInsets

internal class FollowingPadding(private val fragment: MapBoxRouteChoiceFragment) : () -> EdgeInsets {
    override fun invoke(): EdgeInsets {
        // Sizes 180, 40, 150 and 40 go to top, left, bottom and right through
        // MapUtils.getPixelsFromDp; requireContext throws if the fragment is detached.
        val topPadding = MapUtils.getPixelsFromDp(fragment.requireContext(), 180f).toDouble()
        val leftPadding = MapUtils.getPixelsFromDp(fragment.requireContext(), 40f).toDouble()
        val bottomPadding = MapUtils.getPixelsFromDp(fragment.requireContext(), 150f).toDouble()
        val rightPadding = MapUtils.getPixelsFromDp(fragment.requireContext(), 40f).toDouble()

        return EdgeInsets(topPadding, leftPadding, bottomPadding, rightPadding)
    }
}
