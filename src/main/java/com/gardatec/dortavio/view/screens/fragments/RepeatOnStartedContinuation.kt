/*
 * Each time the view lifecycle reaches STARTED, runs ScreenLaunchCoroutine with the fragment, and
 * cancels it on stopping.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun SaveDeviceProfileFragment.repeatOnStarted() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ScreenLaunchCoroutine(this@repeatOnStarted)
    }
}
