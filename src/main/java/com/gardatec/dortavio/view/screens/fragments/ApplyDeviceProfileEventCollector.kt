/*
 * Handles the outcome of applying a device profile, which arrives as states from a flow. A
 * SuccessState may first show a dialog listing the settings the device did not accept. It then
 * dismisses the fragment and queues a success snackbar. In MainActivity it also pops the back
 * stack through the profiles list and opens a settings sheet for the updated camera, unless the
 * sheet left on top already shows it. The idle object dismisses the fragment and asks MainActivity
 * for the failure dialog. Every non-null state ends with eventHandled on the fragment's view
 * model.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.SettingPrefix
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.viewmodel.IdleStateBase
import com.gardatec.dortavio.viewmodel.IdleStateObject
import com.gardatec.dortavio.viewmodel.SuccessState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gardatec.dortavio.model.DashCamera
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.view.SnackBarType
import app.ui.binding4.MessageDialogBinding

class ApplyDeviceProfileEventCollector(private val fragment: ApplyDeviceProfileFragment) : FlowCollector<IdleStateBase?> {
    override suspend fun emit(value: IdleStateBase?) {
        // A null value is ignored entirely and is not reported as handled.
        value?.let { state ->
            // Displays a dialog with any settings values that could not be set on the device
            when(state) {
                is SuccessState -> {
                    // With no unsupported settings the dialog is skipped, but the dismissal,
                    // snackbar and navigation below still run.
                    if (state.settingNotSupported.isNotEmpty()) {
                        val messageBuilder = StringBuilder().apply {
                            appendLine(fragment.getString(R.string.device_profile_update_conflicts_message))
                            for (setting in state.settingNotSupported) {
                                val prefix = setting.prefix
                                // An EMPTY prefix leaves just the setting name; any other prefix
                                // is put in front with a colon, so a line reads like "Prefix:
                                // Setting".
                                val prefixStr =
                                    if (prefix == SettingPrefix.EMPTY) ""
                                    else "${fragment.requireContext().getString(prefix.prefixRes)}: "

                                appendLine("$prefixStr${fragment.getString(setting.resource)}")
                            }
                        }

                        val dialogView =
                            MessageDialogBinding.inflate(
                                fragment.layoutInflater
                            )
                        dialogView.button.text = fragment.getString(R.string.button_close)
                        dialogView.tvMessage.text = messageBuilder

                        // Show dialog
                        val dialogBuilder =
                            MaterialAlertDialogBuilder(
                                fragment.requireContext(),
                                R.style.AlertDialogTheme_CenterTitleText
                            )
                                .setTitle(R.string.device_profile_update_conflicts_title)
                                .setView(dialogView.root)

                        // The close button's listener is attached after show() because it needs
                        // the dialog instance that show() returns.
                        dialogBuilder.show().also { dialog ->
                            dialogView.button.setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                    }

                    // Runs whether or not the conflicts dialog was shown; the snackbar is only
                    // queued when the host is a BaseActivity.
                    fragment.dismiss()
                    (fragment.activity as? BaseActivity)?.enqueueSnackbar(
                        fragment.getString(R.string.device_profile_update_success),
                        SnackBarType.SUCCESS,
                        -1,
                        null
                    )

                    (fragment.activity as? MainActivity)?.let { activity ->
                        val deviceInfo = state.dashCamera

                        // pop everything until settings_profiles has been inserted then remove that too
                        activity.supportFragmentManager.popBackStackImmediate(SettingsProfilesFragment.BACK_STACK_NAME,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE)

                        // Check whether the sheet now on top shows the same device that was updated;
                        // if not, open one for the updated device.
                        val target = activity.getCurrentFragment()
                        // If the top fragment is not a SettingsFragment, currentSheetDashCam
                        // is null. That counts as a different device unless deviceInfo.id is also
                        // null.
                        val currentSheet = (target as? SettingsFragment)
                        // Reads the same "key_dash_camera" argument that the new sheet below is
                        // given; a missing or non-DashCamera value gives null.
                        val currentSheetDashCam =
                            currentSheet?.arguments?.getSerializable("key_dash_camera") as? DashCamera
                        val isSameDevice =
                            currentSheetDashCam?.id == deviceInfo.id

                        if (!isSameDevice) {
                            // If it's a different device, open a sheet for the updated device.
                            val newSheet = SettingsFragment().apply {
                                arguments = bundleOf("key_dash_camera" to deviceInfo)
                            }
                            activity.navigateTo(newSheet, null)
                        }
                    }
                }
                // Matched by equality with the singleton; any state that is neither this nor a
                // SuccessState takes no branch and only reaches eventHandled.
                IdleStateObject.INSTANCE -> {
                    // Dismiss with no snackbar
                    fragment.dismiss()
                    (fragment.activity as? MainActivity)?.showDeviceProfileUpdateFailDialog()
                }
            }

            // Called after either branch, or after none, so each non-null state is acknowledged by
            // this collector.
            fragment.viewModel.eventHandled()
        }
    }
}
