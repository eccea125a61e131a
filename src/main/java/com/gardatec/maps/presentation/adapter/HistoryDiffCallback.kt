/*
 * Matches history rows by equality of the whole display model and never reports contents as equal.
 * As a result, DiffUtil rebinds every row it matches on each submitted list.
 */
package com.gardatec.maps.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel

object HistoryDiffCallback : DiffUtil.ItemCallback<HistoryPlaceDisplayModel>() {
    override fun areItemsTheSame(
        oldItem: HistoryPlaceDisplayModel,
        newItem: HistoryPlaceDisplayModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: HistoryPlaceDisplayModel,
        newItem: HistoryPlaceDisplayModel
    ): Boolean {
        return false
    }
}
