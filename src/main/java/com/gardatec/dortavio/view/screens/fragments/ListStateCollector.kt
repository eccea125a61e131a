package com.gardatec.dortavio.view.screens.fragments

import androidx.core.view.isVisible
import com.gardatec.dortavio.viewmodel.SettingProfilesViewState
import kotlinx.coroutines.flow.FlowCollector

class ListStateCollector(private val host: SettingsProfilesFragment
) : FlowCollector<SettingProfilesViewState> {
    override suspend fun emit(value: SettingProfilesViewState) {
        host.binding.progressBarLayout.isVisible = value.isLoading
        // The list is sorted before submission, newest first, rather than in the emitted order.
        host.adapter.submitList(value.settingProfiles.sortedByDescending { it.createdAt })
        // The empty label depends only on the list contents, not on isLoading.
        host.binding.tvEmpty.isVisible = value.settingProfiles.isEmpty()
    }
}
