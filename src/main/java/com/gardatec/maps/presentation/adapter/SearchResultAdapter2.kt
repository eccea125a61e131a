/*
 * Lists category search results through ListAdapter, diffing with SearchResultDiffCallback and
 * binding with SearchResultViewHolder on the shared search-item layout. A tapped row hands its
 * whole display model to onTapAction.
 */
package com.gardatec.maps.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import app.ui.binding3.SearchItemBinding
import com.gardatec.maps.presentation.fragments.PlaceSelectionFunction

class SearchResultAdapter2(val onTapAction: PlaceSelectionFunction) :
    ListAdapter<CategoryItemPlaceDisplayModel, RecyclerView.ViewHolder>(SearchResultDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent)

        return SearchResultViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SearchResultViewHolder
        viewHolder.bindPlace(getItem(position))
    }
}
