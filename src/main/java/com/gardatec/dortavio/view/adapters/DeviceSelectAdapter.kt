/*
 * Shows a diffed list of dash cameras using one row type. Rows are inflated from the camera row
 * binding, and each bound item is handed to DeviceViewHolder, which also receives this adapter and
 * its onClick callback.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CameraRowItem
import com.gardatec.dortavio.model.DashCamera

class DeviceSelectAdapter(
    val onClick: (DashCamera) -> Unit
    ) :
    ListAdapter<DashCamera, RecyclerView.ViewHolder>(CameraItemDiffCallback) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns DeviceViewHolder.
            val deviceHolder = holder as DeviceViewHolder
            val device = getItem(position)
            deviceHolder.bindDevice(device)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                CameraRowItem.inflate(inflater, parent, false)
            return DeviceViewHolder(this, binding)
        }
}
