/*
 * Matches SearchResult items by equality and reports every matched pair's contents as changed, so
 * DiffUtil rebinds each one.
 */
package com.gardatec.maps.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mapbox.search.result.SearchResult

/**
 * DiffUtil callback for SearchResult
 */
object SearchResultDiffCallback2 : DiffUtil.ItemCallback<SearchResult>() {
    override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
        return false
    }
}
