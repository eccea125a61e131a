/*
 * Fills one route row from a route's first directions: the last leg's summary, the total distance
 * and the duration, using the formatters owned by `RouteListAdapter`. The row's highlight follows
 * the adapter's shared `selectedPosition`. A click reports the route, then moves that selection
 * and redraws the old and new rows.
 */
package com.gardatec.maps.presentation.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.RouteItemBinding
import app.resources7.AppColors
import app.resources7.DrawableIds
import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.data.model.MapRoute.MapBox as MapboxRoute

class RouteItemViewHolder(
    private val adapter: RouteListAdapter,
    private val binding: RouteItemBinding,
    private val onItemClicked: (MapRoute) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MapRoute){
        // Only the MapBox kind of route is handled; any other route type throws here.
        item as MapboxRoute
        // The address is blank when there are no legs or the last leg has no summary.
        binding.routeAddress.text = item.route.directionsRoute.legs()?.lastOrNull()?.summary()?:""
        binding.routeDistance.text = adapter.distanceFormatter.formatDistance(item.route.directionsRoute.distance())
        binding.routeDuration.text = adapter.routeFormatter.getTimeRemaining(item.route.directionsRoute.duration())

        binding.root.setOnClickListener {
            onItemClicked(item)
            binding.imgPlace.visibility = View.VISIBLE
            // Re-tapping the selected row only calls the callback. Tapping another row, for
            // example row 2 while 0 is selected, rebinds rows 0 and 2.
            if(adapter.selectedPosition != this@RouteItemViewHolder.absoluteAdapterPosition) {
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = this@RouteItemViewHolder.absoluteAdapterPosition
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
        }
        // Only the selected route is highlighted
        when {
            // -1 means nothing is selected, so every row is drawn plain.
            adapter.selectedPosition == -1 -> {
                binding.imgPlace.visibility = View.GONE
                binding.root.background = null
                binding.root.setBackgroundColor(binding.root.context.getColor(AppColors.background_primary))
            }
            adapter.selectedPosition == this.absoluteAdapterPosition -> {
                binding.imgPlace.visibility = View.VISIBLE
                // The shadow drawable replaces the plain colour background that the other branches
                // set.
                binding.root.background = ContextCompat.getDrawable(binding.root.context,
                    DrawableIds.bg_for_shadow)
            }
            else -> {
                binding.imgPlace.visibility = View.GONE
                binding.root.background = null
                binding.root.setBackgroundColor(binding.root.context.getColor(AppColors.background_primary))
            }
        }

    }
}
