/*
 * Collects the view model's one-off effects and turns them into UI. An error effect becomes an
 * error snackbar, with the network message when the error is a NoInternetException. A delete
 * confirmation opens a two-button dialog for incidents, and a removal result shows a success
 * snackbar. Each handled effect is followed by clearViewEffect, while any other effect is left
 * untouched.
 */
package com.gardatec.dortavio.notifications.presentation

import android.view.View
import app.binding.TwoButtonsTextTitleIconDialogBinding
import com.gardatec.dortavio.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import alert.feed.Incident
import dortavio.core.common.base.NoInternetException
import dortavio.core.ui.view.SnackBarType

/**
 * Returns Nothing because collecting this flow never completes normally, so the calling coroutine
 * stays suspended here until it is cancelled.
 */
internal suspend fun observeViewEffect(f: NotificationsFragment): Nothing = f.viewModel.viewEffect.collect { effect ->
    if (effect is ShowErrorEffect) {
        if (effect.error is NoInternetException) {
            f.showSnackbarMessage(f.getString(R.string.generic_network_error), SnackBarType.ERROR)
        } else {
            f.showSnackbarMessage(f.getString(R.string.main_something_wrong_title), snackBarType = SnackBarType.ERROR)
        }
        f.viewModel.clearViewEffect()
    } else if (effect is ShowDeleteConfirmation) {
        (effect.item as? Incident)?.let { incident ->
            val binding = TwoButtonsTextTitleIconDialogBinding.inflate(f.layoutInflater).apply {
                topButton.text = f.getString(R.string.main_cancel_button_title)
                bottomButton.text = f.getString(R.string.main_delete_button_title)
                title.text = f.getString(R.string.notifications_delete_dialog_title)
                message.visibility = View.GONE
                icon.setImageResource(R.drawable.ic_delete_dialog_icon)
            }
            // Not cancelable, so a back press or an outside touch cannot close it and only the two
            // buttons end the dialog.
            val dialog = MaterialAlertDialogBuilder(f.requireContext(), R.style.DSAlertDialogTheme)
                .setView(binding.root)
                .setCancelable(false)
                .show()
            binding.topButton.setOnClickListener { f.refreshAfterDialog(dialog, incident) }
            binding.bottomButton.setOnClickListener {
                // Deletion is requested before dismissing; the top button dismisses and redraws the row.
                f.viewModel.onEvent(OnConfirmDeleteNotification(incident))
                dialog.dismiss()
            }
        }
        // Runs even when the item is not an Incident, so such effects are cleared without a dialog
        // being shown.
        f.viewModel.clearViewEffect()
    } else if (effect is DefaultNotificationsState || effect == NotificationsStateBase.NotifyNotificationRemoved) {
        f.showSnackbarMessage(f.getString(R.string.notifications_delete_success_message), SnackBarType.SUCCESS)
        f.viewModel.clearViewEffect()
    }
}
