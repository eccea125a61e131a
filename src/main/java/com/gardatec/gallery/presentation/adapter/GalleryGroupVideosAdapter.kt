package com.gardatec.gallery.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.domain.models.GalleryGroup
import dortavio.core.ui.view.GridSpacingItemDecoration
import dortavio.feature.gallery.R
import dortavio.feature.gallery.databinding.ItemGalleryGroupBinding

class GalleryGroupVideosAdapter(
    private val onVideoClick: (GalleryFile) -> Unit
) : ListAdapter<GalleryGroup, GalleryGroupVideosAdapter.GalleryGroupViewHolder>(GalleryGroupDiffCallback) {
    companion object {
        private const val SPAN_COUNT = 3
        private const val ROTATION_DEFAULT = 0F
        private const val ROTATION_EXPANDED = -180F
        private const val ROTATION_DURATION = 200L
    }

    inner class GalleryGroupViewHolder(private val binding: ItemGalleryGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Adapter for the inner video grid, instantiated once per holder.
        private val adapter = GalleryFilesAdapter(onVideoClick)

        /**
         * This runs once per holder. The grid, its spacing decoration and its adapter survive
         * recycling, and bind refills them with submitList. Adding the decoration in bind would
         * stack the spacing on each rebind.
         */
        init {
            // Set up the inner RecyclerView's layout manager and adapter here.
            binding.rvVideos.layoutManager = GridLayoutManager(binding.root.context, SPAN_COUNT)
            binding.rvVideos.adapter = adapter
            binding.rvVideos.addItemDecoration(
                GridSpacingItemDecoration(
                    SPAN_COUNT,
                    binding.root.context.resources.getDimension(R.dimen.grid_space).toInt(),
                    false
                )
            )
            // Disable default item animator for inner RecyclerView
            binding.rvVideos.itemAnimator = null

        }

        /**
         * Each bind animates the arrow to 0 or -180 degrees over 200 ms, starting from the angle
         * the holder was left at.
         */
        fun bind(group: GalleryGroup) {
            // Set the main date header.
            binding.fnolIcon.visibility = if (group.containFnol) View.VISIBLE else View.GONE
            // A today group shows the localized today title with the date underneath; other days
            // show only the date.
            if (group.isToday) {
                binding.dayTitle.text = binding.root.context.getString(R.string.notifications_today_title)
                binding.daySecondTitle.text = group.date
            } else {
                binding.dayTitle.text = group.date
                // The second title is cleared so a recycled holder does not keep the date from an
                // earlier today group.
                binding.daySecondTitle.text = ""

            }

            // Bind the inner video list to the adapter.
            adapter.submitList(group.list)

            // Apply visibility change based on the isExpanded state.
            binding.rvVideos.visibility = if (group.isExpanded) View.VISIBLE else View.GONE

            // Set the initial rotation for the arrow.
            binding.arrowIcon.animate().rotation(if (group.isExpanded) ROTATION_EXPANDED else ROTATION_DEFAULT).setDuration(ROTATION_DURATION).start()

            // Set up a simple click listener to toggle the visibility.
            binding.root.setOnClickListener {
                // The flag is flipped on the GalleryGroup itself, so the expanded state belongs to
                // the list item rather than the holder and survives scrolling.
                group.isExpanded = !group.isExpanded
                // Notify only this item to trigger the ViewHolder to re-bind and update its state.
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GalleryGroupViewHolder {
        val binding = ItemGalleryGroupBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return GalleryGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GalleryGroupViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

// A helper class for efficient list updates using DiffUtil.
private object GalleryGroupDiffCallback : DiffUtil.ItemCallback<GalleryGroup>() {
    override fun areItemsTheSame(oldItem: GalleryGroup, newItem: GalleryGroup): Boolean {
        // Groups are matched by equals, and that comparison sees the isExpanded value as it was
        // mutated in place.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GalleryGroup, newItem: GalleryGroup): Boolean {
        // This is always false, so each submitList rebinds every group, reapplying isExpanded and
        // resubmitting its inner list.
        return false
    }
}
