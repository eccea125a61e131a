/*
 * Shows a fixed error dialog that cannot be cancelled. It fills the screen width on a transparent
 * window background, and only its OK button closes it.
 */
package com.gardatec.dortavio.view.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.gardatec.dortavio.R

class HotspotSetupErrorDialogFragment : DialogFragment() {

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = Dialog(requireContext())
        d.setContentView(R.layout.dialog_hotspot_configuration_error)
        d.setCanceledOnTouchOutside(false)
        d.setCancelable(false)
        // The fragment's flag is set too, because DialogFragment applies its own cancelable value
        // to the dialog it owns.
        isCancelable = false
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        // The !! throws if the layout lacks buttonOk.
        d.findViewById<View>(R.id.buttonOk)!!.setOnClickListener {
            // Allowing state loss lets the tap dismiss even after the host's state has been saved.
            this.dismissAllowingStateLoss()
        }

        return d
    }
}
