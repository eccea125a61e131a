/*
 * Collects the activity view model's fwCheckErrors into FwCheckErrorCollector, suspending until
 * that flow ends or is cancelled.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

class FwCheckErrorObserverCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val customSource = activity.viewModel.fwCheckErrors
        customSource.collect(FwCheckErrorCollector(activity))
    }
}
