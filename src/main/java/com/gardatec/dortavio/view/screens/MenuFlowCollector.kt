package com.gardatec.dortavio.view.screens

class MenuFlowCollector(private val fragment: SdCardStatusFragment) {

    /**
     * Suspends until `effectState` completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        fragment.viewModel.effectState.collect(ValueSelectedEvent(fragment))
    }
}
