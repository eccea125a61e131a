/*
 * Immutable state for a gallery container screen: all and saved video groups and items, a video
 * error, a loading flag and optional resource ids for progress and error text, with the error
 * button id always set.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.gallery.domain.models.GalleryGroup
import app.state.GalleryItem

data class GalleryContainerViewState(
    val viewType: GalleryContainerViewType?,
    val allVideoGroups: List<GalleryGroup>?,
    val savedVideoGroups: List<GalleryGroup>?,
    val allItems: List<GalleryItem>?,
    val savedItems: List<GalleryItem>?,
    val videosError: String?,
    val videosLoading: Boolean,
    val progressMessageResId: Int?,
    val errorTitleResId: Int?,
    val errorMessageResId: Int?,
    val errorButtonResId: Int
)
