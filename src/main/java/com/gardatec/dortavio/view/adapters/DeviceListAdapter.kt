/*
 * Shows DashCamera entries in a RecyclerView, and the ListAdapter diffs list updates with
 * CameraDeviceDiffCallback. onCreateViewHolder picks one of two row layouts from the context's
 * troubleshoot state. It passes the click, long-click, firmware-update and tap-to-connect
 * callbacks to the holder, and onBindViewHolder hands each item to it. showDevicePopup is
 * separate: it builds a popup of per-device actions wired to the transfer, settings and delete
 * callbacks. Those callbacks are nullable, and when one is null its button only dismisses the
 * popup.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CameraRowBinding
import bindings.VerticalCameraRowBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import app.ui.binding4.DeviceActionBinding
import dortavio.core.bt.model.DeviceConnectionState
import utils.isOpenForTroubleshoot

/**
 * List adapter for vehicle camera devices.
 */
class DeviceListAdapter(
    private val isTransferAvailable: Boolean,
    private val onItemClick: (DashCamera, Int) -> Unit,
    private val onItemLongClick: (DashCamera, Int) -> Unit,
    private val onDeleteDevice: ((DashCamera) -> Unit)?,
    private val onDeviceSettings: ((DashCamera) -> Unit)?,
    private val onFwUpdate: ((DashCamera) -> Unit)?,
    private val onTapToConnect: ((DashCamera) -> Unit)?,
    private val onDeviceTransfer: ((DashCamera) -> Unit)?,
) : ListAdapter<DashCamera, RecyclerView.ViewHolder>(CameraDeviceDiffCallback) {

    /**
     * The layout is chosen when a holder is created, not on bind. Holders that already exist keep
     * their layout even if the troubleshoot state changes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CameraDeviceViewHolder(
            this,
            itemView = if (parent.context.isOpenForTroubleshoot()) {
                VerticalCameraRowBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_list_vehicle_camera_vertical, parent, false),
                ).rootView
            } else {
                CameraRowBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_list_vehicle_camera, parent, false),
                ).typedRoot
            },
            itemClick = onItemClick,
            onLongItemClick = onItemLongClick,
            onFwUpdate = onFwUpdate,
            onTapToConnect = onTapToConnect,
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CameraDeviceViewHolder instances.
        val cameraDeviceViewHolder = holder as CameraDeviceViewHolder
        val cameraDevice = getItem(position)
        cameraDeviceViewHolder.bind(cameraDevice)
    }

    fun showDevicePopup(dashCamera: DashCamera, anchorView: View) {
        val binding = DeviceActionBinding.bind(
            LayoutInflater.from(anchorView.context)
                .inflate(R.layout.popup_window_device, null, false),
        )

        // Passing true makes the popup focusable, so it takes input focus while shown.
        val popup = PopupWindow(
            binding.rootView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        )

        // Only visibility depends on isTransferAvailable. The transfer listener below is set in
        // every case.
        binding.buttonTransfer.isVisible = isTransferAvailable

        // Settings is offered only for the found, connecting and connected states. In any other
        // state the button is hidden and gets no listener.
        when (dashCamera.connectionState) {
            DeviceConnectionState.DEVICE_FOUND,
            DeviceConnectionState.CONNECTING,
            DeviceConnectionState.CONNECTED,
            -> {
                binding.buttonSettings.isVisible = true
                binding.buttonSettings.setOnClickListener {
                    onDeviceSettings?.invoke(dashCamera)
                    popup.dismiss()
                }
            }

            else -> binding.buttonSettings.isVisible = false
        }

        // Each action calls its optional callback first and then closes the popup.
        binding.buttonTransfer.setOnClickListener {
            onDeviceTransfer?.invoke(dashCamera)
            popup.dismiss()
        }
        binding.buttonDelete.setOnClickListener {
            onDeleteDevice?.invoke(dashCamera)
            popup.dismiss()
        }

        popup.elevation = 8.0f

        // Display popup window
        val displayMetrics = anchorView.context.resources.displayMetrics
        // The width is capped at the screen width minus 16dp. For example, a 1080 px screen at
        // density 2.625 gives 1080 − 42 = 1038 px at most.
        val spec = View.MeasureSpec.makeMeasureSpec(
            displayMetrics.widthPixels - (16 * displayMetrics.density).toInt(),
            View.MeasureSpec.AT_MOST,
        )
        // The content is measured before showing so the popup can take its exact size. Height is
        // left unconstrained.
        binding.rootView.measure(spec, View.MeasureSpec.UNSPECIFIED)
        popup.width = binding.rootView.measuredWidth
        popup.height = binding.rootView.measuredHeight

        // Shows the popup below the anchor view.
        popup.showAsDropDown(anchorView)
    }
}
