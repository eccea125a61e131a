/*
 * Binds one day header in the gallery list: fills the titles, the event icon and the arrow from a
 * GalleryGroup, and routes taps to the adapter's onGroupClick through ActionClickListener action
 * 0.
 */
package com.gardatec.gallery.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DayItemBinding
import app.state.GalleryGroup
import app.resources3.StringResources

class GroupViewHolder constructor(
    private val adapter: GalleryAdapter,
    private val binding: DayItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindGroup(group: GalleryGroup) {
        binding.fnolIcon.visibility = if (group.containsEvent) View.VISIBLE else View.GONE

        // For today, the first line shows a fixed title and the date moves to the second line. On
        // other days the date is the first line and the second line is cleared, so a recycled
        // holder keeps no stale date.
        if (group.isToday) {
            binding.dayTitle.text = binding.root.context.getString(StringResources.notifications_today_title)
            binding.daySecondTitle.text = group.date
        } else {
            binding.dayTitle.text = group.date
            binding.daySecondTitle.text = ""
        }
        // The arrow turns 180 degrees when the group is expanded and sits at 0 otherwise.
        binding.arrowIcon.rotation =
            (if (group.isExpanded) 180f else 0f).toFloat()
        binding.root.setOnClickListener(ActionClickListener(this.adapter, group, 0))
    }
}
