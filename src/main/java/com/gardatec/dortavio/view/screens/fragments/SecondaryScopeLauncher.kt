package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the fragment's coroutines in this scope.
 */
fun CoroutineScope.launchSettingsProfilesTasks(fragment: SettingsProfilesFragment) {
    // Separate launches let both tasks run concurrently without blocking each other.
    launch { fragment.collectState() }

    launch { fragment.observeParkingFlow() }
}
