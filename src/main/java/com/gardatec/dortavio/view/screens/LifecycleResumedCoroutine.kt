/*
 * Runs the ScreenLaunchLambda collectors each time the fragment reaches RESUMED and cancels them
 * when it drops below RESUMED.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun lifecycleResumedCoroutine(fragment: SettingsOptionMoreFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) { ScreenLaunchLambda(fragment).launchCollectors(this) }
}
