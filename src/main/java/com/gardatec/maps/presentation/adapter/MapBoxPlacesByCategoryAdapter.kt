/*
 * Lists places found for a category in a RecyclerView. Each row fills the shared search layout
 * with the model's icon and the item's name, formatted address and distance. A tap passes the
 * whole display model to onTapAction. The layout's edit button is hidden, and submitted lists are
 * diffed with PlaceDiffCallback.
 */
package com.gardatec.maps.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import dortavio.feature.maps.databinding.ItemSearchMapboxBinding

class MapBoxPlacesByCategoryAdapter(
    private val onTapAction: (CategoryItemPlaceDisplayModel) -> Unit
) : ListAdapter<CategoryItemPlaceDisplayModel, MapBoxPlacesByCategoryAdapter.PlacesViewHolder>(
    PlaceDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesViewHolder {
        return PlacesViewHolder(
            ItemSearchMapboxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlacesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PlacesViewHolder(private val binding: ItemSearchMapboxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(place: CategoryItemPlaceDisplayModel) {
            binding.imgPlace.setImageResource(place.icon)
            binding.txtPlaceName.text = place.item.name
            // The item and its address are read with no null checks, and formattedAddress is shown
            // as given, with no long-form formatting step.
            binding.txtAddress.text = place.item.address.formattedAddress
            binding.txtDistance.text = place.formattedDistance
            // The listener is reassigned on each bind so a recycled row reports the place it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick(place)
            }
            // Set to GONE on every bind because this list offers no edit action.
            binding.imgEdit.visibility = View.GONE
        }
    }

    private fun onItemClick(place: CategoryItemPlaceDisplayModel) {
        onTapAction(place)
    }

    private object PlaceDiffCallback : DiffUtil.ItemCallback<CategoryItemPlaceDisplayModel>() {
        override fun areItemsTheSame(
            oldItem: CategoryItemPlaceDisplayModel,
            newItem: CategoryItemPlaceDisplayModel
        ): Boolean {
            // Rows match by ==, while areContentsTheSame always returns false, so every matched
            // row is rebound when a new list arrives.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CategoryItemPlaceDisplayModel,
            newItem: CategoryItemPlaceDisplayModel
        ): Boolean {
            return false
        }
    }
}
