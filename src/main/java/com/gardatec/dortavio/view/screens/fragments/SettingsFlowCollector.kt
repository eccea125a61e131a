/*
 * Feeds the fragment's view model view state into a SettingSelectViewStateCollector, suspending
 * while collecting.
 */
package com.gardatec.dortavio.view.screens.fragments

class SettingsFlowCollector(fragment: AppSettingSelectFragment) {
    private var fragment = fragment

    suspend fun collect() {
        fragment.viewModel.viewState.collect(SettingSelectViewStateCollector(fragment))
    }
}
