/*
 * Builds the one-row "create vehicle" button, doing all its setup once at creation. It prefixes
 * the localized title with "+", forwards taps to the adapter's callback and sizes the row to full
 * width.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.CreateVehicleButton
import com.gardatec.dortavio.R

class CreateVehicleViewHolder(
    private val adapter: CreateVehicleButtonAdapter,
    binding: CreateVehicleButton
) : RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding) {
            // Set the button text
            tvCreateVehicle.text = "+ ${root.context.getString(R.string.create_vehicle_title)}"

            // Create vehicle click functionality
            root.setOnClickListener {
                adapter.onClick()
            }

            // Full width, content height
            root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,  // width
                RecyclerView.LayoutParams.WRAP_CONTENT  // height
            )
        }
    }

}
