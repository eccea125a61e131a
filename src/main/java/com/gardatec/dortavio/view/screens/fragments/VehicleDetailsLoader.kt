/*
 * Starts two independent coroutines in the given scope. One renders each view state of
 * VehicleDetailsFragment, and the other hands each event to fragment.onEvent. Each call to load
 * starts another pair of collectors.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.View
import com.gardatec.dortavio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VehicleDetailsLoader(private val fragment: VehicleDetailsFragment) {
    fun load(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            /**
             * Collect view state flow values as they come in
             */
            fragment.viewModel.viewState.collect {
                // Each state fills all four labels, resets the button text, re-enables the layout
                // and hides the progress bar with INVISIBLE, which keeps the bar's space.
                fragment.binding.let { viewBinding ->
                    viewBinding.labelManufacturer.text = it.vehicleInfo.make
                    viewBinding.labelModel.text = it.vehicleInfo.model
                    viewBinding.labelYear.text = it.vehicleInfo.year
                    viewBinding.labelVin.text = it.vehicleInfo.vin
                    viewBinding.btnVehicleSelect.text =
                        fragment.getString(R.string.vehicle_details_button_title_select)
                    viewBinding.masterLayout.isEnabled = true
                    viewBinding.progressBar.visibility = View.INVISIBLE
                }
            }
        }
        // A separate launch is needed because collect suspends while its flow is active, so event
        // handling placed after it in the first coroutine would wait until the state flow ended.
        lifecycleScope.launch {
            /**
             * Collect event flow as they are emitted
             * Invokes the 'onEvent' method to handle a triggered event
             */
            fragment.eventFlow.collect { event ->
                fragment.onEvent(event)
            }
        }
    }
}
