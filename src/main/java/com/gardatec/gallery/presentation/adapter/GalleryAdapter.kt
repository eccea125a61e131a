package com.gardatec.gallery.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DayItemBinding
import app.binding2.GalleryItemBinding
import com.gardatec.gallery.domain.models.GalleryFile
import app.state.GalleryGroup
import app.state.GalleryItem

/**
 * GalleryAdapter
 * - Adapter for a RecyclerView showing Gallery Items grouped by day.
 *   This is a ListAdapter, so it directly supports diffUtils for listening to collection changes.
 */

class GalleryAdapter(
    private val onVideoClick: (GalleryFile) -> Unit,
    private val onGroupClick: (GalleryGroup) -> Unit
) : ListAdapter<GalleryItem, RecyclerView.ViewHolder>(ItemDiffCallback) {

    companion object {
        // Item view width and height
        private const val IMAGE_WIDTH = 200
        private const val IMAGE_HEIGHT = 150

        // Arrow rotate factor
        private const val ROTATION_DEFAULT = 0f
        private const val ROTATION_EXPANDED = 180f

        // View types for the RecyclerView
        private const val TYPE_FILE = 0
        private const val TYPE_GROUP = 1
    }

    /**
     * Return a view type for the recycler view.
     */
    override fun getItemViewType(position: Int): Int {
        // Every item must be a GalleryFile or a GalleryGroup. Any other GalleryItem subtype throws
        // here, before a holder is created.
        return when (getItem(position)) {
            is GalleryFile -> TYPE_FILE
            is GalleryGroup -> TYPE_GROUP
            else -> throw IllegalStateException("Invalid type")
        }
    }

    /**
     * Bind a view to display a gallery entity item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Binding happens only when the holder and item types agree. getItemViewType and
        // onCreateViewHolder keep them paired.
        when {
            holder is VideoViewHolder && item is GalleryFile -> holder.bindVideo(item)
            holder is GroupViewHolder && item is GalleryGroup -> holder.bindGroup(item as GalleryGroup)
        }
    }

    /**
     * Inflate the file/group item.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // viewType always comes from getItemViewType, so the else branch is reached only if the
        // two sets of constants drift apart.
        return when (viewType) {
            TYPE_FILE -> {
                // attachToParent is false because RecyclerView adds the view itself.
                val binding: GalleryItemBinding = GalleryItemBinding.inflate(inflater, viewGroup, false)
                VideoViewHolder(binding)
            }
            TYPE_GROUP -> {
                val binding = DayItemBinding.inflate(inflater, viewGroup, false)
                GroupViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("Invalid type")
            }
        }
    }

    /**
     * VideoViewHolder for the recycler view showing gallery video items.
     */
    inner class VideoViewHolder(private val binding: GalleryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind the binding with a gallery video file to display.
         */
        fun bindVideo(file: GalleryFile) {
            // Display the name of the video
            binding.galleryImageDescription.text = file.name

            // Intercept click on the gallery file.
            binding.root.setOnClickListener {
                // The listener is replaced on every bind, so a recycled holder reports the file it
                // now shows.
                onVideoClick(file)
            }
        }
    }

    /**
     * GroupViewHolder for the recycler view showing gallery group day items.
     */
    inner class GroupViewHolder(private val binding: DayItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind the binding with a gallery day group to display.
         */
        fun bindGroup(group: GalleryGroup) {
            binding.dayTitle.text = group.title
            binding.daySecondTitle.text = group.dateDetail
            // Both states are set because holders are recycled. A holder that last showed an
            // expanded group must be turned back.
            binding.arrowIcon.rotation = if (group.isExpanded) ROTATION_EXPANDED else ROTATION_DEFAULT
            // Intercept click on the day group.
            binding.root.setOnClickListener {
                // The listener is replaced on every bind, so a recycled holder reports the group
                // it now shows.
                onGroupClick(group)
            }
        }
    }
}
