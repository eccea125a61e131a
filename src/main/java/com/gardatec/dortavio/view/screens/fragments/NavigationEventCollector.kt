/*
 * Maps each settings event state onto the SettingsFragment. Events can replace the fragment
 * through replaceFragment, show a message through UiHelper, open the factory-reset dialog, or show
 * the save-profile dialog on the child fragment manager. Every branch that sends
 * SettingsEvent.EventRendered does so only after its UI action has been issued. The null,
 * ShowErrorToast and FactoryResetCompleted branches send nothing back to the view model.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.DialogDismissListener
import com.gardatec.dortavio.utility.UiHelper
import com.gardatec.dortavio.view.screens.SettingsOptionFragment
import com.gardatec.dortavio.view.screens.SettingsOptionMoreFragment
import com.gardatec.dortavio.view.screens.AlexaSettingsFragment
import com.gardatec.dortavio.view.screens.LockClipSettingsFragment
import com.gardatec.dortavio.view.screens.OTAUpdateFragment
import com.gardatec.dortavio.view.screens.SdCardStatusFragment
import com.gardatec.dortavio.view.screens.WatermarksFragment
import com.gardatec.dortavio.viewmodel.setting_new.DashCameraProfileEvent
import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState
import com.gardatec.dortavio.viewmodel.setting_new.OpenSaveDeviceProfile
import com.gardatec.dortavio.viewmodel.setting_new.SettingsEvent
import app.binding.TwoButtonDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each event into a screen change, message or dialog. Navigation, refresh and profile
 * branches then send EventRendered, while message and dialog branches do not.
 */
class NavigationEventCollector(private val fragment: SettingsFragment) : FlowCollector<EventsViewState?> {
    override suspend fun emit(value: EventsViewState?) {
        // Used as a statement, this needs no exhaustive coverage, so a state without a branch is
        // silently ignored.
        when (value) {
            null -> {
            }

            is EventsViewState.NavigateTo -> {
                // The device comes from the view model's current state at the moment the event
                // arrives, not from the event itself.
                val args = Bundle().apply {
                    putParcelable("key_screen_setting_data", value.params)
                    putSerializable(
                        "key_dash_camera",
                        fragment.viewModel.viewState.value.availableDevice
                    )
                }
                // RadarNetworkAlerts and SettingsOptionMore both open SettingsOptionMoreFragment.
                // Any unlisted route yields null, so the arguments step and the replacement are
                // both skipped.
                val destinationFragment = when (value.route) {
                    EventsViewState.NavigateTo.Route.Alexa -> AlexaSettingsFragment()
                    EventsViewState.NavigateTo.Route.OTAUpdate -> OTAUpdateFragment()
                    EventsViewState.NavigateTo.Route.Watermarks -> WatermarksFragment()
                    EventsViewState.NavigateTo.Route.RadarNetworkAlerts -> SettingsOptionMoreFragment()
                    EventsViewState.NavigateTo.Route.SDCardStatus -> SdCardStatusFragment()
                    EventsViewState.NavigateTo.Route.TimeZone -> TimeZoneFragment()
                    EventsViewState.NavigateTo.Route.Surveillance -> SurveillanceSettingsFragment()
                    EventsViewState.NavigateTo.Route.LockClip -> LockClipSettingsFragment()
                    EventsViewState.NavigateTo.Route.SettingsOption -> SettingsOptionFragment()
                    EventsViewState.NavigateTo.Route.SettingsOptionMore -> SettingsOptionMoreFragment()
                    else -> null
                }?.apply { arguments = args }
                // Replaced without a back-stack name, and only then is EventRendered sent.
                destinationFragment?.let { fragment.replaceFragment(it, null) }
                // This runs for unlisted routes too, so such an event is still acknowledged even
                // though no screen opens.
                fragment.viewModel.onEvent(SettingsEvent.EventRendered)
            }

            is EventsViewState.ShowErrorToast -> UiHelper.showMessage(fragment.requireActivity(), value.message)

            // A dialog with only an OK action: the bottom button of the two-button layout is given
            // no text.
            EventsViewState.FactoryResetCompleted -> TwoButtonDialog.inflate(fragment.layoutInflater).apply {
                topButton.text = fragment.getString(R.string.main_ok_button_title)
                bottomButton.text = ""
                // The builder's show() returns the dialog, so the click listener can only be wired
                // after the dialog is shown.
                val dialogX = MaterialAlertDialogBuilder(fragment.requireContext(), R.style.DSAlertDialogTheme)
                    .setTitle(fragment.requireContext().getString(R.string.alert_title_factory_reset_completed))
                    .setMessage(R.string.alert_description_factory_reset_in_progress)
                    .setView(rootView)
                    .show()
                // The top button's click goes to a DialogDismissListener that holds the shown
                // dialog. No EventRendered is sent for this event.
                topButton.setOnClickListener(DialogDismissListener(dialogX, 19))
            }

            // Unlike ShowErrorToast, this message branch also acknowledges the event afterwards.
            EventsViewState.SettingsLoaded -> {
                UiHelper.showMessage(
                    fragment.requireActivity(),
                    fragment.getString(R.string.settings_camera_settings_loaded)
                )
                fragment.viewModel.onEvent(SettingsEvent.EventRendered)
            }

            is EventsViewState.NavigateToFragment -> {
                // This is exhaustive over four routes, so unlike NavigateTo a destination always
                // exists and is always replaced.
                val destinationFragment = when (value.route) {
                    EventsViewState.NavigateToFragment.Route.AboutDevice -> AboutDeviceFragment()
                    EventsViewState.NavigateToFragment.Route.EditDevice -> EditDeviceNameFragment()
                    EventsViewState.NavigateToFragment.Route.Hotspot -> HotspotSettingsFragment()
                    EventsViewState.NavigateToFragment.Route.DeleteDevice -> DeleteDeviceConfirmationFragment()
                }.apply destination@{
                    // These screens get the device carried by the event, not the one from the view
                    // model's state.
                    arguments = Bundle().apply {
                        putSerializable("key_dash_camera", value.device)
                        // The label is needed because inside the Bundle apply block, this refers
                        // to the Bundle rather than the fragment.
                        if (this@destination is DeleteDeviceConfirmationFragment) {
                            putBoolean("key_pop_device_settings", true)
                        }

                    }
                }
                fragment.replaceFragment(destinationFragment, null)
                fragment.viewModel.onEvent(SettingsEvent.EventRendered)
            }

            is OpenSaveDeviceProfile -> {
                // The dialog goes on the child fragment manager with no tag. The acknowledgement
                // follows right after show(), whose transaction is committed asynchronously.
                val dialog = SaveDeviceProfileFragment()
                dialog.arguments = bundleOf("key_dash_camera" to value.dashCamera)
                dialog.show(fragment.childFragmentManager, null)
                fragment.viewModel.onEvent(SettingsEvent.EventRendered)
            }

            is DashCameraProfileEvent -> {
                val fragmentX = SettingsProfilesFragment()
                fragmentX.arguments = bundleOf("key_dash_camera" to value.dashCamera)
                // This is the only replacement that passes a back-stack name, taken from the new
                // fragment's getBackStackName().
                fragment.replaceFragment(fragmentX, fragmentX.getBackStackName())
                fragment.viewModel.onEvent(SettingsEvent.EventRendered)
            }
        }
    }
}
