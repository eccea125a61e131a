/*
 * Launches a child coroutine in the given scope that collects the settings fragment's view-model
 * state.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchObserveStateLambda(private val fragment: BondMarkSettingsFragment2) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      scope.launch(block = ObserveStateFlowLambda(fragment))
   }
}
