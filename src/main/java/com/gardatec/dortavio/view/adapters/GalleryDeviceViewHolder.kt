/*
 * Binds one row of the device picker: it loads the camera icon, shows the model name and reports a
 * tap back to the owning adapter.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import dortavio.feature.gallery.databinding.ItemGalleryChooseDeviceBinding
import com.gardatec.dortavio.model.DashCamera
import com.bumptech.glide.Glide

class GalleryDeviceViewHolder(
    private val owner: DeviceGalleryAdapter,
    private val binding: ItemGalleryChooseDeviceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(camera: DashCamera) {
        // If the icon URL fails to load, the device type's bundled drawable is shown instead.
        Glide.with(binding.ivDevice.context).load(camera.iconUrl)
            .error(camera.deviceType.drawableRes).into(binding.ivDevice)
        binding.tvDeviceName.text = camera.model_name
        binding.root.setOnClickListener {
            owner.notifyDeviceChanged(camera)
        }
    }
}
