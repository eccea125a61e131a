/*
 * Runs startCollectors while the fragment is resumed, and starts it again after each pause and
 * resume.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun DashCameraFragment.repeatOnResumed() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) { startCollectors() }
}
