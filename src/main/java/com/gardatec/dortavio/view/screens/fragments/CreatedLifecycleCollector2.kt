/*
 * Restarts launchCoroutine2 each time this fragment reaches CREATED, and cancels that work
 * whenever the lifecycle falls below CREATED.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun DeleteDeviceConfirmationFragment.createdLifecycleCollector2() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        launchCoroutine2()
    }
}
