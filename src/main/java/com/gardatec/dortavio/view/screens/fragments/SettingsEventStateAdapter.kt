package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType
import com.gardatec.dortavio.viewmodel.SettingsProfilesViewModel
import com.gardatec.dortavio.viewmodel.ShowError
import com.gardatec.dortavio.viewmodel.ViewErrorEvent

/**
 * Shows the error events of [SettingsProfilesViewModel] as snackbars on the host fragment.
 */
internal class SettingsEventStateAdapter(private val fragment: SettingsProfilesFragment) : FlowCollector<ViewErrorEvent?> {override suspend fun emit(t: ViewErrorEvent?) {

        // Only ShowError shows a snackbar; null and every other event are ignored.
        if (t is ShowError) {
            fragment.showSnackbarMessage(fragment.getString(t.messageRes), snackBarType = SnackBarType.ERROR)
        }
    }
}
