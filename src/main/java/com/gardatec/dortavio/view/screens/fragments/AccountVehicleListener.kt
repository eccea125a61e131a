/*
 * Routes taps from the account's vehicle and camera list to the host fragment's screens, dialogs
 * and view model. Navigation builds a new fragment that carries the vehicle or camera in its
 * arguments and passes it to the host's replaceFragment. Dialogs are shown on a fragment manager
 * instead. Vehicle actions first send OnVehicleEdit to the host's view model, so the view model
 * has the vehicle before the details screen or onboarding starts.
 */
package com.gardatec.dortavio.view.screens.fragments

import app.firmware.update.OnFwUpdate
import app.firmware.update.OnVehicleEdit
import android.os.Bundle
import androidx.core.os.bundleOf
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingNotPossibleFragment
import com.gardatec.dortavio.view.adapters.VehicleListClickListener
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.model.DashCamera

class AccountVehicleListener(private val fragment: AccountVehicleFragment) :
    VehicleListClickListener {

    override fun openVehicleDetails(vehicle: Vehicle) {
        fragment.viewModel.onEvent(OnVehicleEdit(vehicle))
        // The details screen must read the vehicle as a Parcelable under this same key.
        val bundle = Bundle().apply { putParcelable("VEHICLE_DATA", vehicle) }
        // This local name hides the property, so the next line needs this.fragment to reach the
        // host.
        val fragment = VehicleDetailsFragment().apply { arguments = bundle }
        this.fragment.replaceFragment(fragment, null)
    }

    override fun openDashCameraInfo(dashCamera: DashCamera) {
        // Camera info and camera settings both open SettingsFragment with the camera under
        // "key_dash_camera", but they build the bundle with different calls.
        val bundle = Bundle().apply { putSerializable("key_dash_camera", dashCamera) }
        val fragment = SettingsFragment().apply { arguments = bundle }
        this.fragment.replaceFragment(fragment, null)
    }

    override fun dispatchDashCameraSelected(dashCamera: DashCamera) {
        fragment.viewModel.onEvent(OnFwUpdate(dashCamera))
    }

    override fun openDashCameraSettings(dashCamera: DashCamera) {
        val bundle = bundleOf("key_dash_camera" to dashCamera)
        val fragment = SettingsFragment().apply { arguments = bundle }
        this.fragment.replaceFragment(fragment, null)
    }

    /**
     * The device popup's delete: its confirmation, for this camera.
     */
    override fun dispatchDashCameraChecked(dashCamera: DashCamera) {
        this.fragment.replaceFragment(DeleteDeviceConfirmationFragment().apply { arguments = bundleOf("key_dash_camera" to dashCamera) }, null)
    }

    // A device's row opens nothing here; its popup holds the device's actions.
    override fun dispatchDashCameraVehicleClicked(dashCamera: DashCamera) {}

    override fun showDashCameraDialog(dashCamera: DashCamera) {
        val fragment = DeviceTransferFragment().apply {
            arguments = bundleOf("key_dash_camera" to dashCamera)
        }
        // The child fragment manager ties this dialog to the host fragment, while the not-possible
        // dialog below uses the parent manager.
        fragment.show(this.fragment.childFragmentManager, null)
    }

    override fun showNotPossibleDialog(dashCamera: DashCamera) {
        // Only a stolen camera shows anything; for any other camera the call does nothing.
        if (dashCamera.isStolen()) {
            val stolenDialog = OnboardingNotPossibleFragment.getInstance(
                deviceIconUrl = dashCamera.iconUrl,
                type = OnboardingNotPossibleFragment.Type.CONNECTION,
            )
            stolenDialog.show(fragment.parentFragmentManager, null)
        }
    }

    /**
     * The number passed to onboarding is the vehicle's current camera count plus one, so a vehicle
     * with 2 cameras starts onboarding with 3. If the host is not in MainActivity, the event is
     * still sent but onboarding is skipped.
     */
    override fun notifyVehicleChanged(vehicle: Vehicle) {
        fragment.viewModel.onEvent(OnVehicleEdit(vehicle))
        (fragment.activity as? MainActivity)?.launchOnboarding(
            vehicle.dashcams.size + 1,
            vehicle.reg_no,
        )
    }
}
