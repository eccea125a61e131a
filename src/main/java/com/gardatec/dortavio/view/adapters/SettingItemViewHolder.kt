/*
 * Collapsible title row in the profile settings list. It shows the setting's icon and name, marks
 * the expanded state and asks the adapter to toggle it when tapped.
 */
package com.gardatec.dortavio.view.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingTitleItem
import app.settings.display.Setting

class SettingItemViewHolder(
    private val adapter: ProfileSettingsAdapter,
    private val binding: SettingTitleItem
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(setting: Setting, isExpanded: Boolean, isLast: Boolean) {

        // The last row hides its divider, so no line trails below the final item.
        binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE

        binding.ivSettingIcon.setImageResource(setting.iconId)
        binding.tvSettingTitle.setText(setting.name)

        // The arrow turns 180 degrees when expanded.
        binding.ivExpandCollapse.rotation = if (isExpanded) 180f else 0f
        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after items move.
        binding.root.setOnClickListener { adapter.toggleSetting(setting, bindingAdapterPosition) }
    }

}
