/*
 * The view kinds DashCamListCollector chooses between: the camera list or one of two empty cases.
 */
package com.gardatec.dortavio.viewmodel

enum class GalleryChooseViewType {
    DEVICE_LIST, NO_CONNECTED_CAMERAS, NO_COMPATIBLE_CAMERAS
}
