package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType
import com.gardatec.dortavio.viewmodel.ProfileErrorEvent
import com.gardatec.dortavio.viewmodel.SettingsProfilesViewModel

/**
 * Shows the error events of [SettingsProfilesViewModel] as snackbars on the host fragment.
 */
internal class SettingsEventStateAdapter(private val fragment: SettingsProfilesFragment) : FlowCollector<SettingsProfilesViewModel.EventState?> {override suspend fun emit(t: SettingsProfilesViewModel.EventState?) {

        // Only ProfileErrorEvent shows a snackbar; null and every other event are ignored.
        if (t is ProfileErrorEvent) {
            fragment.showSnackbarMessage(fragment.getString(t.messageResId), snackBarType = SnackBarType.ERROR)
        }
    }
}
