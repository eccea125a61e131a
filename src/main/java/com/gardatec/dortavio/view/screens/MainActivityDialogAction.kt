/*
 * Builds and shows main-screen dialogs, or switches to the notifications screen, depending on an
 * integer kind. Each dialog branch inflates a view binding and fills its title, description and
 * button text from string resources. It then registers the dialog with trackIncidentDialog and
 * gives the button a DialogDismissListener carrying a distinct number (9 or 8).
 */
package com.gardatec.dortavio.view.screens

import androidx.core.os.bundleOf
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.DialogDismissListener
import com.gardatec.dortavio.notifications.presentation.NotificationsFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.AaNotAvailableBinding
import app.binding.ConnectionErrorDialogBinding

/**
 * Runs one main-screen action picked by `action`: the incident dialogs (0, 2) and the events feed
 * (7).
 */
class MainActivityDialogAction(
    private val activity: MainActivity,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                val builder = MaterialAlertDialogBuilder(activity, R.style.DSAlertDialogTheme)
                val binding = AaNotAvailableBinding.inflate(activity.layoutInflater)

                binding.title.text = activity.getString(R.string.aa_auto_upload_warning_title)
                binding.description.text =
                    activity.getString(R.string.aa_auto_upload_warning_description)
                binding.btnOk.text = activity.getString(R.string.button_close)

                builder.setView(binding.root)
                // The dialog is created but not shown yet. It is tracked and its close button is
                // wired before show() makes it visible.
                val dialog = builder.create()
                activity.trackIncidentDialog(dialog)

                binding.btnOk.setOnClickListener(DialogDismissListener(dialog, 9))
                dialog.show()
            }

            2 -> {
                val binding = ConnectionErrorDialogBinding.inflate(activity.layoutInflater)
                binding.description.text =
                    activity.getString(R.string.wifi_connection_error_description)
                binding.title.text = activity.getString(R.string.wifi_connection_error_title)
                binding.btnOk.setText(R.string.main_ok_button_title)
                // Unlike kind 0, this dialog ignores back presses and outside taps, so only the OK
                // button closes it. show() creates and displays it in one step, so tracking and
                // the click listener are attached after it is already visible.
                val dialog =
                    MaterialAlertDialogBuilder(activity, R.style.DSAlertDialogTheme)
                        .setView(binding.root)
                        .setCancelable(false)
                        .show()
                activity.trackIncidentDialog(dialog)

                binding.btnOk.setOnClickListener(DialogDismissListener(dialog, 8))
            }

            7 -> {
                // The toolbar title is changed before the notifications fragment is navigated to.
                activity.onTitleChanged(activity.getString(R.string.sidemenu_notification_title))
                activity.navigateTo(
                    NotificationsFragment().apply {
                        arguments = bundleOf("notification_tab" to "notification_tab")
                    },
                    null,
                )
            }

            // Kinds 3, 5, 6 and 8, which no file creates, and 1 and 4, whose dialog listeners are
            // kept out with their creator (IncidentEventCollector), are left out.
            else -> Unit
        }
    }
}
