/*
 * Tells DiffUtil when two category rows match. Only the very same instance counts as the same
 * item, and contents are never reported equal, so every matched row is rebound on each submitted
 * list.
 */
package com.gardatec.maps.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.gardatec.maps.presentation.utils.MapBoxCategories

object CategoryDiffCallback : DiffUtil.ItemCallback<MapBoxCategories>() {
    override fun areItemsTheSame(
        oldItem: MapBoxCategories,
        newItem: MapBoxCategories
    ): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: MapBoxCategories,
        newItem: MapBoxCategories
    ): Boolean {
        return false
    }
}
