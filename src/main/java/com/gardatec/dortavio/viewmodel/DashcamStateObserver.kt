/*
 * Suspends while collecting the main view model's vehicle list flow, passing each list to
 * DashcamPresenceCollector.
 */
package com.gardatec.dortavio.viewmodel

private class DashcamStateObserver(private val mainViewModel: MainViewModel) {
    suspend fun observe() {
        mainViewModel.vehicleListHandler.vehiclesListFlow.collect(
            DashcamPresenceCollector(
                mainViewModel
            )
        )
    }
}
