/*
 * Lists search history places in a RecyclerView. Each row shows the model's icon and the record's
 * name, long-form address and distance, and a tap reports the underlying HistoryRecord. It uses
 * the same search row layout as the favourites adapter but hides the edit button. Submitted lists
 * are diffed with PlaceDiffCallback.
 */
package com.gardatec.maps.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchAddress
import dortavio.feature.maps.databinding.ItemSearchMapboxBinding

class MapBoxHistoryPlaceAdapter(
    private val onTapAction: (HistoryRecord) -> Unit
) : ListAdapter<HistoryPlaceDisplayModel, MapBoxHistoryPlaceAdapter.HistoryPlacesViewHolder>(
    PlaceDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryPlacesViewHolder {
        return HistoryPlacesViewHolder(
            ItemSearchMapboxBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HistoryPlacesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class HistoryPlacesViewHolder(private val binding: ItemSearchMapboxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(place: HistoryPlaceDisplayModel) {
            binding.imgPlace.setImageResource(place.icon)
            binding.txtPlaceName.text = place.historyRecord.name
            // Only the address is treated as nullable here; historyRecord is read directly, and a
            // missing address shows an empty string.
            binding.txtAddress.text =
                place.historyRecord.address?.formattedAddress(SearchAddress.FormatStyle.Long)
                    ?: ""
            binding.txtDistance.text = place.formattedDistance
            binding.root.setOnClickListener {
                onItemClick(place.historyRecord)
            }
            // Hidden on every bind because the shared layout includes an edit button that history
            // rows do not use.
            binding.imgEdit.visibility = View.GONE
        }
    }

    private fun onItemClick(place: HistoryRecord) {
        onTapAction(place)
    }

    private object PlaceDiffCallback : DiffUtil.ItemCallback<HistoryPlaceDisplayModel>() {
        override fun areItemsTheSame(
            oldItem: HistoryPlaceDisplayModel,
            newItem: HistoryPlaceDisplayModel
        ): Boolean {
            // Items match by ==, and areContentsTheSame below always returns false, so each
            // matched row is rebound on every submission.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HistoryPlaceDisplayModel,
            newItem: HistoryPlaceDisplayModel
        ): Boolean {
            return false
        }
    }
}
