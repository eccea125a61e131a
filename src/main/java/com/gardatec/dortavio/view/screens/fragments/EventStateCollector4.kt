package com.gardatec.dortavio.view.screens.fragments

/**
 * Suspends while collecting; each emitted event goes to a collector bound to this fragment.
 */
suspend fun VehicleDetailsFragment.collectEventState() {
    viewModel.eventState.collect(VehicleEventCollector(this))
}
