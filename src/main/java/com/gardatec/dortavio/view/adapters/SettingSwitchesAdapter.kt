/*
 * Shows a list of strings as single-choice radio rows and reports the chosen row's position
 * through onOptionChanged. selectedPosition holds the checked index, with -1 meaning none.
 * onBindViewHolder compares each holder's position against it, and setSelection sets it from
 * outside and then rebinds every row.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R

class SettingSwitchesAdapter(private val onOptionChanged: (Int) -> Unit) : ListAdapter<String, SettingSwitchesAdapter.SettingSwitchViewHolder>(DIFF_UTIL) {

    /**
     * -1 matches no adapter position, so every row binds unchecked until a click or setSelection.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingSwitchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_option_radio, parent, false)
        return SettingSwitchViewHolder(view)
    }

    override fun onBindViewHolder(holder: SettingSwitchViewHolder, position: Int) {
        getItem(position)?.let { currentItem ->
            holder.bind(currentItem, holder.bindingAdapterPosition == selectedPosition) {
                // The click lambda ignores the string it is given and reads the holder's position
                // at click time, so the stored index is correct even if the row moved after it was
                // bound.
                selectedPosition = holder.bindingAdapterPosition
                onOptionChanged(holder.bindingAdapterPosition)
            }
        }
    }

    fun setSelection(index: Int) {
        selectedPosition = index
        // A full rebind is used because both the previously selected row and the new one must
        // redraw.
        notifyDataSetChanged()
    }

    inner class SettingSwitchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val radioButton: RadioButton = view.findViewById(R.id.radio_button)!!

        fun bind(item: String, isChecked: Boolean, onOptionChanged: (String) -> Unit) {
            radioButton.text = item
            radioButton.isChecked = isChecked
            radioButton.setOnClickListener {
                radioButton.isChecked = true
                onOptionChanged(item)
            }
        }
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
