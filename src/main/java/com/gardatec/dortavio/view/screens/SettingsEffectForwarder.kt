/*
 * Reacts to settings command markers by opening the user assistance screen for help navigation,
 * then marking the event handled.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import com.gardatec.dortavio.viewmodel.setting_new.CommandMarker
import com.gardatec.dortavio.viewmodel.setting_new.NavigateToHelp2
import kotlinx.coroutines.flow.FlowCollector

class SettingsEffectForwarder(
    private val fragment: SettingsOptionFragment
) : FlowCollector<CommandMarker?> {
    override suspend fun emit(value: CommandMarker?) {
        // eventHandled runs after every emission, including null.
        when (value) {
            is NavigateToHelp2 -> {
                val helpFragment = UserAssistanceFragment()
                val bundle = Bundle()
                // Passes the help page index under INFO_KEY.
                bundle.putInt("INFO_KEY", value.helpPage.index)
                helpFragment.arguments = bundle
                fragment.replaceFragment(helpFragment, null)
            }
            null -> {}
        }
        fragment.viewModel.eventHandled()
    }
}
