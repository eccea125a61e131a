/*
 * Matches dash camera rows by full equality and rebinds a matched row only when its connection
 * state changed.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gardatec.dortavio.model.DashCamera

object DashCamDiffCallback : DiffUtil.ItemCallback<DashCamera>() {

    override fun areItemsTheSame(oldItem: DashCamera, newItem: DashCamera): Boolean {
        return newItem == oldItem
    }

    override fun areContentsTheSame(oldItem: DashCamera, newItem: DashCamera): Boolean {
        return newItem.connectionState == oldItem.connectionState
    }
}
