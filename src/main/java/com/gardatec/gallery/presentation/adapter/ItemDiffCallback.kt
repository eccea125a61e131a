package com.gardatec.gallery.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import app.state.GalleryItem

/**
 * Tells DiffUtil how gallery items compare: identity uses equals, and contents are always reported
 * as changed, so every item judged the same is still rebound.
 */
object ItemDiffCallback : DiffUtil.ItemCallback<GalleryItem>() {
    override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
        return false
    }
}
