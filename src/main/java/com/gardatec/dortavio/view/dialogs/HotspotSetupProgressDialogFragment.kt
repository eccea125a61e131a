/*
 * Shows a hotspot progress dialog that cannot be cancelled. Its title, its cancel button and its
 * first status text depend on a Type read from the fragment arguments. The host registers a
 * listener and can update the status text. The cancel button is the only exit wired here: it
 * dismisses the dialog and then calls the listener.
 */
package com.gardatec.dortavio.view.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.gardatec.dortavio.R

class HotspotSetupProgressDialogFragment : DialogFragment() {
    private var statusTextView: TextView? = null
    private var titleTextView: TextView? = null
    private var cancelButton: TextView? = null
    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Does nothing until onCreateDialog has looked up the status view, because the field starts as
     * null.
     */
    fun setStatusText(@StringRes stringResource: Int) {
        statusTextView?.setText(stringResource)
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = Dialog(requireContext())
        d.setContentView(R.layout.dialog_hotspot_configuration)
        d.setCanceledOnTouchOutside(false)
        d.setCancelable(false)
        isCancelable = false
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)


        statusTextView = d.findViewById(R.id.hotspot_configuration_status)
        titleTextView = d.findViewById(R.id.hotspot_configuration_title)
        cancelButton = d.findViewById(R.id.buttonCancel)
        cancelButton?.setOnClickListener { dismissAndNotify() }

        // If there are no arguments, no "type" entry, or a value of another class, the type falls
        // back to CONFIGURATION.
        val type = (arguments?.getSerializable("type") as? Type) ?: Type.CONFIGURATION

        titleTextView?.setText(type.resourceId);
        // Only CONFIGURATION shows a cancel button. A DELETION dialog has no exit of its own and
        // also gets the deletion status text.
        cancelButton?.visibility = if (type == Type.CONFIGURATION) View.VISIBLE else View.GONE
        if (type == Type.DELETION) {
            setStatusText(R.string.devsettings_hotspot_item_status_deletion)
        }

        return d
    }

    /**
     * The listener runs after dismiss is requested. If no listener was set, the tap only
     * dismisses.
     */
    private fun dismissAndNotify() {
        dismiss()
        listener?.invoke()
    }

    enum class Type(@StringRes val resourceId: Int) {
        CONFIGURATION(R.string.devsettings_hotspot_item_title),
        DELETION(R.string.devsettings_hotspot_item_title_deletion)
    }
}
