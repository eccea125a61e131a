/*
 * Diffs Vehicle lists. Rows match by vehicle_id and are unchanged only when the objects are equal;
 * other item types fail the cast.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gardatec.dortavio.model.Vehicle

object VehicleDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as Vehicle).vehicle_id  == (newItem as Vehicle).vehicle_id

    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        (newItem as Vehicle) == (oldItem as Vehicle)
}
