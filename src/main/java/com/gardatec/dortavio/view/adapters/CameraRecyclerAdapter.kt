/*
 * Lists paired devices in a RecyclerView, where each row is either an add-a-camera or
 * add-a-detector prompt, or a real device with its name, type, icon, connection status and action
 * buttons. Rows come from lists submitted to this ListAdapter and are diffed by
 * DashCameraDiffCallback. onCreateViewHolder gives each CameraViewHolder every callback from the
 * constructor, and onBindViewHolder passes the item at a position to bind. Which buttons appear
 * depends on the ScreenType fixed at construction and on each device's connection state. Taps on
 * those buttons reach the matching optional callback with the bound camera.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.ItemListVehicleCameraBinding
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.utility.Constants
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DeviceType

class CameraRecyclerAdapter(
    private var screenType: ScreenType,
    private var onItemClick: (DashCamera, Int) -> Unit,
    private var onItemLongClick: (DashCamera, Int) -> Unit,
    private var onDeleteDevice: ((DashCamera) -> Unit)? = null,
    private var onDeviceSettings: ((DashCamera) -> Unit)? = null,
    private var onFwUpdate: ((DashCamera) -> Unit)? = null,
    private var onTapToConnect: ((DashCamera) -> Unit)? = null
) : ListAdapter<DashCamera, CameraRecyclerAdapter.CameraViewHolder>(DashCameraDiffCallback) {

    /**
     * Chooses the buttons bind shows for a device that is not stolen: SETTINGS hides both the
     * settings and delete icons, and DEVICES shows them according to the connection state.
     */
    enum class ScreenType {
        DEVICES,
        SETTINGS
    }

    /**
     * Holds one row's view binding and the callbacks. bind sets its listeners again on every call,
     * and each listener captures the camera passed to that call.
     */
    inner class CameraViewHolder(
        private val binding: ItemListVehicleCameraBinding,
        private val itemClick: (DashCamera, Int) -> Unit,
        private val onLongItemClick: (DashCamera, Int) -> Unit,
        private var onDeleteDevice: ((DashCamera) -> Unit)?,
        private var onDeviceSettings: ((DashCamera) -> Unit)?,
        private var onFwUpdate: ((DashCamera) -> Unit)?,
        private var onTapToConnect: ((DashCamera) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(camera: DashCamera) {
            itemView.setOnClickListener {
                // absoluteAdapterPosition is read when the tap happens, not when the row is bound,
                // so moves since binding are reflected. It can be RecyclerView.NO_POSITION while
                // the row is being removed.
                itemClick.invoke(camera, this.absoluteAdapterPosition)
            }
            itemView.setOnLongClickListener {
                // Returning false leaves the long press unconsumed.
                return@setOnLongClickListener false
            }
            // camera.position doubles as a row kind: NEW_CAMERA and NEW_DETECTOR mark add-device
            // placeholders, and any other value is a real device.
            when (camera.position) {
                Constants.NEW_CAMERA -> {
                    binding.txtCameraName.text = itemView.context.getString(R.string.devices_add_device_title)
                    binding.txtCameraName.setTextColor(itemView.context.getColor(R.color.accent_light_default))
                    binding.imgviewCamera.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_add_device)
                }

                Constants.NEW_DETECTOR -> {
                    binding.txtCameraName.text = itemView.context.getString(R.string.add_detector)
                    binding.imgviewCamera.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_add_device)
                }

                else -> {
                    binding.txtCameraName.text = camera.deviceDisplayName
                    if (!camera.isStolen()) {
                        // The status text and its colour come from the state's own resources. The
                        // OTA button needs both a pending firmware update and a CONNECTED state,
                        // and a null dsDevice counts as no update.
                        val connectionState = camera.connectionState
                        binding.txtDeviceStatus.setTextColor(itemView.context.getColor(connectionState.colorRes))
                        binding.txtDeviceStatus.text = itemView.context.getString(connectionState.nameRes)
                        binding.btnOTAUpdate.isVisible = (camera.dsDevice?.hasFwUpdates ?: false) &&
                                (connectionState == DeviceConnectionState.CONNECTED)
                        when (screenType) {
                            ScreenType.SETTINGS -> {
                                binding.imgviewSettings.isVisible = false
                                binding.imgviewDelete.isVisible = false
                            }

                            ScreenType.DEVICES -> {
                                binding.imgviewSettings.isVisible = connectionState == DeviceConnectionState.CONNECTED
                                // Delete is hidden only while the device is DISCONNECTED or
                                // DISCONNECTING.
                                binding.imgviewDelete.isVisible = connectionState != DeviceConnectionState.DISCONNECTED &&
                                        connectionState != DeviceConnectionState.DISCONNECTING
                            }

                            else -> {}
                        }
                        binding.txtDeviceStatus.setOnClickListener {
                            // Status text takes the tap so it does not reach the item
                        }
                    } else {
                        // A stolen device shows a tap-to-attempt-connection prompt instead of its
                        // state. OTA and settings are hidden and delete is always shown. Tapping
                        // the status text calls onTapToConnect.
                        binding.txtDeviceStatus.setTextColor(itemView.context.getColor(R.color.accent_light_default))
                        binding.txtDeviceStatus.text = itemView.context.getString(R.string.devices_tap_to_attempt_connection)
                        binding.btnOTAUpdate.isVisible = false
                        binding.imgviewSettings.isVisible = false
                        binding.imgviewDelete.isVisible = true
                        binding.txtDeviceStatus.setOnClickListener {
                            onTapToConnect?.invoke(camera)
                        }
                    }
                    binding.txtCameraStatus.text = camera.deviceType.getDisplayName(itemView.context)
                    // A remote icon is loaded by Glide at 100x90, with both source and transformed
                    // images cached on disk. Without a URL, a built-in drawable is picked by
                    // device type, and ic_dash_cam covers any other type.
                    if (camera.icon_url != null) {
                        Glide.with(itemView.context).load(camera.icon_url)
                            .apply(RequestOptions().override(100, 90))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.imgviewCamera)
                    } else {
                        binding.imgviewCamera.background = when(camera.deviceType) {
                            DeviceType.DETECTOR -> ContextCompat.getDrawable(itemView.context,R.drawable.ic_detector_device)
                            DeviceType.CAMERA -> ContextCompat.getDrawable(itemView.context,R.drawable.ic_dashcam_device)
                            DeviceType.COMBO -> ContextCompat.getDrawable(itemView.context,R.drawable.ic_combo_device)
                            else -> ContextCompat.getDrawable(itemView.context,R.drawable.ic_dash_cam)
                        }
                    }
                    // Each listener calls an optional callback, so a callback left null at
                    // construction makes that tap do nothing.
                    binding.imgviewDelete.setOnClickListener {
                        onDeleteDevice?.invoke(camera)
                    }
                    binding.imgviewSettings.setOnClickListener {
                        onDeviceSettings?.invoke(camera)
                    }
                    binding.btnOTAUpdate.setOnClickListener {
                        onFwUpdate?.invoke(camera)
                    }
                }
            }

        }
    }

    // Items are identified by serial number
    private object DashCameraDiffCallback : DiffUtil.ItemCallback<DashCamera>() {
        /**
         * Rows with an equal serialNo count as the same item, so DiffUtil updates them in place
         * instead of removing and inserting them.
         */
        override fun areItemsTheSame(oldItem: DashCamera, newItem: DashCamera): Boolean {
            return newItem.serialNo == oldItem.serialNo
        }

        /**
         * Returns true only when connectionState, alias and status all three differ between old
         * and new. A false result makes DiffUtil rebind the row with the new item.
         */
        override fun areContentsTheSame(oldItem: DashCamera, newItem: DashCamera): Boolean {
            return newItem.connectionState != oldItem.connectionState && newItem.alias != oldItem.alias &&
                    newItem.status != oldItem.status
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params are resolved against it.
        val layoutViewBinding = ItemListVehicleCameraBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return CameraViewHolder(layoutViewBinding, onItemClick, onItemLongClick, onDeleteDevice, onDeviceSettings, onFwUpdate, onTapToConnect)
    }

    override fun onBindViewHolder(holder: CameraViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        val camera: DashCamera = getItem(position)
        holder.bind(camera)
    }
}
