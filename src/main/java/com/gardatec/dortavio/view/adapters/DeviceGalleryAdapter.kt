/*
 * Lists DashCamera entries in a ListAdapter diffed by DashCamDiffCallback and creates a
 * GalleryDeviceViewHolder for each row that holds this adapter; notifyDeviceChanged hands a camera
 * to the onClick callback given at construction.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import dortavio.feature.gallery.databinding.ItemGalleryChooseDeviceBinding
import com.gardatec.dortavio.model.DashCamera

class DeviceGalleryAdapter(
    private val onClick: (DashCamera) -> Unit
) :
    ListAdapter<DashCamera, GalleryDeviceViewHolder>(DashCamDiffCallback) {

    override fun onBindViewHolder(holder: GalleryDeviceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryDeviceViewHolder =
            GalleryDeviceViewHolder(
                    this,
                    ItemGalleryChooseDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

    /**
     * Only forwards to onClick; it does not tell the RecyclerView about any data change.
     */
    fun notifyDeviceChanged(camera: DashCamera) = onClick(camera)
}
