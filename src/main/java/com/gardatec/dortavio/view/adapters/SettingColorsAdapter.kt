/*
 * Shows vehicle color options as tinted check boxes and makes a tapped option the selected one.
 * Each bind sets the background, tint and checked state from the option. A click first reports the
 * option to AppSettingClickListener. It then rewrites isSelected on every option in optionList, so
 * only options equal to the clicked one stay selected, and redraws all rows. The option objects
 * are changed in place, so anyone holding them sees the new selection.
 */
package com.gardatec.dortavio.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.model.VehicleColor
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.ItemColorSelectorBinding
import com.gardatec.dortavio.model.VehicleColorOption

class SettingColorsAdapter(val context: Context,
                           var optionList: List<VehicleColorOption>,
                           private var appSettingListener: AppSettingClickListener) :
    RecyclerView.Adapter<SettingColorsAdapter.SettingSelectViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingSelectViewHolder = SettingSelectViewHolder(
        ItemColorSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(viewHolder: SettingSelectViewHolder, position: Int) {
        viewHolder.bind(optionList[position])
    }

    override fun getItemCount() = optionList.size

    inner class SettingSelectViewHolder(private val binding: ItemColorSelectorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(colorOption: VehicleColorOption) {
            colorOption.color.let {
                // White gets ic_checkbox_background; every other color gets the light background.
                binding.layoutBackground.background =
                    if(it == VehicleColor.White) {
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_checkbox_background)
                    } else {
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_checkbox_light_background)
                    }
                // The tint is resolved with the adapter's own context and theme, not the item
                // view's.
                binding.colorCheckBox.buttonTintList = context.resources.getColorStateList(it.colorId, context.theme)
            }
            // Set from the model on every bind, because recycled rows would otherwise keep the
            // previous row's state.
            binding.colorCheckBox.isChecked = colorOption.isSelected
            binding.colorCheckBox.setOnClickListener {
                // The listener runs before the flags are rewritten, so it still sees the pre-click
                // isSelected values.
                appSettingListener.onClickedListener(colorOption)
                optionList.onEach { option ->
                    option.isSelected = option == colorOption
                }
                // The whole list is refreshed so the previously checked box is redrawn unchecked.
                notifyDataSetChanged()
            }
        }
    }

    interface AppSettingClickListener {
        fun onClickedListener(color: VehicleColorOption)
    }
}
