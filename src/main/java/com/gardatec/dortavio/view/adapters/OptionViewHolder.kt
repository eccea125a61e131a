/*
 * Fills one setting-option row from a SettingOption and sends clicks to the owning adapter's
 * listener. The radio's checked state always comes from the model on each bind.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.databinding.ItemAppSettingOptionBinding
import com.gardatec.dortavio.model.SettingOption

/**
 *this class define and bind the view item
 *
 * */
class OptionViewHolder(private val outer: OptionListAdapter, private val binding: ItemAppSettingOptionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(option: SettingOption) {
        binding.apply {
            // nameResId is a string resource id, so it is resolved against the row's context.
            itemTxtAppSettingOption.setText(option.nameResId)
            radioAppSettingOption.isChecked = option.isSelected
            // A new listener is set on every bind so it captures the option now shown, not one
            // from a recycled row.
            radioAppSettingOption.setOnClickListener {
                outer.appSettingListener.onSettingOptionSelected(option)
            }
            // callOnClick runs only the radio's listener, so a tap anywhere on the row reports the
            // same option as a tap on the radio.
            binding.root.setOnClickListener {
                radioAppSettingOption.callOnClick()
            }
        }
    }
}
