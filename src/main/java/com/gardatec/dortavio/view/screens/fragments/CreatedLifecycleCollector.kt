/*
 * Runs SecondaryScopeLauncher on the settings profiles fragment each time the fragment's own
 * lifecycle, not its view's, reaches CREATED.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CreatedLifecycleCollector(private val fragment: SettingsProfilesFragment) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, SecondaryScopeLauncher(fragment))
    }
}
