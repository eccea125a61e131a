/*
 * Runs the device-found collectors while the fragment's view lifecycle is at least CREATED.
 * repeatOnLifecycle cancels them below that state and suspends the caller until the view is
 * destroyed.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectDeviceFoundLifecycle(fragment: OnboardingDeviceFoundFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        launchDeviceFoundCollectors(fragment)
    }
}
