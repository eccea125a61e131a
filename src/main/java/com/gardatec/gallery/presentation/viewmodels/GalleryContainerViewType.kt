/*
 * Lists the six kinds of screen the gallery container can show.
 */
package com.gardatec.gallery.presentation.viewmodels

enum class GalleryContainerViewType {
    PROGRESS,
    NO_CONNECTED_CAMERAS,
    NO_COMPATIBLE_CAMERAS,
    SHOW_VIDEOS,
    ERROR_WITH_RETRY,
    ANDROID_AUTO
}
