/*
 * Binds one DashCamera to a device-list row and chooses one of three layouts by comparing the
 * item's position with AppConstants values: an add-device placeholder, an add-detector
 * placeholder, or a real device. For a real device it sets the name and a status line that depends
 * on whether the camera is stolen. It also sets the firmware-update button, the type label and an
 * icon, which Glide loads from iconUrl or which is picked from the device type. Taps go through
 * companion helpers to the callbacks passed to the constructor, and the menu button asks the
 * owning DeviceListAdapter to show its popup. Because rows are recycled, the real-device path
 * restores the name color and status visibility that the placeholder paths change.
 */
package com.gardatec.dortavio.view.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.AppConstants
import com.google.android.material.button.MaterialButton
import com.gardatec.dortavio.model.DashCamera
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DeviceType

/**
 * onFwUpdate and onTapToConnect are optional, and when they are null the matching taps do nothing.
 */
class CameraDeviceViewHolder(
    private val deviceListAdapter: DeviceListAdapter,
    itemView: ConstraintLayout,
    private val itemClick: (camera: DashCamera, position: Int) -> Unit,
    private val onLongItemClick: (cameraDevice: DashCamera, position: Int) -> Unit,
    private var onFwUpdate: ((camera: DashCamera) -> Unit)? = null,
    private var onTapToConnect: ((dashCamera: DashCamera) -> Unit)? = null,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Every view must exist in the row layout, because the !! makes construction fail if any id is
     * missing.
     */
    private val txtCameraName: TextView = itemView.findViewById(R.id.txt_camera_name)!!
    private val imgviewCamera: ImageView = itemView.findViewById(R.id.imgview_camera)!!
    private val txtDeviceStatus: TextView = itemView.findViewById(R.id.txt_device_status)!!
    private val txtCameraStatus: TextView = itemView.findViewById(R.id.txt_camera_status)!!
    private val btnOTAUpdate: MaterialButton = itemView.findViewById(R.id.btnOTAUpdate)!!
    private val buttonMore: ImageView = itemView.findViewById(R.id.buttonMore)!!
    private val deviceStatusLayout: View = itemView.findViewById(R.id.device_status_layout)!!
    /**
     * Read once from the layout so that real-device rows can undo the accent color that the
     * add-device placeholder applies.
     */
    private val defaultNameColors = txtCameraName.textColors


    fun bind(
        item: DashCamera,
    ) {

        // The listener captures this bind's item, so each rebind replaces it with the current one.
        itemView.setOnClickListener {
            invokeItemClick(this@CameraDeviceViewHolder, item)
        }

        // Returning true marks the long press as consumed, so a long press does not also fire the
        // click listener.
        itemView.setOnLongClickListener {
            true
        }

        // In the add-device placeholder, the position matches the new-camera marker, so the row
        // shows an add prompt in the accent color and returns before any device fields are read.
        if (item.position == AppConstants.getNewCamera()) {
            txtCameraName.text = itemView.context.getString(R.string.devices_add_device_title)
            txtCameraName.setTextColor(itemView.context.getColor(R.color.accent_light_default))
            // Clearing the Glide target first stops an earlier load into this recycled ImageView
            // from landing over the placeholder icon.
            Glide.with(itemView.context).clear(imgviewCamera)
            imgviewCamera.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_add_device)
            deviceStatusLayout.visibility = View.GONE // Hide status if not camera / detector
            return
        }

        // The add-detector placeholder sets its text and icon and returns early, in the same way
        // as the add-device case.
        if (item.position == AppConstants.getNewDetector()) {
            txtCameraName.text = itemView.context.getString(R.string.add_detector)
            Glide.with(itemView.context).clear(imgviewCamera)
            imgviewCamera.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_add_device)
            deviceStatusLayout.visibility = View.GONE // Hide status if not camera / detector
            return
        }

        deviceStatusLayout.visibility = View.VISIBLE // Show if camera or detector
        txtCameraName.text = item.displayName
        txtCameraName.setTextColor(defaultNameColors)
        // A stolen device shows a tap prompt instead of its connection state, hides the update and
        // menu buttons, and makes the status text call onTapToConnect.
        if (item.isStolen()) {
            txtDeviceStatus.setTextColor(itemView.context.getColor(R.color.accent_light_default))
            txtDeviceStatus.text =
                itemView.context.getString(R.string.devices_tap_to_attempt_connection)
            btnOTAUpdate.visibility = View.GONE
            buttonMore.visibility = View.GONE
            txtDeviceStatus.setOnClickListener {
                invokeTapToConnect(this@CameraDeviceViewHolder, item)
            }
        } else {
            // The connection state supplies both the color and the label resource for the status
            // text.
            val connectionState = item.connectionState
            txtDeviceStatus.setTextColor(itemView.context.getColor(connectionState.colorRes))
            txtDeviceStatus.text = itemView.context.getString(connectionState.nameRes)
            // The update button shows only when dsDevice exists, reports hasFwUpdates, and the
            // device is CONNECTED, so a null dsDevice keeps it hidden.
            btnOTAUpdate.visibility = if (item.dsDevice?.hasFwUpdates
                == true && connectionState == DeviceConnectionState.CONNECTED
            )
                View.VISIBLE else View.GONE
            buttonMore.visibility = View.VISIBLE
            // The empty listener replaces any tap-to-connect handler that a recycled stolen row
            // left on this view.
            txtDeviceStatus.setOnClickListener {
                // NO-OP
            }
        }

        txtCameraStatus.text = item.deviceType.getDisplayName(itemView.context)

        // A remote icon is fetched at 100 by 90 and cached on disk in both its original and
        // resized forms. Otherwise a built-in drawable that matches the device type is used.
        if (item.iconUrl != null) {
            Glide.with(itemView.context)
                .load(item.iconUrl)
                .apply(RequestOptions().override(100, 90))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgviewCamera)
        } else {
            Glide.with(itemView.context).clear(imgviewCamera)
            // Any type other than DETECTOR, CAMERA or COMBO falls back to the generic dash cam
            // drawable.
            imgviewCamera.background = when (item.deviceType) {
                DeviceType.DETECTOR -> ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_home_gps
                )

                DeviceType.CAMERA -> ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_home_dashcam
                )

                DeviceType.COMBO -> ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_home_multi_cam
                )

                else -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_dash_cam)
            }
        }
        buttonMore.setOnClickListener {
            showItemMenu(
                adapter = deviceListAdapter,
                camera = item,
                holder = this@CameraDeviceViewHolder
            )
        }
        btnOTAUpdate.setOnClickListener {
            invokeFwUpdate(this@CameraDeviceViewHolder, item)
        }
    }

    /**
     * The helpers take the holder explicitly and read its private callbacks, which keeps the tap
     * handling out of the listener lambdas.
     */
    companion object {

        const val INITIAL_POSITION = 0

        private fun invokeItemClick(
            holder: CameraDeviceViewHolder,
            camera: DashCamera,
        ) {
            // absoluteAdapterPosition is read when the tap happens, not at bind time, so the index
            // reflects later moves. It is NO_POSITION (-1) if the row is being removed.
            holder.itemClick(camera, holder.absoluteAdapterPosition)
        }

        private fun invokeTapToConnect(holder: CameraDeviceViewHolder, camera: DashCamera) {
            holder.onTapToConnect?.invoke(camera)
        }

        private fun showItemMenu(
            adapter: DeviceListAdapter, camera: DashCamera, holder: CameraDeviceViewHolder
        ) {
            adapter.showDevicePopup(camera, holder.buttonMore)
        }

        private fun invokeFwUpdate(holder: CameraDeviceViewHolder, camera: DashCamera) {
            holder.onFwUpdate?.invoke(camera)
        }

    }

}
