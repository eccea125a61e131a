/*
 * Lists the choices for one device setting as radio rows and remembers which one is chosen. A row
 * is bound as selected when its item equals selectedAnswer. A tap goes through selectOption, which
 * updates selectedAnswer and passes the option and its current position to onOptionChanged. Items
 * come in through ListAdapter's submitList and are diffed with SettingOptionDiffCallback.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dortavio.core.bt.model.settings.DeviceSetitngValue
import com.gardatec.dortavio.R

class SettingOptionAdapter(
    selectedAnswer: DeviceSetitngValue,
    private val onOptionChanged: (DeviceSetitngValue, Int) -> Unit
) : ListAdapter<DeviceSetitngValue, RecyclerView.ViewHolder>(DIFF_UTIL) {

    private var selectedAnswer: DeviceSetitngValue = selectedAnswer

    private val isPhoneSettings = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            (holder as SettingOptionRadioViewHolder).bind(
                item = item,
                isSelected = item == selectedAnswer,
                onOptionChanged = {
                    val currentPosition = holder.bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        selectOption(
                            adapter = this@SettingOptionAdapter, position = currentPosition, option = it
                        )
                    }
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row is a radio holder built with isPhoneSettings, which is false for this adapter.
        return SettingOptionRadioViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_option_radio, parent, false),
            isPhoneSettings
        )
    }

    companion object {
        /**
         * All adapters of this type share a single diff callback instance.
         */
        private val DIFF_UTIL = SettingOptionDiffCallback()

        /**
         * Stores the chosen option and reports it along with the row's position at the time of
         * the tap. The rows are not rebound here.
         */
        fun selectOption(
            adapter: SettingOptionAdapter,
            position: Int,
            option: DeviceSetitngValue
        ) {
            adapter.selectedAnswer = option
            adapter.onOptionChanged(option, position)
        }
    }


}
