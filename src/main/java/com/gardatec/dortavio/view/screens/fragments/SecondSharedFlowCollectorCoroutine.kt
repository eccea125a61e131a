/*
 * Collects the view model's viewState into a GpsViewStateCollector bound to this fragment,
 * suspending until collection ends.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GpsFragment.secondSharedFlowCollectorCoroutine() {
    viewModel
        .viewState
        .collect(GpsViewStateCollector(this))
}
