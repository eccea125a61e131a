/*
 * Suspends collecting the main view model's viewMode, handing each value to MainViewModeCollector.
 */
package com.gardatec.dortavio.view.screens

internal class MainActivityStateCollectJob(private val activity: MainActivity) {

    suspend fun run() {
        activity.viewModel.viewMode.collect(MainViewModeCollector(activity))
    }
}
