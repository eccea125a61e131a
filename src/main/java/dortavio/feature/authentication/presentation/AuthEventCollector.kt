/*
 * Turns each authentication event from the holder's view model into UI, either a queued snackbar
 * or a logout message dialog. After showing either one it calls eventHandled on the view model,
 * while null and any other event type are ignored and never acknowledged.
 */
package dortavio.feature.authentication.presentation

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector
import dortavio.feature.authentication.R
import binding2.MessageDialogBinding
import app.dialogs.AuthEvent
import app.dialogs.ShowLogoutDialog
import app.dialogs.ShowSnackBar

class AuthEventCollector(private val holder: AuthenticationActivityHolder) :
    FlowCollector<AuthEvent?> {
    override suspend fun emit(value: AuthEvent?) {
        when (value) {
            is ShowSnackBar -> {
                holder.enqueueSnackbar(
                    holder.getString(value.messageResId),
                    value.snackBarType,
                    -1,
                    null
                )
                // The acknowledgement comes after enqueueSnackbar, so the view model is told only
                // once the snackbar has been handed over.
                holder.viewModel.eventHandled()
            }

            is ShowLogoutDialog -> {
                // The dialog uses its own layout, and its button, message and title texts are all
                // set before show so they appear on first draw.
                val messageDialogBinding =
                    MessageDialogBinding.inflate(holder.layoutInflater)
                messageDialogBinding.okButton.text = holder.getString(R.string.button_close)
                messageDialogBinding.message.text = holder.getString(value.messageResId)
                messageDialogBinding.title.text = holder.getString(R.string.app_logout_title)
                val materialAlertDialogBuilder =
                    MaterialAlertDialogBuilder(holder, R.style.AlertDialogTheme_Center)
                val showLogoutDialog = materialAlertDialogBuilder
                    .setView(messageDialogBinding.root)
                    .show()
                // The button only dismisses the dialog instance that show returned, with no
                // further action.
                messageDialogBinding.okButton.setOnClickListener {
                    showLogoutDialog.dismiss()
                }
                holder.viewModel.eventHandled()
            }

            else -> Unit
        }
    }
}
