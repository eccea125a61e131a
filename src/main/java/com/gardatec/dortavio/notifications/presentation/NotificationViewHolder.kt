/*
 * Base row holder for the notification list. It makes the binding's root the item view and keeps
 * an optional item-click callback and an optional confirm callback, which takes the item and a
 * Boolean. Its companion builds and shows a dialog with a fixed message about feedback on older
 * alerts, which the dialog's OK button closes.
 */
package com.gardatec.dortavio.notifications.presentation

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.gardatec.dortavio.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import alert.feed.ConfirmableItem
import com.gardatec.dortavio.databinding.DialogVotingWarningBinding

abstract class NotificationViewHolder(
    private val viewBinding: ViewBinding,
    private val itemClick: ((ConfirmableItem) -> Unit)?,
    private val onConfirmClick: ((ConfirmableItem, Boolean) -> Unit)?,
) : RecyclerView.ViewHolder(viewBinding.root) {

    companion object {
        @JvmStatic
        fun showVotingWarning(context: Context) {
            val binding =  DialogVotingWarningBinding.inflate(LayoutInflater.from(context))

            val alertDialogBuilder = MaterialAlertDialogBuilder(context)
            val title = R.string.feedback_is_not_available_for_older_alerts
            binding.title.text = context.getString(title)
            // The inflated binding is the dialog's whole content, so the title and OK button come
            // from the layout and not from builder methods.
            alertDialogBuilder.setView(binding.root)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()

            // The listener is set after show(), and it dismisses the dialog it captured.
            binding.buttonOk.setOnClickListener { alertDialog.dismiss() }
        }
    }
}
