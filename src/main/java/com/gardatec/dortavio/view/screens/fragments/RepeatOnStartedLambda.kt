/*
 * Restarts the observer block each time the view lifecycle reaches STARTED, and cancels it below
 * STARTED.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun DeviceTransferFragment.repeatOnStarted() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { ObserverLaunchLambda() }
}
