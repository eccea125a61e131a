/*
 * Shows Mapbox SearchSuggestion items as rows with an icon, a name, an address and a distance, and
 * hands a tapped suggestion to onTapAction. Rows come from onCreateViewHolder and are filled by
 * PlacesViewHolder.bind. bind chooses the icon from the first category that
 * MapBoxCategories.toEnum recognises, falls back to a point icon, and formats the distance with
 * DistanceFormatter2. onItemClick asks RecyclerView to rebind all rows before it invokes the
 * callback.
 */
package com.gardatec.maps.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.data.datasource.DistanceFormatter2
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.mapbox.search.result.SearchSuggestion
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.ItemSearchMapboxBinding

internal class MapBoxSearchSuggestionsAdapter(
    private val onTapAction: (suggestion: SearchSuggestion) -> Unit
) : ListAdapter<SearchSuggestion, MapBoxSearchSuggestionsAdapter.PlacesViewHolder>(PlaceDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesViewHolder {
        return PlacesViewHolder(
            ItemSearchMapboxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlacesViewHolder, position: Int) =
        holder.bind(getItem(position))

    private fun onItemClick(place: SearchSuggestion) {
        notifyDataSetChanged()
        onTapAction.invoke(place)
    }

    inner class PlacesViewHolder(private val binding: ItemSearchMapboxBinding):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the given result to this ViewHolder.
         */
        fun bind(suggestion: SearchSuggestion) {
            val distanceMt = suggestion.distanceMeters

            //Default drawable for all. If a category matches, replace the drawable value
            var drawableId = R.drawable.ic_mapbox_search_point
            // Categories are tried in order and the first one toEnum maps sets the icon. For [x,
            // y], where only y maps, y's icon is used. A null list or no match keeps the default.
            suggestion.categories?.firstNotNullOfOrNull { MapBoxCategories.toEnum(it) }?.let { mapBoxCategory ->
                drawableId = mapBoxCategory.icon
            }

            binding.imgPlace.setImageResource(drawableId)
            binding.txtPlaceName.text = suggestion.name
            // A missing fullAddress is shown as empty text, which also clears any address left
            // from a recycled row.
            binding.txtAddress.text = suggestion.fullAddress ?: ""
            // Hidden on every bind, so rows in this list never show the edit icon.
            binding.imgEdit.visibility = View.GONE

            // Without distanceMeters the distance text is cleared. With it,
            // DistanceFormatter2 formats the value and adds units.
            val distanceText = if(distanceMt == null) {
                ""
            } else {
                with(DistanceFormatter2) { formatDistance(distanceMt).toDisplayString() }
            }

            binding.txtDistance.text = distanceText

            // The listener is reset on every bind, so a recycled row passes on the suggestion it
            // currently displays.
            binding.root.setOnClickListener {
                onItemClick(suggestion)
            }
        }
    }

    private object PlaceDiffCallback : DiffUtil.ItemCallback<SearchSuggestion>() {

        /**
         * Items match by equals on SearchSuggestion. Since contents never count as equal, matched
         * items are still rebound on every list update.
         */
        override fun areItemsTheSame(oldItem: SearchSuggestion, newItem: SearchSuggestion): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: SearchSuggestion, newItem: SearchSuggestion): Boolean =
            false //Contents are always treated as changed, so items are always rebound
    }
}
