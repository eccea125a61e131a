/*
 * Feeds the view model's viewState into an ApplyDeviceProfileStateCollector bound to this
 * fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

internal suspend fun ApplyDeviceProfileFragment.sharedFlowCollectorCoroutineTwo() {
    viewModel
        .viewState
        .collect(ApplyDeviceProfileStateCollector(this))
}
