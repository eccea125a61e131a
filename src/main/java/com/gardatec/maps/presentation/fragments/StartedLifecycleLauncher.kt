/*
 * Runs LaunchObserversLambda each time the view lifecycle reaches STARTED, cancelling it when the
 * view stops.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun MapboxMapFragment.launchStartedLifecycle() =
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchObserversLambda(this))
