package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.DiffUtil
import app.settings4.SettingValue

/**
 * Identity is equality of the whole value. A changed value is therefore treated as a removal plus
 * an insertion.
 */
class SettingOptionDiffCallback : DiffUtil.ItemCallback<SettingValue>() {
    override fun areItemsTheSame(
            oldItem: SettingValue,
            newItem: SettingValue
    ) = oldItem == newItem

    override fun areContentsTheSame(
            oldItem: SettingValue,
            newItem: SettingValue
    ) = oldItem == newItem
}
