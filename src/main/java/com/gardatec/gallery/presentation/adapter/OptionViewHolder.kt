package com.gardatec.gallery.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.OptionItemBinding
import dortavio.core.bt.model.settings.DisplayMode

class OptionViewHolder constructor(
    private val adapter: OptionAdapter,
    private val binding: OptionItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Shows the option's string resource and checks the radio button only when the option equals
     * the adapter's selecteOption. The row gets AdapterItemClickListener with action 0 and the
     * radio button with action 1, each given the adapter, the option and this holder.
     */
    fun bindOption(option: DisplayMode) {
        binding.itemTxtOption.text = itemView.context.getString(option.valueString)
        binding.layoutOption.setOnClickListener(AdapterItemClickListener(adapter, option, this, 0))
        binding.radioModeOption.isChecked = option == adapter.selecteOption
        binding.radioModeOption.setOnClickListener(AdapterItemClickListener(adapter, option, this, 1))
    }
}
