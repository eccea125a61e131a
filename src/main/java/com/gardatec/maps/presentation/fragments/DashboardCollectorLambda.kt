/*
 * Pushes each dashboard state from the view model into the fragment's view.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class DashboardCollectorLambda(private val fragment: DashboardFragment) {
    suspend operator fun invoke() {
        // Collection is cancelled when the view lifecycle drops below CREATED and restarts if the
        // lifecycle reaches CREATED again.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.dashboardState.collect { state ->
                fragment.updateView(state)
            }
        }
    }
}
