/*
 * Launches the combined vehicle state collector as one coroutine in the caller's scope without
 * waiting for it.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewCreatedLauncher(private val fragment: SelectDeviceDialogFragment) {
  suspend fun launchOn(scope: CoroutineScope) {
    scope.launch(block = CombinedVehicleStateCollector(fragment))
  }
}
