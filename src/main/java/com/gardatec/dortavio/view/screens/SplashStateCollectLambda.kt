/*
 * Feeds the splash view model's view states into SplashViewStateCollector, suspending while the
 * flow is collected.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

class SplashStateCollectLambda(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      activity.viewModel.viewState.collect(SplashViewStateCollector(activity))
   }
}
