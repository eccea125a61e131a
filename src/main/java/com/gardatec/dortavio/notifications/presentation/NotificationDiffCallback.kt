/*
 * Decides that two rows are the same item when their ids match, and that a row needs no redraw
 * only when the whole old and new items are equal.
 */
package com.gardatec.dortavio.notifications.presentation

import androidx.recyclerview.widget.DiffUtil
import alert.feed.ConfirmableItem

object NotificationDiffCallback : DiffUtil.ItemCallback<ConfirmableItem>() {
    override fun areContentsTheSame(oldItem: ConfirmableItem, newItem: ConfirmableItem): Boolean {
        return  oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ConfirmableItem, newItem: ConfirmableItem): Boolean {
        return oldItem.id == newItem.id
    }
}
