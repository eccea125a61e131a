/*
 * Thumbnail descriptor whose url decides whether ThumbnailModelLoader handles it.
 */
package com.gardatec.gallery.presentation.utils.glide

data class ThumbnailModel(
    val name: String,
    val path: String,
    val url: String,
    val format: String
)
