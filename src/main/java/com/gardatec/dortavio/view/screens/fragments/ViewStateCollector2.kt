/*
 * Applies an AppSettingsViewModel view state to AppSettingsFragment: the loading indicator, the
 * settings list and the keep-screen-on window flag.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel
import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.view.screens.MainActivity

private fun AppSettingsFragment.viewStateListener(viewState: AppSettingsViewModel.ViewState) {
    setLoading(viewState.isLoading)
    settingsAdapter.apply {
        // The cast throws unless settingsToDisplay is really an ArrayList.
        submitSettings(viewState.settingsToDisplay as ArrayList<SettingDisplay>)
        // Redraws every row on each state.
        notifyDataSetChanged()
    }

    (activity as MainActivity).apply {
        // The flag is set or cleared on every state, so the window follows the latest
        // toggleAutoLock.
        if (viewState.toggleAutoLock) {
            window.addFlags(FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(FLAG_KEEP_SCREEN_ON)
        }
    }
}
