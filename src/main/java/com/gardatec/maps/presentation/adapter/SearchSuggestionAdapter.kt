/*
 * Shows search suggestions in rows built by `SuggestionViewHolder`, using
 * `SearchSuggestionDiffCallback`. Each holder calls `handleTap` on a click, which redraws every
 * row and then hands the suggestion to the callback given at construction.
 */
package com.gardatec.maps.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.mapbox.search.result.SearchSuggestion
import app.ui.binding3.SearchItemBinding

class SearchSuggestionAdapter(private val onTapAction: (SearchSuggestion) -> Unit) :
    ListAdapter<SearchSuggestion, SuggestionViewHolder>(SearchSuggestionDiffCallback) {

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestionViewHolder {
        val view = SearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return SuggestionViewHolder(
            this,
            view,
        )
    }
    fun handleTap(suggestion: SearchSuggestion) {
        notifyDataSetChanged()
        onTapAction(suggestion)
    }
}
