/*
 * Shows gallery files in a RecyclerView through ListAdapter, which diffs each submitted list with
 * GalleryVideoDiffCallback. Each bound item loads a thumbnail with Glide and shows or hides the
 * favorite and fnol icons. It also shows the formatted time and passes its file to onVideoClick
 * when tapped.
 */
package com.gardatec.gallery.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gardatec.gallery.domain.models.GalleryFile
import dortavio.feature.gallery.R
import dortavio.feature.gallery.databinding.ItemGalleryVideoBinding

class GalleryFilesAdapter(
    private val onVideoClick: (GalleryFile) -> Unit
) : ListAdapter<GalleryFile, GalleryFilesAdapter.GalleryViewHolder>(GalleryVideoDiffCallback) {
    companion object {
        /**
         * Target size in pixels passed to Glide's override for every thumbnail.
         */
        private const val IMAGE_WIDTH = 200
        private const val IMAGE_HEIGHT = 150
    }

    inner class GalleryViewHolder(private val binding: ItemGalleryVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(video: GalleryFile) {
            // Use Glide to load the video thumbnail image, falling back to the TCP thumbnail path.
            if(video.thumbnailModel!= null){
                // Thumbnails are decoded at 200 x 150 through override, and DiskCacheStrategy.ALL
                // keeps both the source and the decoded result on disk.
                Glide.with(binding.root.context)
                    .load(video.thumbnailModel )
                    .placeholder(R.drawable.ic_gallery_video_preview)
                    .override(IMAGE_WIDTH, IMAGE_HEIGHT)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.galleryImage)
            }else{
                // Reached only when thumbnailModel is null, so tcpThumbnailPath is the
                // second-choice image source.
                Glide.with(binding.root.context)
                    .load(video.tcpThumbnailPath)
                    .placeholder(R.drawable.ic_gallery_video_preview)
                    .override(IMAGE_WIDTH, IMAGE_HEIGHT)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.galleryImage)
            }


            // Set the icons based on the data model.
            binding.cameraIcon.setImageResource(video.getCameraIconRes)
            // GONE rather than INVISIBLE, so hidden icons take no layout space.
            binding.favoriteIcon.visibility = if (video.isFavorite) View.VISIBLE else View.GONE
            binding.fnolIcon.visibility = if (video.containFnol) View.VISIBLE else View.GONE
            binding.galleryImageDescription.text = video.timeFormatted
            // Set up a click listener on the entire item view.
            binding.root.setOnClickListener {
                // The click hands back the file captured at bind time, and a rebind with another
                // file replaces this listener.
                onVideoClick(video)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = ItemGalleryVideoBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return GalleryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

// A helper class for efficient list updates using DiffUtil.
private object GalleryVideoDiffCallback : DiffUtil.ItemCallback<GalleryFile>() {
    override fun areItemsTheSame(oldItem: GalleryFile, newItem: GalleryFile): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GalleryFile, newItem: GalleryFile): Boolean {
        // Returning false makes DiffUtil treat every matched item as changed, so each submitList
        // rebinds every file still in the list.
        return false
    }
}
