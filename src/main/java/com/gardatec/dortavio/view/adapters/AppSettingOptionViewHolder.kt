/*
 * Shows one SettingDetectorDisplay as a switch row with a title, an optional description and an
 * optional icon, and reports switch clicks through onItemSwitch. bindItem stores the item in
 * option. The click listener is set once in init and reads that stored value, so each click
 * reports whichever item is bound at that moment, with the row's current absoluteAdapterPosition.
 */
package com.gardatec.dortavio.view.adapters

import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import app.binding.AppSettingSwitchBinding
import dortavio.core.bt.model.settings.SettingDetectorDisplay

class AppSettingOptionViewHolder(
    private val binding: AppSettingSwitchBinding,
    private val onItemSwitch: (position: Int, value: Boolean, setting: SettingDetectorDisplay) -> Unit,
    ) : ToggleItemViewHolder(binding.rootLayout, null, onItemSwitch) {

    companion object {
        /**
         * Does nothing if the view is not a SwitchMaterial or no item has been bound yet;
         * otherwise it passes the switch state as it is after the click.
         */
        fun onSwitchClicked(holder: AppSettingOptionViewHolder, view: View) {
            val switch = view as? SwitchMaterial
            switch?.let { v ->
                holder.option?.let { o ->
                    holder.onItemSwitch(holder.absoluteAdapterPosition, v.isChecked, o)
                }
            }
        }
    }

    private var option: SettingDetectorDisplay? = null

    init {
        binding.itemAppSettingSwitch.setOnClickListener {
            onSwitchClicked(
                this,
                it
            )
        }
    }

    override fun bindItem(item: SettingDetectorDisplay) {
        option = item
        binding.layoutAppSettingText.arrowRight.visibility = View.GONE
        binding.layoutAppSettingText.textSettingTitle.text  = binding.root.context.getString(item.textDataRes)
        val selectedSetting = item.settingValue?.asString(binding.root.context)
        binding.layoutAppSettingText.textSettingDesc.text = selectedSetting
        // A null or blank rendered value hides the description.
        binding.layoutAppSettingText.textSettingDesc.visibility = if ( selectedSetting.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.layoutAppSettingText.itemVehiclePicIv.setImageResource(item.detectorSettings.drawable)
        // A drawable resource id of 0 hides the icon.
        binding.layoutAppSettingText.itemVehiclePicIv.visibility = if (item.detectorSettings.drawable!=0) View.VISIBLE else View.GONE
        binding.itemAppSettingSwitch.isChecked = item.isSelected ?: false
    }
}
