/*
 * Header row that fills a localized "select vehicle" message with the adapter's current dash
 * camera name.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectVehicleHeader
import com.gardatec.dortavio.R

class SelectVehicleViewHolder(
    private val adapter: DashCameraAdapter,
    binding: SelectVehicleHeader
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set once at creation, so a later change to dashCamera does not update an existing
        // header; a null camera falls back to an empty name.
        binding.tvSelectVehicle.text =
            binding.root.context.getString(R.string.device_transfer_select_vehicle, adapter.dashCamera?.displayName ?: "")
    }
}
