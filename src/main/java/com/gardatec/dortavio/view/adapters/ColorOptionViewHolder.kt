/*
 * Binds one colour choice to a checkbox row in a colour-picker list. Each bind sets the row
 * background, tints the checkbox with the option's colour, mirrors its selected flag and sends
 * taps back to the owning adapter.
 */
package com.gardatec.dortavio.view.adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ColorPickerItem
import com.gardatec.maps.presentation.model.VehicleColor
import com.gardatec.dortavio.R
import app.model.VehicleColorOption

class ColorOptionViewHolder(
    private val adapter: ColorSelectorAdapter,
    private val binding: ColorPickerItem
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(colorOption: VehicleColorOption) {
        with(binding) {
            // White gets the plain checkbox background and every other colour gets the light
            // variant.
            layoutBackground.background =
                if (colorOption.color == VehicleColor.White) {
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_checkbox_background)
                } else {
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_checkbox_light_background
                    )
                }

            // Set checkbox color
            colorCheckBox.buttonTintList = adapter.context.resources.getColorStateList(
                colorOption.color.colorId, adapter.context.theme
            )
            // Set checkbox state
            colorCheckBox.isChecked = colorOption.isSelected

            // Handle clicks
            colorCheckBox.setOnClickListener {
                adapter.onClick(colorOption)
            }
        }
    }
}
