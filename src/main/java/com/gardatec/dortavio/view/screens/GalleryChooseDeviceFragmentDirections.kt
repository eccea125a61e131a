package com.gardatec.dortavio.view.screens

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardatec.dortavio.R

/** Navigation actions leaving the gallery device chooser. */
class GalleryChooseDeviceFragmentDirections private constructor() {
    /** Opens the gallery of one camera; the id goes under key_camera_id, where the gallery reads it. */
    private data class ActionGalleryChooseDeviceFragmentToGalleryFragment(
        val cameraId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_galleryChooseDeviceFragment_to_galleryFragment

        override val arguments: Bundle
            get() = bundleOf("key_camera_id" to cameraId)
    }

    companion object {
        fun actionGalleryChooseDeviceFragmentToGalleryFragment(cameraId: String): NavDirections =
            ActionGalleryChooseDeviceFragmentToGalleryFragment(cameraId)
    }
}
