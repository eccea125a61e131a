/*
 * Shows themed alert dialogs with a single button. The overload that takes resource ids resolves
 * them to strings and delegates to the overload that takes strings. The subscription dialog
 * chooses its text from a flag and cannot be cancelled.
 */
package dortavio.core.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes

object AlertMessage {


    fun Activity.showAlertMessage(
        @StringRes titleId: Int,
        @StringRes messageId: Int,
        @StringRes buttonText: Int = R.string.main_ok_button_title,
        positiveAction: () -> Unit
    ) {
        // The ids are resolved through this activity, and the button id is passed on unresolved.
        showAlertMessage(
            title = this.getString(titleId),
            message = this.getString(messageId),
            buttonText = buttonText,
            positiveAction = positiveAction
        )
    }


    fun Activity.showAlertMessage(
        title: String,
        message: String,
        @StringRes buttonText: Int = R.string.main_ok_button_title,
        positiveAction: () -> Unit
    ) {
        val builder =
            AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setTitle(title).setMessage(message)
                .setPositiveButton(this.getString(buttonText), { dialog, action ->
                    when (action) {
                        // Only a positive button is registered, so this branch matches on click,
                        // and the action runs before the dialog is dismissed.
                        DialogInterface.BUTTON_POSITIVE -> positiveAction()
                    }
                    dialog.dismiss()
                })
        // Showing a dialog on a finishing or destroyed activity fails with a window error, so here
        // it is skipped silently and positiveAction never runs.
        if (!isFinishing && !isDestroyed)
            builder.show()
    }

    // flag 0: user has no subscription, flag 1: subscription expired
     fun showSubscriptionExpiredDialog(flag: Int , context: Context) {
        try {
            var title = ""
            var message = ""
            // Any flag other than 0 or 1 leaves title and message at their initial values, and the
            // dialog is still shown.
            when (flag) {
                0 -> {
                     title = context.getString(R.string.no_subscription_title)
                     message = context.getString(R.string.no_subscription_message)
                }
                1 -> {
                     title = context.getString(R.string.subscription_expired)
                     message = context.getString(R.string.subscription_expired_message)
                }
            }
            val dialog = AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(title)
                .setPositiveButton(context.getString(R.string.main_ok_button_title),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                .setMessage(message)
                .setCancelable(false)
                .create()
            dialog.show()
        } catch (e : Exception) {
            // Any failure while building or showing the dialog is printed and swallowed, so the
            // caller gets no signal.
            e.printStackTrace()
        }
    }
}
