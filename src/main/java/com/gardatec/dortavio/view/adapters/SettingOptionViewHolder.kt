/*
 * Binds a detector setting to a title, subtitle and image and reports taps on the whole row. The
 * click listener is fixed once at creation and reads the option stored by the latest bindItem.
 * This lets a recycled holder always report the item it currently shows.
 */
package com.gardatec.dortavio.view.adapters

import app.binding.VehicleSettingItemBinding
import dortavio.core.bt.model.settings.SettingDetectorDisplay

class SettingOptionViewHolder(private val binding: VehicleSettingItemBinding,private val onItemClick: ((SettingDetectorDisplay) -> Unit)) :
    ToggleItemViewHolder(binding.rootLayout, onItemClick, null) {

    /**
     * Stays null until the first bindItem, so taps before that are ignored.
     */
    private var option: SettingDetectorDisplay? = null

    init {
        // The listener is attached once; rebinding only swaps option, so no listener is replaced.
        itemView.setOnClickListener { notifyOptionClick() }
    }

    fun notifyOptionClick() {
        option?.run {
            onItemClick(this)
        }
    }

    override fun bindItem(item: SettingDetectorDisplay) {
        option = item
        binding.apply {
            // textDataRes is resolved to a string here before being handed to the title view.
            textSettingTitle.setText(root.context.getString(item.textDataRes))
            textSettingDesc.setText(item.subTitle)
            itemVehiclePicIv.setImageResource(item.detectorSettings.drawable)
        }

    }
}
