package com.gardatec.dortavio.view.screens.fragments

// Collects the shared state flow for the fragment's lifetime; never returns
suspend fun VehicleDetailsFragment.observeViewState() {
    // Each emitted state is handed to a VehicleDetailsStateCollector bound to this fragment.
    viewModel.viewState.collect(VehicleDetailsStateCollector(this));
}
