/*
 * Shows saved favourite places in a RecyclerView, turning each display model into a row with an
 * icon, name, long-form address and distance. Each row has tap and edit callbacks. ListAdapter
 * diffs every submitted list with PlaceDiffCallback. bind routes both click listeners back to the
 * constructor lambdas through the private helper methods.
 */
package com.gardatec.maps.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.result.SearchAddress
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.ItemSearchMapboxBinding

class MapBoxFavoritesPlaceAdapter(
    private val onTapAction: (FavoritePlaceDisplayModel) -> Unit,
    private val onEditAction: (FavoriteRecord) -> Unit
) : ListAdapter<FavoritePlaceDisplayModel, MapBoxFavoritesPlaceAdapter.FavoritesPlacesViewHolder>(
    PlaceDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesPlacesViewHolder {
        return FavoritesPlacesViewHolder(
            ItemSearchMapboxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FavoritesPlacesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class FavoritesPlacesViewHolder(private val binding: ItemSearchMapboxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(place: FavoritePlaceDisplayModel) {
            // The icon comes from the record's first category. A null record, an empty category
            // list or a null result from MapBoxCategories.toEnum falls back to the generic
            // favourite drawable.
            binding.imgPlace.setImageResource(
                MapBoxCategories.toEnum(place.favoriteRecord?.categories?.firstOrNull())?.icon
                    ?: R.drawable.ic_mapbox_favorite_place
            )
            binding.txtPlaceName.text = place.favoriteRecord?.name
            // A null record or a null address shows an empty string rather than null.
            binding.txtAddress.text =
                place.favoriteRecord?.address?.formattedAddress(SearchAddress.FormatStyle.Long)
                    ?: ""
            binding.txtDistance.text = place.formattedDistance

            // Listeners are set again on every bind because a recycled holder may still point at a
            // previous place.
            binding.root.setOnClickListener {
                onItemClick(place)
            }

            binding.imgEdit.setOnClickListener {
                // Edit taps are ignored when the display model has no record, since onEditAction
                // needs a non-null FavoriteRecord.
                place.favoriteRecord?.let {
                    onEditClick(it)
                }
            }
        }

    }

    private fun onItemClick(place: FavoritePlaceDisplayModel) {
        onTapAction(place)
    }

    private fun onEditClick(place: FavoriteRecord) {
        onEditAction(place)
    }

    private object PlaceDiffCallback : DiffUtil.ItemCallback<FavoritePlaceDisplayModel>() {
        override fun areItemsTheSame(
            oldItem: FavoritePlaceDisplayModel,
            newItem: FavoritePlaceDisplayModel
        ): Boolean {
            // Rows are matched across lists by ==, so whatever equality the display model defines
            // decides which rows count as the same item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FavoritePlaceDisplayModel,
            newItem: FavoritePlaceDisplayModel
        ): Boolean {
            // Returning false means every matched item is rebound whenever a new list is
            // submitted.
            return false
        }
    }
}
