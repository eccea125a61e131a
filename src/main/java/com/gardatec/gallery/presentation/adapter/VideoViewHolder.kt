package com.gardatec.gallery.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.binding2.GalleryItemBinding
import com.gardatec.gallery.domain.models.GalleryFile
import app.resources3.DrawableRes2

class VideoViewHolder constructor(private val adapter: GalleryAdapter, private val binding: GalleryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds one gallery video tile: loads its thumbnail with Glide, sets the camera icon, the
     * favorite and event markers and the time label, and routes taps to the adapter's onVideoClick
     * through ActionClickListener action 1.
     */
    fun bindVideo(video: GalleryFile) {
        // Show the video thumbnail, with a placeholder while it loads
        if (video.thumbnailModel != null) {
            Glide.with(binding.root.context)
                .load(video.thumbnailModel)
                .placeholder(DrawableRes2.ic_gallery_video_preview)
                .override(200, 150)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.galleryImage)
        } else {
            Glide.with(binding.root.context)
                .load(video.tcpThumbnailPath)
                .placeholder(DrawableRes2.ic_gallery_video_preview)
                .override(200, 150)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.galleryImage)
        }
        binding.cameraIcon.setImageResource(video.iconRes)
        // Visibility is set on both branches so a recycled holder does not keep the previous
        // video's icons.
        binding.favoriteIcon.visibility = if (video.isFavorite) View.VISIBLE else View.GONE
        binding.fnolIcon.visibility = if (video.isEvent) View.VISIBLE else View.GONE
        binding.galleryImageDescription.text = video.timeFormatted
        binding.root.setOnClickListener(ActionClickListener(this.adapter, video, 1))
    }
}
