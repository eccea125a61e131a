/*
 * Lists strings as single-choice radio rows, keeps the chosen index in selectedPosition and
 * reports each click as a position to onOptionChanged.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.gardatec.dortavio.R

class RadioOptionAdapter(private val onOptionChanged: (Int) -> Unit) :
    ListAdapter<String, RadioOptionViewHolder>(DIFF_UTIL) {

    /**
     * -1 means nothing is selected, so no row binds as checked.
     */
    private var selectedPosition: Int = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row so the old choice unchecks and the new one checks.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioOptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_option_radio, parent, false)
        return RadioOptionViewHolder(this, view)  // 传递 adapter 引用
    }

    override fun onBindViewHolder(holder: RadioOptionViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // The string handed to the click lambda is ignored; the holder's current adapter
            // position is read instead.
            holder.bind(it, holder.bindingAdapterPosition == selectedPosition) {
                // 点击时更新选中位置
                selectedPosition = holder.bindingAdapterPosition
                onOptionChanged(holder.bindingAdapterPosition)
            }
        }
    }

    companion object {
        private val DIFF_UTIL = StringDiffCallback()
    }
}
