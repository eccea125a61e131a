/*
 * Shows a single-choice list of SettingOption rows, each with a label and a radio button. Tapping
 * the radio or anywhere on its row notifies AppSettingClickListener with the option and its
 * adapter position, then marks only that option as selected in optionList and rebinds every row,
 * so the radio states always come from isSelected.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.databinding.ItemAppSettingOptionBinding
import com.gardatec.dortavio.model.SettingOption

class SettingSelectAdapter(var optionList : List<SettingOption>, private var appSettingListener: AppSettingClickListener) :
    RecyclerView.Adapter<SettingSelectAdapter.SettingSelectViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingSelectViewHolder {
        val binding = ItemAppSettingOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingSelectViewHolder, position: Int) {
        holder.bind(optionList[position])
    }

    override fun getItemCount(): Int = optionList.size


    inner class SettingSelectViewHolder(private val binding :ItemAppSettingOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: SettingOption){

            binding.itemTxtAppSettingOption.setText(option.nameResId)
            binding.radioAppSettingOption.isChecked = option.isSelected

            binding.radioAppSettingOption.setOnClickListener {
                appSettingListener.onClickedListener(option,bindingAdapterPosition)
                // Each option's isSelected becomes true only when it equals the clicked option;
                // the listener has already been called before this flag changes.
                optionList.mapIndexed { _, settingOption ->  settingOption.isSelected = settingOption == option}
                // A full rebind is needed because the previously selected row, wherever it is,
                // must be unchecked.
                notifyDataSetChanged()
            }

            binding.root.setOnClickListener {
                // callOnClick runs the radio's click listener without toggling the radio itself,
                // and the rebind that follows sets the checked state from isSelected.
                binding.radioAppSettingOption.callOnClick()
            }
        }
    }

    interface AppSettingClickListener {
        fun onClickedListener(settingOption : SettingOption,pos : Int)
    }

}
