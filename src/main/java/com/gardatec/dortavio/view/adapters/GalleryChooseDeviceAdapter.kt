/*
 * Shows DashCamera items as rows with an image and a model name, and passes the tapped camera to
 * the onClick callback given at construction. ListAdapter diffs each submitted list through the
 * private callback object. Each view holder loads icon_url with Glide and falls back to the device
 * type's drawable if loading fails.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gardatec.dortavio.model.DashCamera
import dortavio.feature.gallery.databinding.ItemGalleryChooseDeviceBinding

class GalleryChooseDeviceAdapter(private val onClick: (item: DashCamera) -> Unit) :
    ListAdapter<DashCamera, GalleryChooseDeviceAdapter.CameraViewHolder>(
        GalleryChooseDeviceDiffCallback
    ) {
    inner class CameraViewHolder(private val binding: ItemGalleryChooseDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(camera: DashCamera) {
            camera.run {
                binding.run {
                    Glide.with(ivDevice.context)
                        .load(icon_url)
                        .error(deviceType.drawableRes)
                        .into(ivDevice)
                    tvDeviceName.text = model_name
                    // The listener is set again on every bind, so a recycled holder reports the
                    // camera it shows now, not the one it showed before.
                    root.setOnClickListener { onClick(camera) }
                }
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemGalleryChooseDeviceBinding.inflate(layoutInflater, parent, false)
        return CameraViewHolder(binding)
    }
    
    override fun onBindViewHolder(
        holder: CameraViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }
    
    private object GalleryChooseDeviceDiffCallback : DiffUtil.ItemCallback<DashCamera>() {
        override fun areItemsTheSame(oldItem: DashCamera, newItem: DashCamera): Boolean {
            return newItem == oldItem
        }
        
        /**
         * Only connectionState is compared here; areItemsTheSame has already required the two
         * items to be equal.
         */
        override fun areContentsTheSame(oldItem: DashCamera, newItem: DashCamera): Boolean {
            return newItem.connectionState == oldItem.connectionState
        }
        
    }
    
        
}
