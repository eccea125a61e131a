/*
 * Two suggestions match only when equal. Because contents never count as the same, every matched
 * suggestion is rebound on each list update.
 */
package com.gardatec.maps.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mapbox.search.result.SearchSuggestion

object SearchSuggestionDiffCallback : DiffUtil.ItemCallback<SearchSuggestion>() {
    override fun areItemsTheSame(oldItem: SearchSuggestion, newItem: SearchSuggestion): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: SearchSuggestion,
        newItem: SearchSuggestion
    ): Boolean {
        return false
    }
}
