/*
 * Lists favorite places through ListAdapter, which diffs each submitted list with
 * FavoritePlaceDiffCallback and binds rows with FavoritePlaceViewHolder. The holder reads both
 * callbacks from this adapter: onTapAction receives the tapped display model, and onEditAction
 * receives the place's favorite record from the edit icon.
 */
package com.gardatec.maps.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import app.ui.binding3.SearchItemBinding
import com.gardatec.maps.presentation.fragments.PlaceSelectionFunction

class FavoritePlaceAdapter(
    val onTapAction: PlaceSelectionFunction,
     val onEditAction: PlaceSelectionFunction
) :
    ListAdapter<FavoritePlaceDisplayModel, RecyclerView.ViewHolder>(FavoritePlaceDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return FavoritePlaceViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FavoritePlaceViewHolder
        viewHolder.bindPlace(getItem(position))
    }
}
