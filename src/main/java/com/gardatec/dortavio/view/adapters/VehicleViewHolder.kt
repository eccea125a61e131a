/*
 * Fills one vehicle card and decides whether the vehicle can be picked. A vehicle with three or
 * more dashcams is shown dimmed with a notice and ignores taps.
 */
package com.gardatec.dortavio.view.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.VehicleInfoCard
import com.gardatec.dortavio.model.Vehicle

class VehicleViewHolder(private val outer: VehicleListAdapter, private val binding: VehicleInfoCard) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(vehicle: Vehicle) {
        binding.apply {
            tvVehicleName.text = vehicle.alias
            tvVehicleDescription.visibility = if (vehicle.descriptionDisplay.isNotBlank()) View.VISIBLE else View.GONE
            tvVehicleDescription.text = vehicle.descriptionDisplay
            // With 2 dashcams, isValid is true: the notice is hidden, alpha is 1, and clicks go
            // through. With 3, the notice shows, alpha is 0.6, and clicks are dropped.
            val isValid = vehicle.dashcams  .size < 3
            tvUpTo3.visibility = if (isValid) View.GONE else View.VISIBLE
            layoutTexts.alpha = if (isValid) 1f else .6f
            // The divider is hidden only on the row whose adapter position is the last one at bind
            // time.
            divider.visibility = if (bindingAdapterPosition != outer.itemCount - 1) View.VISIBLE else View.GONE
            root.setOnClickListener {
                // The click handler checks the isValid value captured at this bind, not the
                // current dashcam count.
                if (isValid) outer.onClick(vehicle)
            }
        }
    }


}
