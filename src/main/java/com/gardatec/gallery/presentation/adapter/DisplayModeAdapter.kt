/*
 * Shows DisplayMode options as tappable text rows in a RecyclerView. onCreateViewHolder inflates
 * one row binding, and onBindViewHolder passes the option at that position to the holder. The
 * holder's click handler sends the option and its position to the listener given at construction.
 * optionList is read both for the item count and for each bind.
 */
package com.gardatec.gallery.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dortavio.core.bt.model.settings.DisplayMode
import dortavio.feature.gallery.databinding.ItemSimpleTextBinding

class DisplayModeAdapter(
    var optionList: List<DisplayMode>,
    private val appSettingListener: AppSettingClickListener
) :
    RecyclerView.Adapter<DisplayModeAdapter.SettingSelectViewHolder>() {
    interface AppSettingClickListener {
        fun onClickedListener(
            settingOption: DisplayMode,
            pos: Int
        )
    }

    inner class SettingSelectViewHolder(private val binding: ItemSimpleTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(option: DisplayMode) {
            // Set the text and report clicks with the current position
            binding.itemTxtOption.text = itemView.context.getString(option.valueString)
            // bindingAdapterPosition is read when the click happens, so it reflects moves since
            // binding and can be RecyclerView.NO_POSITION while the row is being removed.
            binding.layoutOption.setOnClickListener { appSettingListener.onClickedListener(option, bindingAdapterPosition) }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingSelectViewHolder {
        val binding = ItemSimpleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingSelectViewHolder, position: Int) {
        holder.bind(optionList[position])
    }

    override fun getItemCount(): Int = optionList.size
}
