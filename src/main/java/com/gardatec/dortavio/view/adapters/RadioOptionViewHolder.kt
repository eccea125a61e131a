/*
 * Binds one string to a RadioButton found in the row view, setting its checked state and its click
 * handling.
 */
package com.gardatec.dortavio.view.adapters

import android.view.View
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.gardatec.dortavio.R

class RadioOptionViewHolder(
    private val adapter: RadioOptionAdapter,
    view: View,
) : RecyclerView.ViewHolder(view) {
    private val radioButton: RadioButton = view.findViewById(R.id.radio_button)!!

    fun bind(item: String, isSelected: Boolean, onOptionChanged: (String) -> Unit){
        radioButton.text = item
        radioButton.isChecked = isSelected
        radioButton.setOnClickListener {
            // Checks itself at once on click, before the adapter's callback runs with the item's
            // text.
            radioButton.isChecked = true
            onOptionChanged(item)
        }
    }

}
