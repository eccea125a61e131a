/*
 * Collects settings view states and shows the lock clip sensitivity choices. The section is hidden
 * when there are none, the option labels are resolved to strings for the fragment's adapter, and
 * the selected one is marked.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import com.gardatec.dortavio.viewmodel.setting_new.SettingsViewState

class LockClipStateCollector(private val fragment: LockClipSettingsFragment
) : FlowCollector<SettingsViewState> {

    override suspend fun emit(state: SettingsViewState) {
        // Use the ViewBinding when accessing views directly within the fragment
        fragment.binding.apply {

            sensitivityLayout.visibility = if (state.lockClipSensitivityOptions.isNotEmpty())
            View.VISIBLE else View.GONE
            fragment.settingSelectAdapter.submitList(state.lockClipSensitivityOptions.map { fragment.getString(it.valueString) })
            // indexOf gives -1 when the selected sensitivity is not among the listed options.
            fragment.settingSelectAdapter.setSelectedPosition(state.lockClipSensitivityOptions.indexOf(state.selectedClipSensitivity))
        }
    }
}
