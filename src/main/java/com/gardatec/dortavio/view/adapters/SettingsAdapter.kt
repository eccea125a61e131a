/*
 * Shows a mixed settings list of headers, text rows and switch rows in a RecyclerView backed by
 * its own mutable list. New data goes through submitSettings, which diffs old against new and then
 * animates the changes. Each row's view type is the ordinal of its SettingDisplayViewType.
 * onCreateViewHolder turns that ordinal back into a layout and a holder, and onBindViewHolder
 * dispatches by holder class. bindSetting fills a text-style row's title, description, arrow and
 * image.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppSettingSwitchBinding
import app.binding.SettingHeaderBinding
import app.binding.VehicleSettingItemBinding
import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsDiffCallback as SettingsDiffCallback
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.SettingDisplayViewType

/**
 * list is owned and mutated by this adapter; the caller's ArrayList changes whenever new settings
 * are submitted.
 */
class SettingsAdapter(private val list: ArrayList<SettingDisplay>, val onItemClicked: ItemSelectionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size

    fun submitList(settingsList: List<SettingDisplay>) = submitSettings(settingsList)

    fun submitSettings(settingsList: List<SettingDisplay>) {
        // calculateDiff runs synchronously and must run before the list is cleared, because the
        // callback is handed this same list as the old side.
        val result = DiffUtil.calculateDiff(SettingsDiffCallback(list, settingsList))
        list.clear()
        list.addAll(settingsList)
        // Updates are sent only after the list holds the new items, so positions and counts the
        // RecyclerView reads match the new data.
        result.dispatchUpdatesTo(this)
    }

    /**
     * Because the ordinal is the view type, reordering the SettingDisplayViewType values changes
     * which layout each type gets.
     */
    override fun getItemViewType(position: Int) = list[position].viewType.ordinal
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The enabled flag is set on every row type before its type-specific bind.
        holder.itemView.isEnabled = item.isEnabled
        when (holder) {
            is AppSettingTextViewHolder -> holder.bind(item)
            is AppSettingSwitchViewHolder -> holder.bind(item)
            is SettingHeaderViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only TEXT and HEADER are matched explicitly; any other ordinal gets the switch layout
        // and holder.
        return if (viewType == SettingDisplayViewType.TEXT.ordinal) {
            val binding = VehicleSettingItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_app_setting_text, parent, false)
            )
            AppSettingTextViewHolder(this, binding)
        } else if (viewType == SettingDisplayViewType.HEADER.ordinal) {
            val binding = SettingHeaderBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_app_setting_header, parent, false)
            )
            SettingHeaderViewHolder(this, binding)
        } else {
            val binding = AppSettingSwitchBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
            AppSettingSwitchViewHolder(this, binding)
        }

    }

    /**
     * The description is the subtitle followed by the selected value's text. For example, if
     * selectedValueId is null, only the subtitle is shown, and the view is hidden when that result
     * is blank.
     */
    fun bindSetting(binding: VehicleSettingItemBinding, setting: SettingDisplay) {
        binding.apply {
            textSettingTitle.setText(setting.textDataId)
            setting.subTitle.let {
                val selectDataText = setting.selectedValueId?.let {
                    root.context.getString(it) ?: ""
                } ?: ""
                val descriptionText = "$it$selectDataText"
                textSettingDesc.text = descriptionText
                textSettingDesc.visibility = if (descriptionText.isBlank()) GONE else VISIBLE
            }

            arrowRight.visibility = if (setting.hasDetailsPage) VISIBLE else GONE
            // A null drawable sets resource 0, which leaves no image, and the image view is then
            // hidden.
            itemVehiclePicIv.setImageResource(setting.drawable ?: 0)
            itemVehiclePicIv.visibility = setting.drawable?.let {
                VISIBLE
            } ?: GONE
        }
    }
}
