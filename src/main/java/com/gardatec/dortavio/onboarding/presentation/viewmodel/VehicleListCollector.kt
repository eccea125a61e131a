/*
 * Stateless collector that takes vehicle lists and ignores them, so emitting to it has no effect.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import com.gardatec.dortavio.model.Vehicle
import kotlinx.coroutines.flow.FlowCollector

internal data object VehicleListCollector: FlowCollector<List<Vehicle>>{
    override suspend fun emit(value: List<Vehicle>) {
    }
}
