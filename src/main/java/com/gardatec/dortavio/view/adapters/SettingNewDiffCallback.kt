package com.gardatec.dortavio.view.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import items.SettingItem

/**
 * Rows count as the same item only when they are equal. Their contents are then compared with
 * matches.
 */
object SettingNewDiffCallback : DiffUtil.ItemCallback<SettingItem>() {

    override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
        return oldItem == newItem
    }
    /**
     * The lint warning is suppressed because contents are compared with matches instead of equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
        return newItem.matches(oldItem)
    }

}
