/*
 * Collects the activity view model's incidentDownloadSource flow into IncidentDownloadCollector,
 * suspending until it ends or is cancelled.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

class MainActivityFlowObserver(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetFlow = activity.viewModel.incidentDownloadSource.flow
        targetFlow.collect(IncidentDownloadCollector(activity))
    }
}
