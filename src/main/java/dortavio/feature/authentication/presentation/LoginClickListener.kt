/*
 * Handles three kinds of click on the login screen, chosen by clickAction: dismiss a dialog, retry
 * after a dialog, or open password recovery.
 */
package dortavio.feature.authentication.presentation

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.dialogs.DismissDialogAction
import app.dialogs.RetryDialogAction
import app.resources2.ResourceIds

class LoginClickListener(val fragment: LoginFragment, val clickAction: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickAction) {
            // After dismissing the dialog, the soft keyboard is hidden using the clicked view's
            // window token, so the keyboard does not stay open over the form.
            0 -> { fragment.viewModel.onEvent(DismissDialogAction); (fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0) }
            1 -> { fragment.viewModel.onEvent(RetryDialogAction) }
            else -> { val activity = fragment.requireActivity(); if (activity is AuthenticationActivityHolder) {
                val context = fragment.requireContext()
                // This branch runs only when the host is an AuthenticationActivityHolder. It
                // starts a new instance of that activity in a new task, passing
                // recoverPasswordFragment under the "start_destination" extra.
                val path = ResourceIds.recoverPasswordFragment; val intent = Intent(context, AuthenticationActivityHolder::class.java); intent.putExtra("start_destination", path); intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); context.startActivity(intent)
            } }
        }
    }
}
