package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the two collectors of [ApplyDeviceProfileFragment] in the given scope. */
internal class StartCollectionsLambda(
    private val fragment: ApplyDeviceProfileFragment,
) {
    suspend fun CoroutineScope.start() {
        // Separate launches let both collectors run at once; one suspending collection would
        // otherwise block the other.
        launch { fragment.sharedFlowCollectorCoroutineTwo() }
        launch { ApplyDeviceProfileEventsJob(fragment).invoke(this) }
    }
}
