/*
 * launchJobs starts confirmJob and authorizedFlowMapper as two concurrent children of the receiver
 * scope. Cancelling that scope cancels both.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchJobsCoroutine(private val fragment: HotspotSettingsFragment) {
    fun CoroutineScope.launchJobs() {
        launch {
            fragment.confirmJob()
        }
        launch {
            fragment.authorizedFlowMapper()
        }
    }
}
