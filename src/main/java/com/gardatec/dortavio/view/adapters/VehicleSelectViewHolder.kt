/*
 * Binds a SettingOption to a vehicle choice row: the name text, the radio's checked state from
 * isSelected, and an icon loaded by Glide with corners rounded by the GalleryState's cornerRadius.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import app.binding.VehicleSelectItemBinding
import app.model.SettingOption

class VehicleSelectViewHolder(
    private val adapter: GalleryState,
    private val binding: VehicleSelectItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(option: SettingOption) {
        binding.tvItemSelectVehicle.setText(option.nameResId)
        binding.rbItemSelectVehicle.isChecked = option.isSelected

        Glide.with(adapter.context)
            .load(option.icon)
            .apply(RequestOptions().transform(RoundedCorners(adapter.cornerRadius)))
            .into(binding.ivItemSelectVehicle)

        binding.root.setOnClickListener { binding.rbItemSelectVehicle.isChecked }
        // Only a tap on the radio button itself reports the choice, with the row's current adapter
        // position, to GalleryState.onOptionChecked.
        binding.rbItemSelectVehicle.setOnClickListener {
            adapter.onOptionChecked(
                option,
                this.bindingAdapterPosition
            )

        }
    }

}
