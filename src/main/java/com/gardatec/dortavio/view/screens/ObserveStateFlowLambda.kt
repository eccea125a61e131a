/*
 * Collects the settings fragment's view-model state into SettingsStateCollector, suspending for as
 * long as the flow keeps emitting.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

class ObserveStateFlowLambda(private val fragment: BondMarkSettingsFragment2) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      fragment.viewModel.state.collect(SettingsStateCollector(fragment))
   }
}
