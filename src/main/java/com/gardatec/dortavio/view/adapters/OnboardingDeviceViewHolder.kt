/*
 * Draws one onboarding device card from a DashCamera: the model name, plus a type label and
 * picture taken from its device type. The background is the selected or the plain one, chosen by
 * equality with the adapter's selectedCamera.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.databinding.ItemOnboardingDeviceBinding
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.R

/** Class for first screen of onboarding */
class OnboardingDeviceViewHolder(
    private val onboardingDeviceAdapter: OnboardingDeviceAdapter, private val binding: ItemOnboardingDeviceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DashCamera) = with(binding) {
        itemVehicleTitleTxt.text = item.model_name
        itemVehicleDesTxt.setText(item.deviceType.nameRes)
        root.setBackgroundResource(
            if (item == onboardingDeviceAdapter.selectedCamera) R.drawable.bg_onboarding_device_selected else R.drawable.bg_onboarding_device
        )
        itemVehiclePicIv.setImageResource(item.deviceType.drawableRes)
        // A tap goes to the adapter, whose full redraw then rebinds this card with the selected
        // background.
        root.setOnClickListener {
            onboardingDeviceAdapter.selectCamera(item)
        }
    }

}
