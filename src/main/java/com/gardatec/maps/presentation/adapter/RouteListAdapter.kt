/*
 * Lists route choices, diffed by `RouteDiffCallback`, and keeps the formatters and the selected
 * index that each `RouteItemViewHolder` reads while binding. Row clicks update `selectedPosition`
 * from the holder. `updateSelection` lets outside code set it.
 */
package com.gardatec.maps.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.gardatec.maps.data.datasource.SpannableDistanceFormatter
import com.mapbox.navigation.tripdata.progress.model.TripProgressUpdateFormatter
import app.ui.binding3.RouteItemBinding
import com.gardatec.maps.data.model.MapRoute

class RouteListAdapter(
    val distanceFormatter: SpannableDistanceFormatter,
    val routeFormatter: TripProgressUpdateFormatter,
    onItemClicked: (MapRoute) -> Unit
) : ListAdapter<MapRoute, RouteItemViewHolder>(RouteDiffCallback) {
    private val onItemClicked: (MapRoute) -> Unit = onItemClicked
    /**
     * Starts at 0, so the first route is highlighted until changed. Setting it to -1 removes every
     * highlight.
     */
    var selectedPosition = 0

    fun updateSelection(selectedPosition: Int){
        this.selectedPosition = selectedPosition
        // Every row is rebound, because the previously selected index is not kept and cannot be
        // refreshed on its own.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RouteItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RouteItemViewHolder {
        val view = RouteItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RouteItemViewHolder(
            this,
            view,
            onItemClicked
        )
    }
}
