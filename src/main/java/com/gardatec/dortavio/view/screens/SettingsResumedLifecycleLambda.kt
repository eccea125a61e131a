/*
 * Runs LaunchObserveStateLambda each time the settings fragment reaches RESUMED and cancels that
 * work whenever the fragment drops below RESUMED.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class SettingsResumedLifecycleLambda(
    private val fragment: BondMarkSettingsFragment2,
) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, LaunchObserveStateLambda(fragment))
    }
}
