package com.gardatec.dortavio.view.screens.fragments

/**
 * Holder for the coroutine that collects vehicle state changes.
 *
 * This class encapsulates the logic for observing the view model's `viewState` flow.
 */
class VehicleFlowCollectCoroutine(private val fragment: AccountVehicleFragment) {
    /**
     * Suspends and collects the vehicles from the ViewModel.
     *
     * Each emitted value is handed to [VehicleStateCollector]; the collection does not complete
     * on its own.
     */
    suspend fun run() {
        // viewModel is read when run starts; one VehicleStateCollector, bound to this fragment, handles
        // every emitted value of the collection.
        fragment.viewModel.viewState.collect(VehicleStateCollector(fragment))
    }
}
