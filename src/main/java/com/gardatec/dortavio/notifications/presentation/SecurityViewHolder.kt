/*
 * Binds a security message row with its title, description and creation time, choosing 12- or
 * 24-hour time from the device setting.
 */
package com.gardatec.dortavio.notifications.presentation

import android.text.format.DateFormat
import com.gardatec.dortavio.databinding.ItemNotificationSecurityBinding
import alert.feed.ConfirmableItem
import alert.feed.Security
import dortavio.core.ui.utils.TimeFormats

internal data class SecurityViewHolder(
    private val viewBinding: ItemNotificationSecurityBinding,
    private val itemClick: ((ConfirmableItem) -> Unit)?
) : NotificationViewHolder(viewBinding, null, null) {

    fun bind(item: Security) {
        viewBinding.also {
            // The listener calls this holder's own itemClick field; the base class is given null
            // for both of its callbacks.
            it.root.setOnClickListener { handleItemClick(this@SecurityViewHolder, item) }
            it.title.text = item.getTitle()
            it.description.text = item.getDescription()
            it.time.text = if (DateFormat.is24HourFormat(itemView.context))
                TimeFormats.formatTime24(item.getCreateAt())
            else
                TimeFormats.formatTime12(item.getCreateAt())
        }
    }

    private fun handleItemClick(holder: SecurityViewHolder, item: Security) {
        holder.itemClick?.invoke(item)
    }

    // The string form uses the short type name
    override fun toString(): String =
        "Security(viewBinding=$viewBinding, itemClick=$itemClick)"

}
