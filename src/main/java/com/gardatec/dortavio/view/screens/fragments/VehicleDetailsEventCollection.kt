/*
 * Collects the vehicle view model's eventState into VehicleEventCollector and skips null events.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.flow.filterNotNull

suspend fun VehicleDetailsFragment.collectEventState() {
    viewModel.eventState.filterNotNull().collect(VehicleEventCollector(this))
}
