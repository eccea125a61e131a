/*
 * Fills a search-item row from a favorite place, using empty text or a default icon when the
 * record or its parts are null. Taps on the row and on its edit icon go to the owning adapter's
 * callbacks.
 */
package com.gardatec.maps.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import app.resources7.R
import app.ui.binding3.SearchItemBinding
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.mapbox.search.result.SearchAddress

internal class FavoritePlaceViewHolder(
    private val adapter: FavoritePlaceAdapter, private val binding: SearchItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindPlace(place: FavoritePlaceDisplayModel) {

        // The icon comes from the first category id. A null record, an empty category list or an
        // id with no matching category all give the favorite-place drawable.
        binding.imgPlace.setImageResource(
            MapBoxCategories.fromCategoryId(place.favoriteRecord?.categories?.firstOrNull())?.icon
                ?: R.drawable.ic_mapbox_favorite_place
        )
        binding.txtPlaceName.text = place.favoriteRecord?.name
        binding.txtAddress.text = place.favoriteRecord?.address?.formattedAddress(
            SearchAddress.FormatStyle.Long
        ) ?: ""
        binding.txtDistance.text = place.formattedDistance

        binding.root.setOnClickListener {
            adapter.onTapAction.invoke(place)
        }
        binding.imgEdit.setOnClickListener {
            // When the place has no record, tapping edit does nothing.
            place.favoriteRecord?.let {
                adapter.onEditAction.invoke(it)
            }
        }
    }
}
