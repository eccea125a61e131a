/*
 * Runs launchCollectors each time AccountVehicleFragment is resumed, and cancels that work when
 * the fragment leaves RESUMED.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun AccountVehicleFragment.resumedLifecycleCollector() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        launchCollectors()
    }
}
