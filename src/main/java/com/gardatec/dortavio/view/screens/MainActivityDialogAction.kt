package com.gardatec.dortavio.view.screens

import androidx.core.os.bundleOf
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.DialogDismissListener
import com.gardatec.dortavio.notifications.presentation.NotificationsFragment
import com.gardatec.dortavio.notifications.presentation.details.DialogClickListener
import com.gardatec.dortavio.onboarding.DialogButtonListener
import com.gardatec.dortavio.quiz.presentation.QuizRecommendationsFragment
import com.gardatec.dortavio.view.dialogs.WhatsNewDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.AaNotAvailableBinding
import app.binding.ConnectionErrorDialogBinding

/**
 * Runs one main-screen action picked by `action`. The result is `Any` because branches yield
 * different things: Unit from most branches, whatever the static helpers return, and `true` from
 * the fallback.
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
                val dialog = builder.create()
                // The dialog is registered with the activity before it is shown and before its
                // close listener is attached.
                MainActivity.registerDialog(activity, dialog)

                // The OK button is part of the inflated layout, not a builder button, so dismissal
                // needs this explicit listener.
                binding.btnOk.setOnClickListener(DialogDismissListener(dialog, 9))
                dialog.show()
            }

            1 -> {
                MainActivity.registerDialog(
                    activity,
                    MaterialAlertDialogBuilder(activity, R.style.DSAlertDialogTheme)
                        .setTitle(R.string.fnol_wifi)
                        .setMessage(R.string.fnol_wifi_text)
                        .setPositiveButton(
                            R.string.main_ok_button_title,
                            DialogClickListener(activity, 3)
                        )
                        .show()
                )
            }

            2 -> {
                val binding = ConnectionErrorDialogBinding.inflate(activity.layoutInflater)
                binding.description.text =
                    activity.getString(R.string.wifi_connection_error_description)
                binding.title.text = activity.getString(R.string.wifi_connection_error_title)
                binding.btnOk.setText(R.string.main_ok_button_title)
                val dialog =
                    MaterialAlertDialogBuilder(activity, R.style.DSAlertDialogTheme)
                        .setView(binding.root)
                        .setCancelable(false)
                        .show()
                MainActivity.registerDialog(activity, dialog)

                // Attached after `show()`. The dialog is already on screen, so the button does
                // nothing until this line runs.
                binding.btnOk.setOnClickListener(DialogDismissListener(dialog, 8))
            }

            3 -> MainActivity.runMenuAction(activity)

            4 -> {
                MainActivity.registerDialog(
                    activity,
                    MaterialAlertDialogBuilder(activity, R.style.DSAlertDialogTheme)
                        .setTitle(R.string.fnol_video)
                        .setMessage(R.string.fnol_not_available)
                        .setNegativeButton(R.string.button_close, DialogButtonListener(1))
                        .show()
                )
            }

            5 -> {
                // A null tag means this dialog can't be looked up later by tag.
                QuizRecommendationsFragment().show(activity.supportFragmentManager, null)
            }

            6 -> {
                // The "intro" tag lets the fragment manager find this dialog again; the carousel
                // always starts at page 0.
                WhatsNewDialogFragment.newInstance(carouselPage = 0)
                    .show(activity.supportFragmentManager, "intro")
            }

            7 -> {
                activity.onTitleChanged(activity.getString(R.string.sidemenu_notification_title))
                activity.replaceFragment(
                    NotificationsFragment().apply {
                        arguments = bundleOf("notification_tab" to "notification_tab")
                    },
                )
                // Explicit Unit so this branch yields Unit, not the result of `replaceFragment`.
                Unit
            }

            8 -> MainActivity.runDrawerAction(activity)

            else -> {
                MainActivity.runFallbackAction(activity)
                // Only the fallback branch yields `true`.
                true
            }
        }
    }
}
