/*
 * Shows a list of HotSpotConnectivityModel items, diffed by ConnectivityDiffCallback, each in a
 * ConnectivityStatusViewHolder built from an inflated HotspotStatusRow.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.binding.HotspotStatusRow
import app.model.HotSpotConnectivityModel

class HotspotConnectionsAdapter : ListAdapter<HotSpotConnectivityModel, ConnectivityStatusViewHolder>(ConnectivityDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectivityStatusViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // parent only supplies the layout params.
        return ConnectivityStatusViewHolder(
            this,
            HotspotStatusRow.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ConnectivityStatusViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
