/*
 * Lists vehicle color options for single selection, with one ColorOptionViewHolder per row that is
 * given this adapter. onClick first reports the chosen option to the ColorSelectionHandler. It
 * then sets isSelected across the option list so only entries equal to the choice are marked, and
 * redraws every row.
 */
package com.gardatec.dortavio.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.fragments.ColorSelectionHandler
import app.binding.ColorPickerItem
import app.model.VehicleColorOption

class ColorSelectorAdapter (val context : Context,
                            optionList: ArrayList<VehicleColorOption>,
                            private val appSettingListener: ColorSelectionHandler)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var optionList: List<VehicleColorOption> = optionList
    override fun getItemCount(): Int = optionList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ColorOptionViewHolder).bind(optionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ColorPickerItem.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ColorOptionViewHolder(this, binding)
    }

    fun onClick(option: VehicleColorOption) {
        appSettingListener.selectColor(option)
        for (item in optionList) {
            // This uses VehicleColorOption equality, so every entry equal to the chosen one
            // becomes selected.
            item.isSelected = item == option
        }
        notifyDataSetChanged()
    }

}
