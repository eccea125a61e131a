/*
 * Lists vehicles using a ListAdapter whose item type is Any, so diffing and submission happen in
 * the base class. Every row is a VehicleViewHolder, which calls onClick only for vehicles it
 * accepts.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.VehicleInfoCard
import com.gardatec.dortavio.model.Vehicle

class VehicleListAdapter(val  onClick: (Vehicle) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(VehicleDiffCallback){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VehicleInfoCard.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items must be Vehicle instances; any other type fails the cast at bind time.
        val current = getItem(position)
        (holder as VehicleViewHolder).bind(current as Vehicle)
    }

    companion object{
        private const val MAX_DEVICES_COUNT = 3
    }
}
