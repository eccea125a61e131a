/*
 * Matches search-result rows by equality of the whole display model and never reports contents as
 * equal. As a result, DiffUtil rebinds every row it matches on each submitted list.
 */
package com.gardatec.maps.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel

object SearchResultDiffCallback : DiffUtil.ItemCallback<CategoryItemPlaceDisplayModel>() {
    override fun areItemsTheSame(
        oldItem: CategoryItemPlaceDisplayModel,
        newItem: CategoryItemPlaceDisplayModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: CategoryItemPlaceDisplayModel,
        newItem: CategoryItemPlaceDisplayModel
    ): Boolean {
        return false
    }
}
