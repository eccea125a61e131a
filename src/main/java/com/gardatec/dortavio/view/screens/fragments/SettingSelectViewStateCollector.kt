package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.appSettings.presentation.viewmodel.DialogEventA
import com.gardatec.dortavio.appSettings.presentation.viewmodel.DialogEventB
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingSelectViewModel
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingsLoaded
import kotlinx.coroutines.flow.FlowCollector

/** Collects setting select view states, populating the adapter when settings are loaded. */
internal class SettingSelectViewStateCollector(
    private val fragment: AppSettingSelectFragment,
) : FlowCollector<SettingSelectViewModel.ViewState> {
    override suspend fun emit(value: SettingSelectViewModel.ViewState) {
        // Dialog events need no work here; only SettingsLoaded touches the adapter.
        when (value) {
            is DialogEventB,
            is DialogEventA,
            -> {
            }
            is SettingsLoaded -> {
                fragment.settingSelectAdapter.apply {
                    setOptionList(value.settingsList)
                    // The whole option list is replaced, so the adapter is told everything changed
                    // rather than given item ranges.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
