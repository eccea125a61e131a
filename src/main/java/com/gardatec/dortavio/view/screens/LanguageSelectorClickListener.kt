/*
 * Handles taps on the language selector screen. Mode 0 closes the activity, and any other mode
 * opens a two-button dialog asking to restart the app. The top button gets a ClickDispatcher with
 * code 0 and the bottom one a DialogDismissListener with code 5, both bound to the shown dialog.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.DialogDismissListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dortavio.core.ui.databinding.DialogViewTwoButtonsWithBodyMessageBinding

internal class LanguageSelectorClickListener(
    private val activity: LanguageSelectorActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) = when (mode) {
        0 -> {
            activity.finish()
        }

        else -> {
            // Inflated without a parent because the root is handed to the dialog builder as its
            // content view.
            val binding = DialogViewTwoButtonsWithBodyMessageBinding.inflate(activity.layoutInflater)

            binding.topButton.text =
                activity.getString(R.string.app_settings_language_button_restart_app)
            binding.bottomButton.text =
                activity.getString(R.string.main_cancel_button_title)

            binding.txtMessage.text =
                activity.getString(R.string.app_settings_language_info_restart_message)

            // show() returns the dialog instance, and the button listeners below need it, so they
            // are attached only after the dialog exists.
            val alertDialog: AlertDialog = MaterialAlertDialogBuilder(
                activity,
                R.style.DSAlertDialogTheme,
            ).setView(binding.root)
                .show()

            binding.topButton.setOnClickListener(ClickDispatcher(activity, alertDialog, 0))
            binding.bottomButton.setOnClickListener(DialogDismissListener(alertDialog, 5))
        }
    }
}
