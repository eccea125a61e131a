/*
 * Shows Mapbox SearchResult items as rows with an icon, a name, an address and a formatted
 * distance, and hands a tapped result to onTapAction. onCreateViewHolder inflates the rows and
 * PlacesViewHolder.bind fills them. bind takes the icon from the first result category that
 * MapBoxCategories.toEnum recognises and formats the distance with DistanceFormatter2. A tap goes
 * through onItemClick, which asks RecyclerView to rebind all rows and then invokes the callback.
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
import com.mapbox.search.result.SearchResult
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.ItemSearchMapboxBinding

internal class MapBoxSearchResultAdapter(
    private val onTapAction: (suggestion: SearchResult) -> Unit
) : ListAdapter<SearchResult, MapBoxSearchResultAdapter.PlacesViewHolder>(PlaceDiffCallback) {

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

    private fun onItemClick(place: SearchResult) {
        notifyDataSetChanged()
        onTapAction.invoke(place)
    }

    inner class PlacesViewHolder(private val binding: ItemSearchMapboxBinding):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the given result to this ViewHolder.
         */
        fun bind(suggestion: SearchResult) {
            val distanceMt = suggestion.distanceMeters

            //Default drawable for all. If a category matches, replace the drawable value
            var drawableId = R.drawable.ic_mapbox_search_point
            // firstNotNullOfOrNull takes the first category that toEnum maps. For categories [a,
            // b], where toEnum(a) is null and toEnum(b) gives an entry, the row uses b's icon.
            // Null or unmatched categories keep the default point icon.
            suggestion.categories?.firstNotNullOfOrNull { MapBoxCategories.toEnum(it) }?.let { mapBoxCategory ->
                drawableId = mapBoxCategory.icon
            }

            binding.imgPlace.setImageResource(drawableId)
            binding.txtPlaceName.text = suggestion.name
            // A null address becomes empty text, so a recycled row never keeps an earlier result's
            // address.
            binding.txtAddress.text = suggestion.fullAddress ?: ""
            // The edit icon is hidden on every bind, so it never appears in this list, even on
            // recycled rows.
            binding.imgEdit.visibility = View.GONE

            // A null distance clears the field. Otherwise the formatter output, for example for
            // 1200.0 meters, is turned into display text.
            val distanceText = if(distanceMt == null) {
                ""
            } else {
                with(DistanceFormatter2) { formatDistance(distanceMt).toDisplayString() }
            }

            binding.txtDistance.text = distanceText

            binding.root.setOnClickListener {
                onItemClick(suggestion)
            }
        }
    }

    private object PlaceDiffCallback : DiffUtil.ItemCallback<SearchResult>() {

        /**
         * Items match by equals on SearchResult. Because areContentsTheSame always returns false,
         * even a matched item is rebound.
         */
        override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean =
            false //Contents are always treated as changed, so items are always rebound
    }
}
