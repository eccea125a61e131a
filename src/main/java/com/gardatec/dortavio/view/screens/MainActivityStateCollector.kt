/*
 * Passes each view state from MainActivity's view model to a MainViewStateCollector.
 */
package com.gardatec.dortavio.view.screens

class MainActivityStateCollector(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.viewModel.getViewStates().collect(MainViewStateCollector(activity))
    }
}
