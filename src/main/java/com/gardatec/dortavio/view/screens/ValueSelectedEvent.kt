/*
 * Turns one-shot SD card results into feedback: an error snackbar on failure, or a success
 * snackbar followed by leaving the screen.
 */
package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.SdCardViewModel
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType

internal class ValueSelectedEvent(
    private val fragment: SdCardStatusFragment,
) : FlowCollector<SdCardViewModel.EffectViewState?> {

    override suspend fun emit(value: SdCardViewModel.EffectViewState?) {
        when(value) {
            is SdCardViewModel.EffectViewState.Error -> {
                fragment.showSnackbarMessage(
                    message = fragment.getString(R.string.devsettings_format_sd_card_failed_desc),
                    snackBarType = SnackBarType.ERROR,
                )
            }

            is SdCardViewModel.EffectViewState.Success -> {
                fragment.showSnackbarMessage(
                    message = fragment.getString(R.string.devsettings_format_sd_card_success_desc),
                    snackBarType = SnackBarType.SUCCESS,
                )

                // After the snackbar is requested, the parent back stack is popped, so on success
                // the user is taken back to the previous screen.
                fragment.parentFragmentManager.popBackStack()
            }

            // A null value shows nothing and leaves the back stack unchanged.
            null -> {}
        }
    }
}
