/*
 * Renders each AboutDeviceViewModel state onto AboutDeviceFragment's binding, setting the three
 * text fields on every emission, even while loading.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.View
import com.gardatec.dortavio.viewmodel.AboutDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(private val fragment: AboutDeviceFragment) : FlowCollector<AboutDeviceViewModel.ViewState> {
    override suspend fun emit(value: AboutDeviceViewModel.ViewState) {
        // The card and the progress layout test the same flag in opposite ways, so exactly one of
        // them is visible.
        fragment.binding.cardView.visibility = if (!value.isLoading) View.VISIBLE else View.GONE
        fragment.binding.progrssBarLayout.visibility = if (value.isLoading) View.VISIBLE else View.GONE
        fragment.binding.txtDeviceName.text = value.deviceName
        fragment.binding.txtSerialNumber.text = value.serialNumber
        fragment.binding.txtFirmwareVersion.text = value.firmwareVersion
    }
}
