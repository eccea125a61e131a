/*
 * File categories with their icon drawables; EVENT, FAVORITE and NORMAL carry 0, which is not a
 * valid resource id.
 */
package com.gardatec.gallery.domain.models

import androidx.annotation.DrawableRes
import app.resources3.DrawableRes2

enum class GalleryFileType(@DrawableRes val iconRes: Int) {
    EVENT(0),
    FAVORITE(0),
    PHOTO(DrawableRes2.ic_gallery_photo),
    FRONT(DrawableRes2.ic_gallery_video_front),
    REAR(DrawableRes2.ic_gallery_video_rear),
    NORMAL(0),
    TIMELAPSE(DrawableRes2.ic_gallery_timelapse),
}
