package com.amazonaws.kinesisvideo.view

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.resources4.StringResources

/**
 * Tells what remote security needs; closed with its button.
 */
class RemoteSecurityInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(StringResources.remote_info)
            .setMessage(StringResources.remote_security_update_firmware_note)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
}
