/*
 * Diffs lists of SettingDetectorDisplay. Two entries are the same row when their textDataRes ids
 * match, and they are unchanged only when the objects are equal. Any other item type fails the
 * cast.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.DiffUtil
import dortavio.core.bt.model.settings.SettingDetectorDisplay

object OptionDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as SettingDetectorDisplay) == (newItem as SettingDetectorDisplay)

    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as SettingDetectorDisplay).textDataRes == (newItem as SettingDetectorDisplay).textDataRes
}
