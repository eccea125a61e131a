/*
 * Binds a SettingDisplay as a switch row through the shared SettingsAdapter.bindSetting and hides
 * the arrow. A click writes the switch's new checked state into the setting's isSelected, then
 * forwards the setting and that state to the adapter's onItemClicked listener.
 */
package com.gardatec.dortavio.view.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppSettingSwitchBinding
import com.gardatec.dortavio.model.SettingDisplay

class AppSettingSwitchViewHolder(
    private val adapter: SettingsAdapter,
    private val binding: AppSettingSwitchBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun onSwitchToggled(
            holder: AppSettingSwitchViewHolder,
            setting: SettingDisplay,
            adapter: SettingsAdapter
        ) {
            val isChecked = holder.binding.itemAppSettingSwitch.isChecked
            setting.isSelected = isChecked
            adapter.onItemClicked.onItemToggled(setting, isChecked)
        }
    }

    fun bind(setting: SettingDisplay) {
        adapter.bindSetting(binding.layoutAppSettingText, setting)
        binding.layoutAppSettingText.arrowRight.visibility = View.GONE

        binding.itemAppSettingSwitch.isChecked = setting.isSelected ?: false

        // The listener is replaced on every bind, so a recycled row reports the setting it now
        // shows.
        binding.itemAppSettingSwitch.run {
            setOnClickListener { onSwitchToggled(this@AppSettingSwitchViewHolder, setting, adapter) }
        }

    }
}
