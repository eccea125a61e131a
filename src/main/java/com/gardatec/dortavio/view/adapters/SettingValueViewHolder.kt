/*
 * Value row that shows a setting's label and its current value side by side.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingValueRow
import app.settings.display.SettingDisplay

class SettingValueViewHolder(private val adapter: ProfileSettingsAdapter, private val binding: SettingValueRow) : RecyclerView.ViewHolder(binding.root) {

    fun bind(settingDisplay: SettingDisplay) {
        binding.tvSettingName.text = settingDisplay.start
        // A null value gives empty text, so a recycled row does not keep the previous value.
        binding.tvSettingValue.text = settingDisplay.end ?: ""
    }

}
