/*
 * Binds a text setting row through the shared SettingsAdapter.bindSetting and makes the whole row
 * a click target that hands the bound setting to onItemClicked.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.VehicleSettingItemBinding
import com.gardatec.dortavio.model.SettingDisplay

class AppSettingTextViewHolder(
    private val adapter: SettingsAdapter,
    private val binding: VehicleSettingItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(setting: SettingDisplay) {
        adapter.bindSetting(binding, setting)
        binding.root.setOnClickListener { adapter.onItemClicked.onItemClicked(setting) }
    }

}
