/*
 * Supplies exactly one row: a header inflated from item_vehicle_transfer_text and wrapped in a
 * SelectVehicleViewHolder that is given this adapter. Setting dashCamera marks that row as
 * changed.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import app.binding.SelectVehicleHeader
import com.gardatec.dortavio.model.DashCamera

class DashCameraAdapter : RecyclerView.Adapter<SelectVehicleViewHolder>() {

    override fun getItemCount(): Int = 1

    // The single header row has nothing to bind
    override fun onBindViewHolder(holder: SelectVehicleViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectVehicleViewHolder {
        val binding = SelectVehicleHeader
            .bind(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vehicle_transfer_text, null, false))
        return SelectVehicleViewHolder(this, binding)
    }

    /**
     * Assigning a camera marks row 0, the only row, as changed so RecyclerView rebinds it.
     */
    var dashCamera : DashCamera? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }

}
