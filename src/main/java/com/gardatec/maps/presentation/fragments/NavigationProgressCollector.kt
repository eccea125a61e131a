package com.gardatec.maps.presentation.fragments

import android.view.View
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.view.isVisible
import com.gardatec.maps.data.datasource.DistanceFormatter
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder.NavigationProgressState
import kotlinx.coroutines.flow.FlowCollector
import app.mapui.geometry.ManeuverState
import app.mapui.geometry.RouteProgressState
import app.mapui.geometry.RouteShieldState
import dortavio.core.ui.animation.AnimationHelper
import dortavio.core.ui.animation.CollapseAnimation

/**
 * Renders navigation progress into the fragment's maneuver layout and route progress box. A null
 * value clears both.
 */
class NavigationProgressCollector(private val fragment: MapViewFragment) :
    FlowCollector<NavigationProgressState?> {
    override suspend fun emit(value: NavigationProgressState?) {
        with(MapViewFragment.Companion) {
            val maneuverBinding = fragment.binding.maneuverLayout
            val progressBinding = fragment.binding.routeProgressBox
            // With no progress the maneuver layout hides at once. The progress box collapses over
            // 1000 ms, but only if it is showing.
            if (value == null) {
                maneuverBinding.root.visibility = View.GONE
                if (progressBinding.root.isVisible) {
                    progressBinding.root.run {

                        val interpolator =
                            PathInterpolatorCompat.create(0.77f, 0.0f, 0.175f, 1.0f)
                        // Collapses from the box's current measured height.
                        val cd = CollapseAnimation(this, measuredHeight)
                        cd.interpolator = interpolator
                        measuredHeight.also { height ->
                            val density = context.resources.displayMetrics.density
                            val durationTime = 1000L
                            cd.duration = durationTime
                            startAnimation(cd)
                        }
                    }
                }
            } else {
                // Shields, visibility and progress are only updated once a maneuver is available
                (value.maneuverInfo as? ManeuverState)?.maneuver?.let {
                    maneuverBinding.maneuverView.renderManeuvers(it)
                    (value.shieldsInfo as? RouteShieldState)?.data?.let {
                        maneuverBinding.maneuverView.renderManeuverWith(
                            it
                        )
                    }
                    // The maneuver layout becomes visible only after a maneuver has been rendered.
                    maneuverBinding.root.visibility = View.VISIBLE
                    (value.mapRouteProgress as? RouteProgressState)?.routeProgress?.let {
                        val tripProgress = fragment.tripProgressApi.getTripProgress(it)
                        // The "next stop in" label shows only while more than one waypoint
                        // remains.
                        progressBinding.nextStopInLabel.isVisible =
                            it.remainingWaypoints > 1
                        progressBinding.duration.text =
                            tripProgress.formatter.getTimeRemaining(tripProgress.currentLegTimeRemaining)
                                .toString()
                        // currentLegTimeRemaining is taken as seconds and added to the current
                        // epoch milliseconds. For example, 90 s remaining gives now + 90,000 ms.
                        val estimatedTimeOfArrival: Long = (tripProgress.currentLegTimeRemaining
                            .times(1000) + System.currentTimeMillis()).toLong()
                        // Distance falls back to 0.0 when there is no current leg progress.
                        progressBinding.routeInfo.text = DistanceFormatter.toDisplayString(
                            DistanceFormatter.formatDistanceWith(
                                it.currentLegProgress?.distanceRemaining ?: 0.0
                            )
                        ) + " | " + tripProgress.formatter.getEstimatedTimeToArrival(
                            estimatedTimeOfArrival
                        )
                        // Expands only from hidden, so repeated emissions don't restart the
                        // animation.
                        if (!progressBinding.root.isVisible) {
                            AnimationHelper.expand(progressBinding.root)
                        }
                    }
                }
            }
        }
    }

}
