/*
 * Groups gallery files under one date. isExpanded is mutable state that equality ignores.
 */
package com.gardatec.gallery.domain.models

data class GalleryGroup(
    val date: String,
    val isToday: Boolean,
    val list: List<GalleryFile>
) {
    var isExpanded = false
    val containFnol
        get() = list.any { it.containFnol }
}
