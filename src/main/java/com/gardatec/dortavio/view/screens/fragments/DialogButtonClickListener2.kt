/*
 * Handles button clicks in the location permission dialogs of AppSettingsFragment, with the action
 * code choosing what a click does. Codes 0, 1, 2 and 4, and any unmatched code, send a
 * PermissionEvent to the fragment's view model and dismiss the dialog. Code 3 instead opens a
 * second confirmation dialog, whose allow button reuses this class with code 5, and then dismisses
 * the first dialog.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.DialogDismissListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.LocationPermissionDialogBinding

class DialogButtonClickListener2(
    private val fragment: AppSettingsFragment,
    private val dialog: AlertDialog,
    private val action: Int,
) : View.OnClickListener {

    /**
     * This secondary constructor takes its arguments in a different order and always uses
     * DEFAULT_LISTENER, so a click dismisses the dialog and sends PermissionEventDismiss.
     */
    constructor(dialog: AlertDialog, fragment: AppSettingsFragment) : this(fragment, dialog, DEFAULT_LISTENER)

    override fun onClick(view: View?) {
        when (action) {
            DIALOG_A_LISTENER -> {
                fragment.viewModel.sendEvent(PermissionEvent.PermissionEventFirst)
                dialog.dismiss()
            }

            DIALOG_B_LISTENER -> {
                fragment.viewModel.sendEvent(PermissionEvent.PermissionEventSecond)
                dialog.dismiss()
            }

            DIALOG_C_LISTENER -> {
                fragment.viewModel.sendEvent(PermissionEvent.PermissionEventDefault)
                dialog.dismiss()
            }

            SEND_DIALOG_B_LISTENER -> {
                val sheetBinding = LocationPermissionDialogBinding.inflate(
                    fragment.layoutInflater,
                )
                sheetBinding.tvTitle.setText(fragment.getString(R.string.app_needs_location_title))
                sheetBinding.tvMessage.setText(
                    fragment.getString(R.string.app_needs_location_message_are_you_sure),
                )
                // show() returns the AlertDialog that is displayed, and the listeners below need
                // it so they can dismiss the right dialog.
                val bottomSheetDialog = MaterialAlertDialogBuilder(
                    fragment.requireContext(), R.style.DSAlertDialogTheme,
                )
                    .setView(sheetBinding.rootView)
                    .show()
                sheetBinding.buttonAllow.setOnClickListener(
                    DialogButtonClickListener2(fragment, bottomSheetDialog, SEND_DIALOG_C_LISTENER),
                )
                sheetBinding.buttonDontAllow.setOnClickListener(
                    DialogDismissListener(bottomSheetDialog, 18),
                )
                // The first dialog is dismissed only after the second one has been shown and its
                // buttons wired.
                dialog.dismiss()
            }

            DEFAULT_LISTENER -> {
                // Unlike the other branches, this one dismisses the dialog before sending its
                // event.
                dialog.dismiss()
                fragment.viewModel.sendEvent(PermissionEvent.PermissionEventDismiss)
            }

            // SEND_DIALOG_C_LISTENER and any other value
            else -> {
                // A click on allow in the confirmation dialog arrives here, so it sends the same
                // PermissionEventDefault as DIALOG_C_LISTENER.
                fragment.viewModel.sendEvent(PermissionEvent.PermissionEventDefault)
                dialog.dismiss()
            }
        }
    }

    companion object {
        const val DIALOG_A_LISTENER = 0
        const val DIALOG_B_LISTENER = 1
        const val DIALOG_C_LISTENER = 2
        const val SEND_DIALOG_B_LISTENER = 3
        const val DEFAULT_LISTENER = 4
        const val SEND_DIALOG_C_LISTENER = 5
    }
}
