package com.gardatec.maps.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.gardatec.maps.data.model.MapRoute

object RouteDiffCallback : DiffUtil.ItemCallback<MapRoute>() {
    override fun areItemsTheSame(oldItem: MapRoute, newItem: MapRoute): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MapRoute, newItem: MapRoute): Boolean {
        return oldItem == newItem
    }
}
