/*
 * Shows a mutable list of SettingDisplay rows as headers, plain text rows or text rows with a
 * switch, chosen by each item's view-type ordinal. The list passed in is owned and changed in
 * place by updateSettingsListItems, which diffs the old and new contents and dispatches item-level
 * changes. Row clicks and switch toggles are reported through OnItemClicked with the bound
 * SettingDisplay, and a switch toggle also writes the new state back into that item.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsDiffCallback
import com.gardatec.dortavio.databinding.ItemAppSettingHeaderBinding
import com.gardatec.dortavio.databinding.ItemAppSettingTextBinding
import com.gardatec.dortavio.databinding.ItemAppSettingTextSwitchBinding
import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.model.SettingDisplayViewType

class SettingRecyclerAdapter(private val list: ArrayList<SettingDisplay>, private val onItemClicked: OnItemClicked) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The viewType values come from getItemViewType; TEXT and HEADER get their own holders, and
     * every other ordinal falls through to the switch row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == SettingDisplayViewType.TEXT.ordinal -> ViewHolderText(ItemAppSettingTextBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            viewType == SettingDisplayViewType.HEADER.ordinal -> ViewHolderHeader(ItemAppSettingHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            else -> ViewHolderTextSwitch(ItemAppSettingTextSwitchBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        }
    }

    /**
     * The diff is computed against the current contents before they are replaced, so the list
     * keeps its identity and the dispatched inserts, removals and moves match the data that
     * onBindViewHolder then reads.
     */
    fun updateSettingsListItems(settingsList : List<SettingDisplay>){
        with(DiffUtil.calculateDiff(
            AppSettingsDiffCallback(
                list,
                settingsList
            )
        )){
            list.clear()
            list.addAll(settingsList)
            dispatchUpdatesTo(this@SettingRecyclerAdapter)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A holder type not listed here is left unbound; all three holders created in
     * onCreateViewHolder are covered.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(list[position]) {
            if (viewHolder is ViewHolderText) {
                viewHolder.bind(this)
            } else if (viewHolder is ViewHolderTextSwitch) {
                viewHolder.bind(this)
            } else if (viewHolder is ViewHolderHeader) {
                viewHolder.bind(this)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].viewType.ordinal
    }

    inner class ViewHolderText(private val binding: ItemAppSettingTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The whole row is clickable, so taps anywhere on it report the setting through clicked.
         */
        fun bind(setting: SettingDisplay) {
            bindSetting(binding, setting)
            binding.root.setOnClickListener {
                onItemClicked.clicked(setting)
            }
        }
    }

    inner class ViewHolderTextSwitch(private val binding: ItemAppSettingTextSwitchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(setting: SettingDisplay) {

            // The shared text binding runs first, and the arrow is then always hidden, overriding
            // whatever hasDetailsPage set in bindSetting.
            bindSetting(binding.layoutAppSettingText, setting)
            binding.layoutAppSettingText.arrowRight.visibility = View.GONE
            // A null isSelected shows the switch as off.
            binding.itemAppSettingSwitch.isChecked = setting.isSelected?:false

            binding.itemAppSettingSwitch.setOnClickListener {
                // By the time the click listener runs, the switch has already toggled, so its
                // checked state is the new value stored in the item and passed to the listener.
                setting.isSelected = binding.itemAppSettingSwitch.isChecked
                onItemClicked.onSwitchItem(binding.itemAppSettingSwitch.isChecked, setting)

            }
        }
    }

    inner class ViewHolderHeader(private val binding: ItemAppSettingHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(setting: SettingDisplay) {
            binding.textSettingHeader.setText(setting.textDataId)
        }
    }

    /**
     * Fills the title, description, arrow and icon shared by text and switch rows.
     */
    private fun bindSetting(binding: ItemAppSettingTextBinding, setting: SettingDisplay) {
        binding.textSettingTitle.setText(setting.textDataId)
        // The description is the item's subTitle followed by the text of selectedValueId when one
        // is set; for example, "Speed: " plus a resource reading "Fast" gives "Speed: Fast".
        val subTitle = setting.subTitle + (setting.selectedValueId?.let { binding.root.context.getString(it) } ?: "")
        binding.textSettingDesc.setText(subTitle)
        // A description that is empty or only whitespace is hidden, not left as a blank line.
        binding.textSettingDesc.isVisible = subTitle.isNotBlank()
        binding.arrowRight.visibility =
            if (setting.hasDetailsPage) View.VISIBLE else View.GONE

        // Resource id 0 clears the image, and the view is hidden whenever drawable is null.
        binding.itemVehiclePicIv.setImageResource(setting.drawable ?: 0)
        binding.itemVehiclePicIv.visibility = if (setting.drawable != null) View.VISIBLE else View.GONE
    }

    interface OnItemClicked {
        fun clicked(settDisplay: SettingDisplay)
        fun onSwitchItem(isChecked: Boolean,settingDisplay: SettingDisplay)
    }
}
