/*
 * Launches LaunchObserversCoroutine each time the vehicle fragment's view lifecycle reaches
 * STARTED and cancels it when that lifecycle drops below STARTED; collect suspends until the view
 * is destroyed.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StartedLifecycleCollector(private val createVehicleFragment: CreateVehicleFragment) {
    suspend fun collect() {
        val owner = createVehicleFragment.viewLifecycleOwner
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchObserversCoroutine(createVehicleFragment))
    }
}
