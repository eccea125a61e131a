/*
 * Starts two concurrent collectors in the given scope, one for timer state and one forwarding
 * view-model effects to the effect collector.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MayDayTimerLaunchCoroutine(
    private val activity: MayDayTimerActivity
) {
    suspend fun start(
        scope: CoroutineScope
    ) {
        // start returns without waiting for either launch.
        scope.launch {
            MayDayTimerStateCollector(activity)()
        }
        scope.launch {
            activity.viewModel
                .effects()
                .collect(MayDayEffectCollector(activity))
        }
    }
}
