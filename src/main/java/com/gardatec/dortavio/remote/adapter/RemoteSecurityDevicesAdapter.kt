/*
 * Shows camera devices as RecyclerView rows: each row gets an image loaded with Glide, the
 * device's name and type, and an availability label. The start, stop and continue buttons pass the
 * row's device to callbacks given by the owner, so the adapter holds no stream logic itself. The
 * devices property is a public var, and RecyclerView redraws only after the owner calls one of its
 * notify methods.
 */
package com.gardatec.dortavio.remote.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.ItemRemoteDeviceBinding
import com.gardatec.dortavio.model.DashCamera

class RemoteSecurityDevicesAdapter(
    var devices: List<DashCamera>,
    private val onClickStart: (DashCamera) -> Unit,
    private val onClickStop: (DashCamera) -> Unit,
    private val onClickContinue: (DashCamera) -> Unit,
) : RecyclerView.Adapter<RemoteSecurityDevicesAdapter.RemoteSecurityDeviceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteSecurityDeviceViewHolder {
        // The parent is passed so the row's layout params resolve, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        val binding = ItemRemoteDeviceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RemoteSecurityDeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RemoteSecurityDeviceViewHolder, position: Int) {
        holder.bind(devices[position])
    }

    override fun getItemCount(): Int  = devices.size

    /**
     * There is only one view type, so every row uses the same layout.
     */
    override fun getItemViewType(position: Int): Int = 0

    inner class RemoteSecurityDeviceViewHolder(private val binding: ItemRemoteDeviceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(device: DashCamera) {
            // If the icon URL fails to load, Glide shows the drawable for the device type instead.
            Glide.with(binding.ivCameraImage.context)
                .load(device.icon_url)
                .error(device.deviceType.drawableRes)
                .into(binding.ivCameraImage)
            binding.tvCameraName.text = device.deviceDisplayName
            binding.tvCameraType.setText(device.deviceType.nameRes)
            // isConnected() sets the label text, its colour and the start button state, so these
            // always agree.
            binding.tvCameraStatus.text = binding.root.context.getString(if (device.isConnected()) R.string.remote_available else R.string.remote_not_available)
            binding.tvCameraStatus.setTextColor(binding.root.context.getColor(
                if (device.isConnected()) R.color.system_mint_light else R.color.system_accent_red))

            // Only the start button depends on connection: when offline it is disabled and dimmed
            // to 40% opacity, while stop and continue stay clickable.
            binding.buttonStreamStart.isEnabled = device.isConnected()
            binding.buttonStreamStart.alpha = if (device.isConnected()) 1.0f else 0.4f

            // Listeners are reset on every bind, so a recycled holder always reports the device it
            // currently shows.
            binding.buttonStreamStart.setOnClickListener {
                onClickStart(device)
            }
            binding.buttonStopStream.setOnClickListener {
                onClickStop(device)
            }
            binding.buttonContinueStream.setOnClickListener {
                onClickContinue(device)
            }

        }
    }
}
