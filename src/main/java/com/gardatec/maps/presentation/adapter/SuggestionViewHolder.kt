/*
 * Fills a search row from a suggestion: a category icon, the name, the address and an optional
 * distance. It hides the edit icon and sends clicks to `SearchSuggestionAdapter.handleTap`.
 */
package com.gardatec.maps.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.data.datasource.DistanceFormatter2
import com.gardatec.maps.data.datasource.DistanceFormatter2.toDisplayString
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.mapbox.search.result.SearchSuggestion
import app.ui.binding3.SearchItemBinding
import app.resources7.DrawableIds

class SuggestionViewHolder(
    private val adapter: SearchSuggestionAdapter,
    private val binding: SearchItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(suggestion: SearchSuggestion) {
        val dis: Double? = suggestion.distanceMeters
        // The first category that `MapBoxCategories.fromCategory` maps wins. The generic pin is
        // used when there are no categories or none of them map.
        binding.imgPlace.setImageResource(
            suggestion.categories
                ?.firstNotNullOfOrNull { MapBoxCategories.fromCategory(it) }?.icon
                ?: DrawableIds.ic_mapbox_search_point
        )
        binding.txtPlaceName.text = suggestion.name
        binding.txtAddress.text = suggestion.fullAddress ?: ""
        // Suggestion rows never offer editing.
        binding.imgEdit.visibility = View.GONE
        // The distance is blank when the suggestion carries no distance in metres.
        binding.txtDistance.text =
            dis?.let {
                DistanceFormatter2.formatDistance(dis)
                    .toDisplayString()
            } ?: ""
        binding.root.setOnClickListener {
            adapter.handleTap(suggestion)
        }
    }
}
