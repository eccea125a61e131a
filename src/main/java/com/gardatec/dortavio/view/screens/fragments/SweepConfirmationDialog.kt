package com.gardatec.dortavio.view.screens.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.gardatec.dortavio.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Tells the user that a reset has finished. The message is the string resource passed under
 * "message"; the only button closes the dialog.
 */
class SweepConfirmationDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = requireArguments().getInt("message")
        return MaterialAlertDialogBuilder(requireContext(), R.style.DSAlertDialogTheme)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        const val TAG = "SweepConfirmationDialog"
    }
}
