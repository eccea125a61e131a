/*
 * A suspending block that collects the main activity's event stream and passes each event to a
 * MainActivityEventCollector.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

public class MainActivityFlowCollectLambda(private val activity: MainActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection lasts as long as the calling coroutine, and the scope parameter is ignored.
        activity.viewModel.eventSource.events.collect(MainActivityEventCollector(activity))
    }
}
