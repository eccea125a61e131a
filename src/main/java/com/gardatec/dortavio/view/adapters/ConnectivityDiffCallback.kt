/*
 * Tells a ListAdapter how to diff HotSpotConnectivityModel lists: identity is full equality, while
 * content equality compares only name and errorIcon, the two fields the row displays.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.DiffUtil

import app.model.HotSpotConnectivityModel

object ConnectivityDiffCallback : DiffUtil.ItemCallback<HotSpotConnectivityModel>() {
    override fun areItemsTheSame(oldItem: HotSpotConnectivityModel, newItem: HotSpotConnectivityModel): Boolean {
        return newItem == oldItem
    }

    override fun areContentsTheSame(oldItem: HotSpotConnectivityModel, newItem: HotSpotConnectivityModel): Boolean {
        return newItem.name == oldItem.name && newItem.errorIcon == oldItem.errorIcon
    }
}
