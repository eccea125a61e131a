/*
 * A suspend block that launches two concurrent coroutines in the given scope:
 * collectSurveillanceState, and a StateFlowCollectCoroutine run for the same fragment. invoke
 * returns without waiting for either.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SurveillanceSettingsLaunchBlock(private val fragment: SurveillanceSettingsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.launchJobs()

    fun CoroutineScope.launchJobs() {
        launch {
            fragment.collectSurveillanceState()
        }
        launch {
            StateFlowCollectCoroutine(fragment).run()
        }
    }
}
