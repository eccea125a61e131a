/*
 * Reacts to one-off effects from the driver-name edit view model on behalf of the fragment it was
 * built with; each emitted value is handled entirely inside emit.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.EditDriverNameViewModel.ViewEffectState
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType

class EditDriverNameEventCollector(private val fragment: EditDriverNameFragment) :
    FlowCollector<ViewEffectState?> {
    override suspend fun emit(value: ViewEffectState?) {
        // An OnError shows the save-failure message, and an OnSuccess leaves the
        // screen by popping the back stack.
        when (value) {
            is ViewEffectState.OnError -> {
                val errorMessage = fragment.getString(R.string.watermark_failed_save_driver_name)
                // Fragment.getString needs the fragment to be attached to a context, or it throws
                // IllegalStateException.
                fragment.showSnackbarMessage(errorMessage, SnackBarType.ERROR)
            }

            is ViewEffectState.OnSuccess -> fragment.parentFragmentManager.popBackStack()

            // Null is accepted so a nullable effect flow can be collected directly, and it
            // triggers no action.
            null -> Unit
        }
    }
}
