package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.EditDriverNameViewModel.ViewEffectState
import com.gardatec.dortavio.viewmodel.setting_new.IdleSettingsEvent
import com.gardatec.dortavio.viewmodel.setting_new.SettingsEventBase
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.base.showSnackbarMessage
import dortavio.core.ui.view.SnackBarType

class EditDriverNameEventCollector(private val fragment: EditDriverNameFragment) :
    FlowCollector<ViewEffectState?> {
    override suspend fun emit(value: ViewEffectState?) {
        // A SettingsEventBase shows the save-failure message, and an IdleSettingsEvent leaves the
        // screen by popping the back stack.
        when (value) {
            is SettingsEventBase -> {
                val errorMessage = fragment.getString(R.string.watermark_failed_save_driver_name)
                fragment.showSnackbarMessage(errorMessage, SnackBarType.ERROR)
            }

            is IdleSettingsEvent -> fragment.parentFragmentManager.popBackStack()

            // Null means no effect is pending, so there is nothing to do.
            null -> Unit
        }
    }
}
