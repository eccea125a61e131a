/*
 * Applies each settings state by updating the activity title, toggling the progress overlay and
 * submitting the settings list to the adapter.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import com.gardatec.dortavio.viewmodel.setting_new.SettingsViewState2
import kotlinx.coroutines.flow.FlowCollector

public class SettingsStateCollector(private val fragment: BondMarkSettingsFragment2) :
    FlowCollector<SettingsViewState2> {

    /**
     * requireActivity throws if the fragment is not attached, and a host that is not a
     * MainActivity only skips the title update.
     */
    override suspend fun emit(value: SettingsViewState2) {
        (fragment.requireActivity() as? MainActivity)?.onTitleChanged(fragment.getString(value.titleRes))
        // The list below is still submitted while loading is shown.
        fragment.binding.progressbarLayout.visibility = if (value.isLoading) View.VISIBLE else View.GONE
        fragment.settingsAdapter.submitList(value.settingsList)
    }
}
