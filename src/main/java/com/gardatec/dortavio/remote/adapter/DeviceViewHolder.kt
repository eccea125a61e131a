/*
 * Fills one camera row with the camera's image, name, type and connection status, and gives each
 * of the row's three buttons a click listener built from the adapter, the camera and a fixed
 * index. Rows are recycled, so binding runs again whenever a row shows another camera, and every
 * view and listener is set on each bind.
 */
package com.gardatec.dortavio.remote.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gardatec.dortavio.R

import com.gardatec.dortavio.databinding.ItemRemoteDeviceBinding

import com.gardatec.dortavio.model.DashCamera

internal class DeviceViewHolder(
    private val adapter: DeviceAdapter,
    private val binding: ItemRemoteDeviceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindDevice(device: DashCamera) {
        // If the icon URL fails to load, the image falls back to the drawable of the camera's
        // device type.
        Glide.with(binding.ivCameraImage.context)
            .load(device.iconUrl)
            .error(device.deviceType.drawableRes)
            .into(binding.ivCameraImage)
        binding.tvCameraName.setText(device.displayName)
        binding.tvCameraType.setText(device.deviceType.nameRes)

        binding.tvCameraStatus.setText(binding.root.context.getString(if (device.isConnected()) R.string.remote_available else R.string.remote_not_available))
        binding.tvCameraStatus.setTextColor(binding.root.context.getColor(if (device.isConnected()) R.color.system_mint_light else R.color.system_accent_red))
        // Only the start button depends on the connection: a disconnected camera leaves it
        // disabled at 40% opacity, while stop and continue stay clickable.
        binding.buttonStreamStart.apply {
            isEnabled = device.isConnected()
            alpha = if (device.isConnected()) 1.0f else 0.4f
        }

        // Set button click listeners
        binding.buttonStreamStart.setOnClickListener(RemoteActionClickListener(adapter, device, 0))
        binding.buttonStopStream.setOnClickListener(RemoteActionClickListener(adapter, device, 1))
        binding.buttonContinueStream.setOnClickListener(RemoteActionClickListener(adapter, device, 2))
    }
}
