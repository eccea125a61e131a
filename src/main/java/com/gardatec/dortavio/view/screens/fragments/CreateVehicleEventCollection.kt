/*
 * Collects each non-null event state into a VehicleEventStateAdapter for the fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun CreateVehicleFragment.collectEventState() {
    viewModel.eventState.filterNotNull().collect(VehicleEventStateAdapter(this))
}
