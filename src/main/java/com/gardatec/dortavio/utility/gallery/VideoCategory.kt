/*
 * Category strings sent to the camera; fetchFiles picks NORMAL, EVENT, PHOTO or FAVORITE from the
 * file type.
 */
package com.gardatec.dortavio.utility.gallery

enum class VideoCategory(val type: String) {
    VIDEO_CATEGORY_NORMAL("normal"),
    VIDEO_CATEGORY_CAM1("VideoCam1"),
    VIDEO_CATEGORY_CAM2("VideoCam2"),
    VIDEO_CATEGORY_CAM3("VideoCam3"),
    VIDEO_CATEGORY_EVENT("event"),
    VIDEO_CATEGORY_FAVORITE("Favorites"),
    VIDEO_CATEGORY_PHOTO("photo")
}
