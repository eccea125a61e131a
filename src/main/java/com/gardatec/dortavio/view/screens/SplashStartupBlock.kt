/*
 * Runs SplashLaunchCoroutine while the splash activity is at least CREATED, and returns only once
 * the activity is destroyed.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class SplashStartupBlock(
    private val activity: SplashActivity,
) {

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED, SplashLaunchCoroutine(activity))
    }
}
