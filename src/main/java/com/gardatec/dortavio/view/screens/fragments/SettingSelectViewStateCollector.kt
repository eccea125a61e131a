/*
 * Updates the setting selection list from DialogEventBase emissions. SettingsLoaded replaces the
 * adapter's option list and refreshes it, while CloseDialogEvent and OpenDialogEvent leave the
 * list unchanged.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.appSettings.presentation.viewmodel.CloseDialogEvent
import com.gardatec.dortavio.appSettings.presentation.viewmodel.DialogEventBase
import com.gardatec.dortavio.appSettings.presentation.viewmodel.OpenDialogEvent
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingsLoaded
import kotlinx.coroutines.flow.FlowCollector

/** Collects setting select view states, populating the adapter when settings are loaded. */
internal class SettingSelectViewStateCollector(
    private val fragment: AppSettingSelectFragment,
) : FlowCollector<DialogEventBase> {
    override suspend fun emit(value: DialogEventBase) {
        when (value) {
            is CloseDialogEvent,
            is OpenDialogEvent,
            -> {
            }
            is SettingsLoaded -> {
                fragment.settingSelectAdapter.apply {
                    optionList = value.settingsList
                    // The whole list is replaced, so the adapter has no per-item change to report,
                    // and every row is redrawn.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
