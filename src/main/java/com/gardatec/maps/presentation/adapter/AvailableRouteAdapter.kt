package com.gardatec.maps.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.data.datasource.SpannableDistanceFormatter
import com.gardatec.maps.data.model.MapRoute
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateFormatter
import dortavio.feature.maps.databinding.LayoutNavigationRouteItemBinding

/**
 * The route list of MapBoxRouteChoiceFragment: one row per available route (last leg's summary,
 * distance, duration); the selected row shows its marker. A tap reports the route to onItemClicked.
 */
class AvailableRouteAdapter(
    private val distanceFormatter: SpannableDistanceFormatter,
    private val routeFormatter: TripProgressUpdateFormatter,
    private val onItemClicked: (MapRoute) -> Unit,
) : ListAdapter<MapRoute, AvailableRouteAdapter.RouteViewHolder>(RouteDiffCallback) {

    /** -1 means no route is selected. */
    private var selectedPosition = 0

    fun setSelectedRoute(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder =
        RouteViewHolder(
            LayoutNavigationRouteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )

    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        holder.bind(getItem(position), position == selectedPosition)
    }

    inner class RouteViewHolder(private val binding: LayoutNavigationRouteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MapRoute, selected: Boolean) {
            (item as? MapRoute.MapBox)?.route?.directionsRoute?.let { route ->
                binding.routeAddress.text = route.legs()?.lastOrNull()?.summary() ?: ""
                binding.routeDistance.text = distanceFormatter.formatDistance(route.distance())
                binding.routeDuration.text = routeFormatter.getTimeRemaining(route.duration())
            }
            binding.imgPlace.visibility = if (selected) View.VISIBLE else View.GONE
            binding.root.setOnClickListener { onItemClicked(item) }
        }
    }
}
