/*
 * Renders each emitted ViewState onto the app settings fragment's views. emit toggles the
 * activity's loading overlay, pops the fragment off the back stack on error, and refreshes the
 * main settings list. Only in SELECT_VEHICLE mode does it also set up the car type, model and
 * color lists and the selected vehicle icon, with rewardsManager checks gating the color and car
 * type sections. The fragment's binding, adapters, view model and rewardsManager are all reached
 * through the fragment, so they must exist before collection starts.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.gardatec.maps.presentation.model.VehicleIcon
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.viewmodel.ViewState
import com.gardatec.dortavio.view.screens.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.utils.RewardContent

class AppSettingsStateCollector(private val fragment: AppSettingsGraphicalFragment) : FlowCollector<ViewState> {

    override suspend fun emit(state: ViewState) {
        // Update the UI elements based on the current ViewState
        (fragment.activity as? MainActivity)?.onOverlayChanged(state.isLoading)

        // After the pop, the rest of emit still runs against the same fragment's views in this
        // call.
        if (state.hasError) {
            fragment.parentFragmentManager.popBackStack()
        }

        // The main settings list is replaced on every emission, whatever the settings type.
        fragment.settingsAdapter.setItems(state.mainSettingsList)

        fragment.binding.layoutSaveVehicleIcon.isVisible =
            fragment.viewModel.appSettingsType == AppSettingsType.SELECT_VEHICLE
        // The colors layout shows only when the color reward is allowed and the type is
        // SELECT_VEHICLE, so in SELECT_VEHICLE with that reward denied it stays gone.
        fragment.binding.layoutColors.isGone =
            !(fragment.rewardsManager.contentAllowed(RewardContent.VehicleIconColors) &&
                fragment.viewModel.appSettingsType == AppSettingsType.SELECT_VEHICLE)
        if (fragment.viewModel.appSettingsType == AppSettingsType.SELECT_VEHICLE) {
            // True only when the marker icon is Car and the VehicleIcons reward is allowed; a null
            // userMarker makes it false.
            val isFemale = state.userMarker?.vehicleIcon == VehicleIcon.Car
                && fragment.rewardsManager.contentAllowed(RewardContent.VehicleIcons)
            fragment.binding.layoutSelectCarType.isGone = !isFemale
            // This list depends on the icon alone, not the reward, and is hidden when userMarker
            // is null.
            fragment.binding.recyclerCarType.isGone = state.userMarker?.vehicleIcon !=
                VehicleIcon.Car
            fragment.binding.secondHeader.textSettingHeader.text =
                fragment.getString(R.string.app_settings_select_car_model_title)
            // A null models list keeps the adapter's earlier items.
            state.vehicleModelsList?.let {
                fragment.modelsAdapter.setItems(it)
            }
            fragment.binding.recyclerColors.isVisible = true
            // The color header title is chosen by isFemale, so it follows the same icon and reward
            // check as the car type layout.
            fragment.binding.colorHeader.textSettingHeader.text =
                fragment.getString(
                    if (isFemale) {
                        R.string.app_settings_select_car_color3_title
                    } else {
                        R.string.app_settings_select_car_color2_title
                    }
                )
            fragment.colorsAdapter.apply {
                optionList = state.colorsList
                notifyDataSetChanged()
            }
            // Falls back to ic_arrow_blue when there is no userMarker.
            fragment.binding.vehicleSelectedIcon.setImageResource(
                state.userMarker?.getIconResId(fragment.requireContext())
                    ?: R.drawable.ic_arrow_blue
            )
        }
    }
}
