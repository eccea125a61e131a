/*
 * Shows dash cameras as selectable cards, highlighting the selected one and reporting each
 * selection to the caller's listener. Both assigning devicesList and tapping a row go through
 * onItemClick. It stores the camera, asks every row to redraw so the old highlight goes away, then
 * invokes the listener.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.ItemOnboardingDeviceBinding
import com.gardatec.dortavio.model.DashCamera

class OnboardingDevicesAdapter(
    private val itemClickListener: (DashCamera) -> Unit
) : RecyclerView.Adapter<OnboardingDevicesAdapter.VehicleViewHolder>() {

    var devicesList: List<DashCamera> = listOf()
        set(value) {
            field = value
            // Assigning a list selects its first camera and fires the click listener. An empty
            // list fires nothing and clears the previous selection.
            if (value.isEmpty()) {
                selectedCamera = null
                notifyDataSetChanged()
            }
            value.firstOrNull()?.let(::onItemClick)
        }
    /**
     * Set only by onItemClick or by the empty-list branch of the devicesList setter. bind compares
     * it with ==, so the highlight follows DashCamera equality.
     */
    private var selectedCamera: DashCamera? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder = VehicleViewHolder(
        ItemOnboardingDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) = holder.bind(devicesList[position])

    override fun getItemCount(): Int = devicesList.size

    private fun onItemClick(camera: DashCamera) {
        selectedCamera = camera
        // A full refresh is needed because both the new row and the previously highlighted row
        // must rebind. The listener fires after the redraw has been requested.
        notifyDataSetChanged()
        itemClickListener.invoke(camera)
    }

    inner class VehicleViewHolder(private val binding: ItemOnboardingDeviceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(camera: DashCamera) {
            binding.apply {
                itemVehicleTitleTxt.setText(camera.model_name)
                itemVehicleDesTxt.setText(camera.deviceType.nameRes)
                root.setBackgroundResource(
                    if(camera == selectedCamera) R.drawable.bg_onboarding_device_selected
                    else R.drawable.bg_onboarding_device
                )
                itemVehiclePicIv.setImageResource(camera.deviceType.drawableRes)
                // The click handler captures the camera bound at this moment, so a recycled row
                // reports whichever camera it last showed.
                root.setOnClickListener { onItemClick(camera) }
            }
        }
    }
}
