package com.gardatec.dortavio.view.screens.fragments

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.gardatec.dortavio.view.dialogs.HotspotSetupProgressDialogFragment
import com.gardatec.dortavio.viewmodel.setting_new.ApplySettingsEvent
import com.gardatec.dortavio.viewmodel.setting_new.ClearSettingsEvent
import com.gardatec.dortavio.viewmodel.setting_new.OnError
import com.gardatec.dortavio.viewmodel.setting_new.ShowToast
import com.gardatec.dortavio.viewmodel.setting_new.ShowToastBase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects transient UI events dispatched from the hotspot setup view model.
 * Displays toasts, manages progress dialogs, and reacts to navigation intents.
 *
 * @param fragment Hosting [HotspotSetupFragment] for UI operations.
 */
class HotspotSetupEventCollector(private val fragment: HotspotSetupFragment) : FlowCollector<ShowToastBase?> {

    override suspend fun emit(event: ShowToastBase?) {
        with(fragment) {
            when (event) {
                // Show "error" dialog fragment
                is OnError -> {
                    // Launched so emit does not suspend; withResumed holds the dialog until the
                    // fragment is resumed, so it is never shown while paused or stopped.
                    lifecycleScope.launch {
                        withResumed {
                            showErrorDialog()
                        }
                    }
                    // Marked handled right away, before the dialog has appeared.
                    viewModel.eventHandled()
                }

                // Show "clear hotspot settings" dialog fragment
                is ClearSettingsEvent -> {
                    // The success UI waits for the resumed state, while the back stack pop below
                    // runs at once.
                    lifecycleScope.launch {
                        withResumed {
                            // Show a success UI after clearing
                            showSuccessAndFinishNavigation()
                        }
                    }

                    // Leave the hotspot setup screen
                    parentFragmentManager.popBackStack()
                }

                // Show toast for other messages
                is ShowToast -> {
                    // requireContext throws if the fragment is no longer attached.
                    Toast.makeText(
                        requireContext(),
                        event.messageResId,
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.eventHandled()
                }

                // Show dialog for new settings
                is ApplySettingsEvent -> {
                    // A new dialog replaces any earlier reference on every ApplySettingsEvent.
                    hotspotSetupProgressDialog = HotspotSetupProgressDialogFragment()

                    lifecycleScope.launch {
                        hotspotSetupProgressDialog?.showDialog(
                            parentFragmentManager,
                            HOTSPOT_SETUP_PROGRESS_DIALOG_TAG
                        )
                    }

                    // Confirming in the dialog adds the hotspot flagged as coming from hotspot
                    // setup.
                    hotspotSetupProgressDialog?.setListener {
                        viewModel.addHotspot(addedFromHotspotSetup = true)
                    }
                }

                // A null value means no pending event and is ignored.
                null -> Unit
            }
        }
    }
}
