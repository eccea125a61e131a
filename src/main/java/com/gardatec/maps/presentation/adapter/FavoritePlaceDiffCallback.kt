/*
 * Matches favorite rows by equality of the whole display model and never reports contents as
 * equal. As a result, DiffUtil rebinds every row it matches on each submitted list.
 */
package com.gardatec.maps.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel

object FavoritePlaceDiffCallback : DiffUtil.ItemCallback<FavoritePlaceDisplayModel>() {
    override fun areItemsTheSame(
        oldItem: FavoritePlaceDisplayModel,
        newItem: FavoritePlaceDisplayModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: FavoritePlaceDisplayModel,
        newItem: FavoritePlaceDisplayModel
    ): Boolean {
        return false
    }
}
