/*
 * Binds a Mapbox navigation Maneuver into one of two list row layouts. The nearest-maneuver row
 * shows the primary text and an optional secondary line. The next-maneuver row shows the formatted
 * remaining distance and the sub text. Callers pick the holder subtype and then call onBind with
 * each item.
 */
package com.gardatec.maps.presentation.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mapbox.navigation.ui.maneuver.model.Maneuver
import dortavio.feature.maps.databinding.ItemManeuverNearestBinding
import dortavio.feature.maps.databinding.ItemManeuverNextBinding

/**
 * Sealed, so the two nested subtypes are the only holders, and a when over them needs no else
 * branch.
 */
sealed class ManeuverViewHolder(viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    abstract fun onBind(item: Maneuver)

    data class PrimaryManeuver(val binding: ItemManeuverNearestBinding) : ManeuverViewHolder (binding) {
        override fun onBind(item: Maneuver) {
            binding.streetName.text = item.primary.text
            // When secondary is null this text holds the literal "null", but the next line hides
            // the view in that case.
            binding.nextManeuverName.text = "in ${item.secondary?.text}"
            binding.nextManeuverName.isVisible = item.secondary != null
        }
    }

    data class SecondaryManeuver(val binding: ItemManeuverNextBinding) : ManeuverViewHolder(binding) {
        override fun onBind(item: Maneuver) {
            // The distance text is cleared when no remaining distance is known.
            binding.distance.text = item.stepDistance.distanceRemaining?.let {
                item.stepDistance.distanceFormatter.formatDistance(it)
            }
            binding.streetName.text = item.sub?.text
        }
    }
}
