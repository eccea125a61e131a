/*
 * Adds a delete action to the profile details menu. When that action is chosen, it shows a
 * confirmation dialog built from a two-button layout with a title, message and icon. The top
 * button dismisses the dialog. The bottom button hands the dialog and the fragment to
 * ClickDispatcher.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import app.binding.TwoButtonsTextTitleIconDialogBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.DialogDismissListener
import com.gardatec.dortavio.view.screens.ClickDispatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ProfileDeleteMenuProvider(
    private val owner: SettingProfilesDetailsFragment
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_settings_profile_delete, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_settings_profile_delete) {
            // The layout is inflated with no parent, because setView makes its root the dialog's
            // content.
            val binding = TwoButtonsTextTitleIconDialogBinding.inflate(owner.layoutInflater)

            binding.topButton.text =
                owner.getString(R.string.main_cancel_button_title)

            binding.bottomButton.text =
                owner.getString(R.string.main_delete_button_title)

            binding.title.text =
                owner.getString(R.string.settings_profile_delete_dialog_title)

            binding.message.text =
                owner.getString(R.string.settings_profile_delete_dialog_message)

            binding.icon.setImageResource(R.drawable.ic_delete_dialog_icon)

            // show() runs before the listeners are set because both listeners need the AlertDialog
            // it returns. With setCancelable(false), back presses and outside taps leave the
            // dialog open, so only its buttons close it.
            val alertDialog: AlertDialog = MaterialAlertDialogBuilder(
                owner.requireContext(),
                R.style.DSAlertDialogTheme
            )
                .setView(binding.root)
                .setCancelable(false)
                .show()

            binding.topButton
                .setOnClickListener(DialogDismissListener(alertDialog, 21))

            binding.bottomButton
                .setOnClickListener(ClickDispatcher(alertDialog, owner, 10))

            // Returning true marks the delete item as consumed, and any other item returns false
            // so another handler can take it.
            return true
        }

        return false
    }
}
