package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the fragment's coroutines in this scope.
 */
internal fun CoroutineScope.launchHotspotSetupTasks(fragment: HotspotSetupFragment) {
    // Separate launches let both observers run concurrently without blocking each other.
    launch { SharedEventObserver(fragment) }

    launch { ObserveEventStateAction(fragment) }
}
