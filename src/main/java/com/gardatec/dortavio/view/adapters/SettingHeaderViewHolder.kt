/*
 * Header row in the settings list that shows the setting's string resource as its title.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingHeaderBinding
import com.gardatec.dortavio.model.SettingDisplay

class SettingHeaderViewHolder(
    private val adapter: SettingsAdapter,
    private val binding: SettingHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(setting: SettingDisplay) {
        // textDataId must be a string resource id, since it is passed to setText.
        with(binding) { textSettingHeader.setText(setting.textDataId) }
    }
}
