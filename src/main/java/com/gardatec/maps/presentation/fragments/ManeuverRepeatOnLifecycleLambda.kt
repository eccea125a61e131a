/*
 * Runs three collectors for the maneuver view and navigation progress while the fragment's view is
 * at least STARTED.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding3.ManeuverBinding
import kotlinx.coroutines.launch

internal suspend fun collectManeuverOnLifecycle(
    fragment: MapViewFragment,
    maneuverBinding: ManeuverBinding
) {
    // repeatOnLifecycle starts the block each time STARTED is reached, cancels the child launches
    // on STOPPED, and returns once the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { maneuverFlowCollectingLambda(fragment, maneuverBinding) }
        launch { maneuverFlowObserver(fragment, maneuverBinding) }
        launch { collectNavigationProgressLambda(fragment) }
    }
}
