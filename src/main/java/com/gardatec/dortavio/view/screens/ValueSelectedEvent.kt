package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.SelectSettingsEvent
import com.gardatec.dortavio.viewmodel.setting_new.SettingNewStableMarkerB
import com.gardatec.dortavio.viewmodel.setting_new.SettingsTimeoutBase
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.base.showSnackbarMessage
import dortavio.core.ui.view.SnackBarType

internal class ValueSelectedEvent(
    private val fragment: SdCardStatusFragment,
) : FlowCollector<SettingNewStableMarkerB?> {

    /**
     * Shows the outcome of formatting the SD card.
     */
    override suspend fun emit(value: SettingNewStableMarkerB?) {
        when(value) {
            is SettingsTimeoutBase -> {
                fragment.showSnackbarMessage(
                    message = fragment.getString(R.string.devsettings_format_sd_card_failed_desc),
                    snackBarType = SnackBarType.ERROR,
                )
            }

            is SelectSettingsEvent -> {
                fragment.showSnackbarMessage(
                    message = fragment.getString(R.string.devsettings_format_sd_card_success_desc),
                    snackBarType = SnackBarType.SUCCESS,
                )

                // On success the snackbar is shown first, then this screen is popped.
                fragment.parentFragmentManager.popBackStack()
            }

            // Null means there is no outcome yet, so nothing is shown.
            null -> {}
        }
    }
}
