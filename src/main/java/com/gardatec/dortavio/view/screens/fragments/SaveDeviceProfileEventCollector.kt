/*
 * Handles DeviceListUiState emissions after a save. EmptyListStateObject dismisses the dialog and
 * shows a success snackbar on the parent, and LoadingStateObject dismisses it and shows an error
 * snackbar. Every other value, null included, is ignored.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.EmptyListStateObject
import com.gardatec.dortavio.viewmodel.LoadingStateObject
import com.gardatec.dortavio.viewmodel.DeviceListUiState
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType

/** Observes save outcomes: dismisses the dialog and reports the result to the parent settings fragment. */
internal class SaveDeviceProfileEventCollector(
    private val fragment: SaveDeviceProfileFragment,
) : FlowCollector<DeviceListUiState?> {
    override suspend fun emit(value: DeviceListUiState?) {
        when (value) {
            is EmptyListStateObject -> {
                // A snackbar is shown only when the parent is a SettingsFragment; with any other
                // parent, the dialog is still dismissed but nothing is reported.
                fragment.dismiss()
                (fragment.parentFragment as? SettingsFragment)?.let { settingsFrag ->
                    settingsFrag.showSnackbarMessage(
                        fragment.getString(R.string.device_profile_save_success),
                        SnackBarType.SUCCESS,
                    )
                }
            }
            is LoadingStateObject -> {
                fragment.dismiss()
                (fragment.parentFragment as? SettingsFragment)?.let { settingsFragment ->
                    settingsFragment.showSnackbarMessage(
                        fragment.getString(R.string.device_profile_save_error),
                        SnackBarType.ERROR,
                    )
                }
            }
            else -> {}
        }
    }
}
