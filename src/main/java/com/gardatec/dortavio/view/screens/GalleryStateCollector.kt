/*
 * Applies each gallery state to the screen: the camera list goes to the adapter, and the view type
 * picks which one of three layouts is visible.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import com.gardatec.dortavio.viewmodel.GalleryChooseState
import com.gardatec.dortavio.viewmodel.GalleryChooseViewType
import kotlinx.coroutines.flow.FlowCollector

class GalleryStateCollector(private val fragment: GalleryChooseDeviceFragment) : FlowCollector<GalleryChooseState> {

    override suspend fun emit(value: GalleryChooseState) {
        // The list is submitted in every case, including the two empty view types.
        fragment.adapter.submitList(value.dashCameras)

        val viewType = value.viewType
        // The two flags test the same single viewType, so at most one of them is true.
        val isPlainCamera: Boolean = viewType == GalleryChooseViewType.NO_COMPATIBLE_CAMERAS
        val isEmptyCamera: Boolean = value.viewType == GalleryChooseViewType.NO_CONNECTED_CAMERAS

        // For example, NO_CONNECTED_CAMERAS hides the content, hides the no-compatible layout and
        // shows the no-connected layout, while any other view type shows only the content.
        fragment.binding.layoutContent.visibility = if (isEmptyCamera || isPlainCamera) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Because the flags never both hold, this reduces to isPlainCamera alone.
        fragment.binding.layoutNoCompatibleDevices.visibility = if (isPlainCamera && !isEmptyCamera) {
            View.VISIBLE
        } else {
            View.GONE
        }
        fragment.binding.layoutNoConnectedDevices.visibility = if (isEmptyCamera) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
