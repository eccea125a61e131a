/*
 * Compares setting values by equality for both identity and content, so a changed value is treated
 * as a removal plus an insertion rather than an update.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.DiffUtil
import dortavio.core.bt.model.settings.DeviceSetitngValue

class SettingOptionDiffCallback : DiffUtil.ItemCallback<DeviceSetitngValue>() {
    override fun areItemsTheSame(
            oldItem: DeviceSetitngValue,
            newItem: DeviceSetitngValue
    ) = oldItem == newItem

    override fun areContentsTheSame(
            oldItem: DeviceSetitngValue,
            newItem: DeviceSetitngValue
    ) = oldItem == newItem
}
