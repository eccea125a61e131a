/*
 * Runs ViewLaunchCoroutine2 for the categories fragment and restarts it each time the view
 * lifecycle reaches CREATED again.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewStateRepeatLambda(private val fragment: MapboxCategoriesFragment) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ViewLaunchCoroutine2(fragment)()
        }
    }
}
