package com.gardatec.dortavio.view.screens.fragments

/**
 * Suspends for as long as eventState emits; cancelling the caller stops collection.
 */
internal suspend fun CreateVehicleFragment.collectEventState() {
    viewModel.eventState.collect(VehicleEventStateAdapter(this))
}
