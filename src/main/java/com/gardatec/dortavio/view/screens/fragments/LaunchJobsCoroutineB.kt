/*
 * launchJobs starts observedStateCollector and modelFlowCollectCoroutine concurrently in the
 * receiver scope. It returns at once, and both coroutines end when that scope is cancelled.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchJobsCoroutineB(private val settingsFragment: SettingsFragment) {
    fun CoroutineScope.launchJobs() {
        launch {
            settingsFragment.observedStateCollector()
        }
        launch {
            settingsFragment.modelFlowCollectCoroutine()
        }
    }
}
