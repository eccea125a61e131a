/*
 * Runs ObserverLaunchLambda whenever the view lifecycle reaches CREATED, cancelling it on view
 * destruction.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun MapViewFragment.launchCreatedLifecycle() = viewLifecycleOwner.lifecycle
    .repeatOnLifecycle(Lifecycle.State.CREATED, ObserverLaunchLambda(this))
