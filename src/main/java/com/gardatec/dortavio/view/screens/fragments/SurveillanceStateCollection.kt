/*
 * Suspends, collecting the view model's viewState into a SurveillanceStateCollector for this
 * fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

internal suspend fun SurveillanceSettingsFragment.collectSurveillanceState() {
    viewModel.viewState.collect(
        SurveillanceStateCollector(
            this
        )
    )
}
