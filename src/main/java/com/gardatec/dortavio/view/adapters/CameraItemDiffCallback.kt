/*
 * Matches cameras by id when diffing a list, and reports unchanged content only when connection
 * state, alias and status are all equal; it compares no other fields.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gardatec.dortavio.model.DashCamera

object CameraItemDiffCallback : DiffUtil.ItemCallback<DashCamera>() {
    override fun areItemsTheSame(
        oldItem: DashCamera,
        newItem: DashCamera
    ) = newItem.id == oldItem.id

    override fun areContentsTheSame(
        oldItem: DashCamera,
        newItem: DashCamera
    ) = newItem.connectionState == oldItem.connectionState &&
            newItem.alias == oldItem.alias &&
            newItem.status == oldItem.status
}
