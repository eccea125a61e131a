/*
 * Fills a CameraRowItem row from one DashCamera: a firmware-update marker, the name, the type, the
 * connection status text and colour, and an icon. Row taps go to the DeviceSelectAdapter's
 * onClick. The icon is loaded from iconUrl through Glide when one is present. Otherwise any Glide
 * request on the image is cleared and a drawable chosen by device type is set as the background.
 */
package com.gardatec.dortavio.view.adapters

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.CameraRowItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import dortavio.core.bt.model.DeviceType

class DeviceViewHolder(
    private val adapter: DeviceSelectAdapter,
    private val binding: CameraRowItem,
) : RecyclerView.ViewHolder(binding.rootView) {
    fun bindDevice(device: DashCamera) {
        val dev = device.dsDevice
        // The marker shows only when dsDevice exists and reports firmware updates, so a null
        // dsDevice hides it.
        binding.layoutUpdateDevice.isVisible = (dev != null) && dev.hasFwUpdates
        val context = binding.rootView.context
        with(device) {
            // Set device name
            binding.txtCameraName.text = displayName
            binding.txtCameraType.text = deviceType.getDisplayName(context)

            // The connection state supplies both the status colour and its text resource.
            this.connectionState.let {
                // Set device status
                binding.txtDeviceStatus.setTextColor(context.getColor(it.colorRes))
                binding.txtDeviceStatus.text = context.getString(it.nameRes)
            }
            // The URL image is loaded at 100 by 90 pixels with every disk cache strategy enabled.
            if (iconUrl != null) {
                Glide.with(context)
                    .load(iconUrl)
                    .apply(RequestOptions().override(100, 90))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgviewCamera)
            } else {
                // Clearing matters because rows are recycled, and a load started for an earlier
                // device could otherwise still land in this view.
                Glide.with(context).clear(binding.imgviewCamera)
                binding.imgviewCamera.background =
                    when (deviceType) {
                        // Any type other than these three falls back to ic_dash_cam.
                        DeviceType.DETECTOR ->
                            ContextCompat.getDrawable(
                                context,
                                2131231667,
                            )

                        DeviceType.COMBO ->
                            ContextCompat.getDrawable(
                                context,
                                2131231626,
                            )

                        DeviceType.CAMERA ->
                            ContextCompat.getDrawable(
                                context,
                                2131231637,
                            )

                        else -> ContextCompat.getDrawable(context, R.drawable.ic_dash_cam)
                    }
            }
        }
        // The click is forwarded to the adapter's click callback.
        binding.rootView.setOnClickListener { adapter.onClick(device) }
    }
}
