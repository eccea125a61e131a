package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts every long-lived MainActivity collector in one scope. Cancelling that scope stops them
 * all.
 */
class MainActivityCoroutineLauncher(private val activity: MainActivity) {

    /**
     * Each collector gets its own coroutine, so one suspended `collect` never blocks the rest.
     * Calling this twice on a live scope starts duplicate collectors.
     */
    fun launch(scope: CoroutineScope) {
        scope.launch(block = UserIntentCoroutine(activity = activity))
        scope.launch(block = ObserveMainStateCollectJob(activity))
        scope.launch(block = CollectActivityStateCollector(activity))
        scope.launch(block = ObserveNotificationEventsCollector(activity))
        scope.launch(block = AlertErrorEffectCollector(activity))
        scope.launch(block = ObserveFwCheckErrorCoroutine(activity))
        scope.launch(block = ObservePlanActivationCollectJob(activity))
        scope.launch(block = MainActivityFlowCollectorLambda(activity))
        scope.launch(block = CollectorJob(activity))
        scope.launch(block = CollectCollectLambda(activity))
        scope.launch(block = AlertErrorEffectCollectorLambda(activity))
        scope.launch(block = CollectLambda(activity))
        scope.launch(block = CollectCollectJob(activity))
        scope.launch {
            // `eventState` is collected inline instead of through a block class, but it follows
            // the same one-coroutine-per-flow rule.
            activity.viewModel.eventState.collect(SaveSeenScreensLambda(activity))
        }
        scope.launch(block = DamagedStateCollector(activity))
        scope.launch(block = DamageMarkerCollector(activity))
        scope.launch(block = ObserveLocationFlowCollector(activity))
        scope.launch(block = ExitDeliveryCollectorCoroutine(activity))
    }

}
