package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Repeats the fragment's resumed-state work each time the fragment reaches the resumed state.
 */
internal suspend fun AboutDeviceFragment.repeatWhileResumed() {
    // The block is cancelled when the fragment leaves RESUMED and started again on the next
    // resume; this call suspends until the lifecycle is destroyed.
    repeatOnLifecycle(Lifecycle.State.RESUMED) { ScopeLauncher() }
}
