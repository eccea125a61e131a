/*
 * Lists search-history rows through ListAdapter, diffing with HistoryDiffCallback and binding with
 * HistoryViewHolder on the shared search-item layout. On a tap, the holder passes the row's
 * HistoryRecord, not its display model, to onTapAction.
 */
package com.gardatec.maps.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel
import app.ui.binding3.SearchItemBinding
import com.mapbox.search.record.HistoryRecord

class HistoryAdapter(
    val onTapAction: (HistoryRecord)->Unit
    ) :
    ListAdapter<HistoryPlaceDisplayModel, RecyclerView.ViewHolder>(HistoryDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return HistoryViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HistoryViewHolder
        viewHolder.bindPlace(getItem(position))
    }
}
