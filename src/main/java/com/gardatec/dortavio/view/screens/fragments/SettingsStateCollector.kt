/*
 * Renders each emitted SettingsNewViewState onto a SettingsFragment's binding and settings
 * adapter. When a device is available, it fills the device card: an icon loaded from a URL with
 * Glide or a drawable chosen by device type, plus the name, type and status. It also sets the
 * search box's clear icon. It then submits the visible settings list. The card, search box and
 * list are shown only when the available device's id is found among the vehicles' dashcams. A
 * status message replaces them when there are no dashcams or the matched one is not connected. The
 * activity's menu is invalidated at the end of each emission.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.SettingsNewViewState
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DeviceType

/**
 * Collects SettingsNewViewState and rebuilds UI.
 */
class SettingsStateCollector(
    private val fragment: SettingsFragment
) : FlowCollector<SettingsNewViewState> {

    /**
     * requireContext is called throughout, and it throws if the fragment is not attached to a
     * context, so this must only run while the fragment is attached.
     */
    override suspend fun emit(value: SettingsNewViewState) {
        val state = value

        val settingNewState = state.availableDevice
        if (settingNewState != null) {
            val imgviewCamera: ImageView = fragment.binding.connectedDeviceLayout.imgviewCamera
            // A URL takes precedence over the type icon. Glide scales the image to 100 by 90 and
            // caches both the source and the resized data on disk.
            if(settingNewState.iconUrl!=null){
                Glide.with(fragment.requireContext())
                    .load(settingNewState.iconUrl)
                    .apply(
                        RequestOptions().override(
                            100,
                            90
                        )
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgviewCamera)
            }else{
                // Clearing the Glide target first keeps an earlier URL load from landing on the
                // view after the fallback drawable is set.
                Glide.with(fragment.requireContext()).clear(imgviewCamera)
                // The fallback goes on the view's background, not its image content. Any device
                // type other than COMBO, CAMERA or DETECTOR gets the dash cam drawable.
                imgviewCamera.setBackground(
                    when (settingNewState.deviceType) {
                        DeviceType.COMBO -> {
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.combo_color
                            )
                        }

                        DeviceType.CAMERA -> {
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.camera_color
                            )
                        }

                        DeviceType.DETECTOR -> {
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.device_color
                            )
                        }

                        else -> {
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_dash_cam
                            )
                        }
                    }
                )
            }
            fragment.binding.connectedDeviceLayout.txtCameraName.setText(settingNewState.displayName)
            fragment.binding.connectedDeviceLayout.txtCameraType.setText(
                settingNewState.deviceType.getDisplayName(fragment.requireContext())
            )
            // The colour and the label both come from resource ids carried by the connection
            // state, so they always match.
            fragment.binding.connectedDeviceLayout.txtDeviceStatus.setTextColor(
                fragment.requireContext().getColor(settingNewState.connectionState.colorRes)
            )
            fragment.binding.connectedDeviceLayout.txtDeviceStatus.setText(
                fragment.getString(
                    settingNewState.connectionState.nameRes
                )
            )

            // The query is read from the text field itself, not from the view state.
            val queryText: String? = fragment.binding.settingsQueryText.text?.toString()
            if (queryText != null) {
                // The no-results notice needs both a typed query and an empty filtered list. For
                // example, query "xyz" with no matches shows it, but an empty query hides it even
                // if there are no rows. The list built here is built again below for the adapter.
                fragment.binding.txtSettingEmptySearch.isVisible = (queryText.isNotEmpty() && state.buildVisibleSettings(fragment.requireContext()).isEmpty())

                // The search icon always stays at the start. A non-empty query adds the close icon
                // at the end position.
                if (queryText.isNotEmpty()) {
                    fragment.binding.settingsQueryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_search
                        ),
                        null,
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_baseline_close
                        ),
                        null
                    )
                } else {
                    fragment.binding.settingsQueryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_search
                        ),
                        null,
                        null,
                        null
                    )
                }
            }
        }
        // This runs whether or not a device is available, so the adapter gets the current list on
        // every emission.
        fragment.settingAdapter.submitList(state.buildVisibleSettings(fragment.requireContext()))


        val vehicles = state.vehicles
        val availableDashCamState = state.availableDevice
        val isLoading = state.isLoading
        val isHardLoading = state.isHardLoading
        val dashCamList = vehicles.flatMap { it.dashcams }

        // When there is no available device, the compared id is null, so only a dashcam whose id
        // is also null could match.
        val matchedDashCam = dashCamList.firstOrNull { it.id == availableDashCamState?.id }

        // These are the defaults. The branches below may hide the card, search box and list again.
        fragment.binding.txtSettingNewStatus.isVisible = false
        fragment.binding.settingsQueryText.isVisible = matchedDashCam != null
        fragment.binding.connectedDeviceLayout.root.isVisible = matchedDashCam != null
        // Hard loading drives the swipe-refresh spinner, while plain loading drives the progress
        // overlay.
        fragment.binding.sweepSettingsList.isRefreshing = isHardLoading
        fragment.binding.progressbarLayout.isVisible = isLoading
        fragment.binding.recycleCamSettingsList.isVisible = matchedDashCam != null

        // With no dashcams, matchedDashCam is null, so the card and list are already hidden here;
        // this branch only adds the no-device message.
        if (vehicles.isEmpty() || dashCamList.isEmpty()) {
            fragment.binding.txtSettingNewStatus.isVisible = true
            fragment.binding.progressbarLayout.isVisible = false
            fragment.binding.txtSettingNewStatus.text = fragment.getString(R.string.settings_camera_no_device_added)
        } else if (matchedDashCam?.dsDevice != null && matchedDashCam.dsDevice?.connectionState != null && matchedDashCam.dsDevice?.connectionState != DeviceConnectionState.DISCONNECTED) {
            // do nothing
        } else {
            // This is reached when no dashcam matched, or when the matched one has no device, a
            // null connection state, or DISCONNECTED. For example, a matched dashcam with a null
            // dsDevice lands here and hides the card and list that were shown above.
            fragment.binding.txtSettingNewStatus.isVisible = true
            fragment.binding.txtSettingNewStatus.text = fragment.getString(R.string.settings_camera_not_connected)
            fragment.binding.connectedDeviceLayout.root.isVisible = false
            fragment.binding.recycleCamSettingsList.isVisible = false
            fragment.binding.settingsQueryText.isVisible = false
            fragment.binding.progressbarLayout.isVisible = false
        }

        // This runs after every emission. It does nothing when the fragment has no activity.
        fragment.activity?.invalidateMenu()
    }
}
