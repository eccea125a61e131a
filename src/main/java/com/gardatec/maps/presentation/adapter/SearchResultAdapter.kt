/*
 * Shows search results in rows built by `SuggestionViewHolder2`, which are diffed by
 * `SearchResultDiffCallback2`. A holder reports a tap through `handleTap`, which redraws the list
 * before passing the result on.
 */
package com.gardatec.maps.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.gardatec.gallery.data.repository.ReceiverMethodReference
import com.mapbox.search.result.SearchResult
import app.ui.binding3.SearchItemBinding

class SearchResultAdapter(onTapAction: ReceiverMethodReference) :
    ListAdapter<SearchResult, SuggestionViewHolder2>(SearchResultDiffCallback2) {
    /**
     * The constructor argument must be usable as a `(SearchResult) -> Unit`, since it is stored
     * under that function type.
     */
    private val onTapAction: (SearchResult) -> Unit = onTapAction

    override fun onBindViewHolder(holder: SuggestionViewHolder2, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestionViewHolder2 {
        val view = SearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuggestionViewHolder2(
            this,
            view
        )
    }
    fun handleTap(searchResult: SearchResult) {
        // All rows are rebound before the tap action runs.
        notifyDataSetChanged()
        onTapAction(searchResult)
    }
}
