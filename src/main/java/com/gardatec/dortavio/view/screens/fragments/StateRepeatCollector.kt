/*
 * Runs VehicleDetailsLoader whenever the fragment reaches CREATED, and cancels it when the
 * lifecycle drops below CREATED.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun VehicleDetailsFragment.StateRepeatCollector() {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            VehicleDetailsLoader(this@StateRepeatCollector).load(this)
        }
    }
