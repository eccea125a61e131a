/*
 * Shows a list of dash cameras in a RecyclerView, with one row per camera, and holds the three
 * per-camera callbacks the rows trigger. Each row is a DeviceViewHolder that receives this
 * adapter, so its click listeners can reach the private callbacks through the static getters in
 * the companion object.
 */
package com.gardatec.dortavio.remote.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardatec.dortavio.databinding.ItemRemoteDeviceBinding

import com.gardatec.dortavio.model.DashCamera

/**
 * Assigning a new list to devices does not redraw the rows by itself; RecyclerView rebinds only
 * after a notify call or when an adapter is set.
 */
internal class DeviceAdapter(
    var devices: List<DashCamera>,
    private val onClickStart: (DashCamera) -> Unit,
    private val onClickStop: (DashCamera) -> Unit,
    private val onClickContinue: (DashCamera) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRemoteDeviceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeviceViewHolder(this, binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates DeviceViewHolder and getItemViewType
     * reports a single type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeviceViewHolder).bindDevice(devices[position])
    }

    override fun getItemCount(): Int = devices.size

    override fun getItemViewType(position: Int): Int = 0

    companion object {
        // The row listeners name the callbacks in this order: continue, start, stop.
        @JvmStatic
        fun getFirstClickCallback(adapter: DeviceAdapter) = adapter.onClickContinue

        @JvmStatic
        fun getSecondClickCallback(adapter: DeviceAdapter) = adapter.onClickStart

        @JvmStatic
        fun getThirdClickCallback(adapter: DeviceAdapter) = adapter.onClickStop
    }
}
