/*
 * Shows a list of setting rows of two kinds: text rows that report a tap, and switch rows that
 * report a key and the new value. The item's viewType value picks a Type, and that Type's index
 * becomes the RecyclerView view type. onCreateViewHolder maps the index back to a Type to choose
 * the layout and holder.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppSettingSwitchBinding
import app.binding.VehicleSettingItemBinding
import dortavio.core.bt.model.settings.SettingDetectorDisplay
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.adapters.SettingDetectorRecyclerAdapter.Type

class SettingsAdapter2(
    private val onItemClick: (SettingDetectorDisplay) -> Unit,
    private val onSwitch: (key: Int, value: Boolean, item: SettingDetectorDisplay) -> Unit
) :
    ListAdapter<SettingDetectorDisplay, RecyclerView.ViewHolder>(OptionDiffCallback as DiffUtil.ItemCallback<SettingDetectorDisplay>) {

    /**
     * An unknown viewType value falls back to a text row, and onCreateViewHolder does the same for
     * an unknown index.
     */
    override fun getItemViewType(position: Int): Int {
        val type = when (getItem(position).viewType) {
            Type.TEXT.value -> Type.TEXT
            Type.SWITCH.value -> Type.SWITCH
            else -> {
                Type.TEXT
            }
        }
        return type.index
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ToggleItemViewHolder).bindItem(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val type = when (viewType) {
            Type.TEXT.index -> Type.TEXT
            Type.SWITCH.index -> Type.SWITCH
            else -> Type.TEXT
        }
        return when (type) {
            // Text rows are inflated without attaching to the parent, since RecyclerView attaches
            // them itself.
            Type.TEXT -> SettingOptionViewHolder(
                VehicleSettingItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_app_setting_text,
                        parent,
                        false
                    )
                ),
                onItemClick
            )

            Type.SWITCH -> AppSettingOptionViewHolder(
                AppSettingSwitchBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                ), onSwitch
            )
        }
    }

    /**
     * ListAdapter ignores a list that is the same instance as the current one, so a copy is
     * submitted. A caller that changes its own list and submits it again still gets a diff.
     */
    override fun submitList(list: List<SettingDetectorDisplay>?) {
        super.submitList(list?.toList())
    }
}
