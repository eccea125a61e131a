package com.gardatec.dortavio.notifications.presentation

import android.text.format.DateFormat
import app.binding.EventCardBinding
import alert.feed.ConfirmableItem
import alert.feed.Security
import dortavio.core.ui.utils.TimeFormats

/**
 * The click callback is kept in this holder, and only this holder's root listener invokes it.
 */
internal data class SecurityViewHolder(
    private val viewBinding: EventCardBinding,
    private val itemClick: ((ConfirmableItem) -> Unit)?
) : NotificationViewHolder(viewBinding, null, null) {

    /**
     * Title and description come straight from the item. Taps do nothing when itemClick is null.
     */
    fun bind(item: Security) {
        viewBinding.also {
            it.rootView.setOnClickListener { handleItemClick(this@SecurityViewHolder, item) }
            it.title.text = item.title
            it.description.text = item.description
            it.time.text = if (DateFormat.is24HourFormat(itemView.context))
                TimeFormats.formatTime24(item.createAt)
            else
                TimeFormats.formatTime12(item.createAt)
        }
    }

    private fun handleItemClick(holder: SecurityViewHolder, item: Security) {
        holder.itemClick?.invoke(item)
    }

    // The string form uses the short type name
    override fun toString(): String =
        "Security(viewBinding=$viewBinding, itemClick=$itemClick)"

}
