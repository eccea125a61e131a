/*
 * Binds a settings switch with its label and checked state, then attaches a SwitchCheckListener
 * that writes changes back to the option.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingsItemBinding
import app.model.SettingOption as CheckOption

class SwitchItemViewHolder(
    private val galleryState: GalleryState,
    private val binding: SettingsItemBinding
) : RecyclerView.ViewHolder(binding.rootView) {
    fun bind(option: CheckOption) = with(binding) {
        tvItemSettingsCheck.setText(option.nameResId)
        // The old listener is detached first, so setting the checked state on a recycled row
        // doesn't report a change for the previous option.
        switchItemSettingsCheck.setOnCheckedChangeListener(null)
        switchItemSettingsCheck.setChecked(option.isSelected)
        switchItemSettingsCheck.setOnCheckedChangeListener(SwitchCheckListener(option, galleryState, this@SwitchItemViewHolder))
    }
}
