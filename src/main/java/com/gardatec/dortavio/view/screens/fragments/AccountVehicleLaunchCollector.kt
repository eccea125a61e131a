/*
 * Starts two coroutines in the given scope for the host fragment, one running VehicleFlowCollector
 * and one running VehicleFlowCollectCoroutine, and returns without waiting for either.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountVehicleLaunchCollector(
    private val host: AccountVehicleFragment
) {
    suspend fun launchCollectors(scope: CoroutineScope) {
        scope.launch { VehicleFlowCollector(host).collect() }
        scope.launch { VehicleFlowCollectCoroutine(host)() }
    }
}
