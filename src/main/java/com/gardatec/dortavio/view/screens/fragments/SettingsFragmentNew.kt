/*
 * Shows the settings list for the currently selected device, with a search field that filters it,
 * and sends every user action to SettingsNewViewModel as a SettingsEvent. Data goes one way: taps,
 * switches, swipes and query edits become onEvent calls, and the view model answers on two flows.
 * viewState redraws the device header and list, and setStatus sets what is visible. viewEffect
 * carries one-shot effects that open sub-screens, toasts or dialogs, and most handlers confirm
 * these with EventRendered. Detector options skip the view model and open their screens directly.
 * A flag shared through CommonData triggers a refresh when the fragment resumes.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gardatec.devicesettings.domain.model.SettingCategoryOptions
import com.gardatec.maps.presentation.view.utils.CompoundPosition
import com.gardatec.maps.presentation.view.utils.setOnCompoundDrawableClickListener
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.DialogTwoButtonsBinding
import com.gardatec.dortavio.databinding.FragmentSettingsNewBinding
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.utility.Constants
import com.gardatec.dortavio.utility.Util
import com.gardatec.dortavio.view.adapters.SettingItemDecoration
import com.gardatec.dortavio.view.adapters.SettingNewAdapter
import com.gardatec.dortavio.view.screens.AlexaSettingsFragment
import com.gardatec.dortavio.view.screens.BondMakerSettingsFragment
import com.gardatec.dortavio.view.screens.LockClipSettingsFragment
import com.gardatec.dortavio.view.screens.OTAUpdateFragment
import com.gardatec.dortavio.view.screens.SdCardStatusFragment
import com.gardatec.dortavio.view.screens.SettingsOptionFragment
import com.gardatec.dortavio.view.screens.SettingsOptionMoreFragment
import com.gardatec.dortavio.view.screens.WatermarksFragment
import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState
import com.gardatec.dortavio.viewmodel.setting_new.SettingsEvent
import com.gardatec.dortavio.viewmodel.setting_new.SettingsNewViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.utils.DetectorUtility
import dortavio.core.common.data.CommonData
import dortavio.core.ui.base.BaseFragment
import dortavio.core.ui.utils.doAfterTextChangedWithFocus
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class SettingsFragmentNew : BaseFragment(R.layout.fragment_settings_new) {

    override fun getTitle(): String {
        return getString(R.string.devsettings_title)
    }

    private val viewBinding by viewBinding(FragmentSettingsNewBinding::bind)
    /**
     * Scoped to this fragment, so the same instance survives view recreation while the fragment
     * lives.
     */
    private val viewModel by viewModels<SettingsNewViewModel>()

    /**
     * Injected by Hilt; used only in onResume, where its update flag is read and cleared.
     */
    @Inject
    lateinit var commonData: CommonData

    /**
     * Clears the text and also sends an empty query itself, so the view model's filter is emptied
     * even if the focus-bound text watcher does not fire for this programmatic change.
     */
    private fun resetSearchField() {
        viewBinding.settingsQueryText.setText("")
        viewModel.onEvent(SettingsEvent.SearchForSetting(""))
    }

    /**
     * Only the confirm button forwards the item as OnItemClicked. Cancel just dismisses, so
     * nothing reaches the view model.
     */
    private fun showFactoryResetConfirmationDialog(item: SettingCategoryOptions.Option) {
        val dialogBinding = DialogTwoButtonsBinding.inflate(layoutInflater)
        dialogBinding.topButton.text = getString(R.string.main_cancel_button_title)
        dialogBinding.bottomButton.text = getString(R.string.devsettings_restore_defaults_alert_button_title)

        // show() returns the dialog, and the button listeners below need that to dismiss it.
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.DSAlertDialogTheme)
            .setTitle(requireContext().getString(R.string.devsettings_restore_defaults_alert_desc))
            .setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_setting_restore_factory))
            .setView(dialogBinding.root)
            .show()

        dialogBinding.topButton.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.bottomButton.setOnClickListener {
            dialog.dismiss()
            viewModel.onEvent(SettingsEvent.OnItemClicked(item))
        }
    }

    /**
     * Built when the fragment is constructed, before any view exists. The lambdas reach
     * viewBinding only when a row is tapped, which can happen only after onViewCreated has
     * attached the adapter.
     */
    private val settingAdapter = SettingNewAdapter(
        onClickListener = { item ->
            when (item) {
                is SettingCategoryOptions.Option -> {
                    // The restore item is picked by its key string, not by its type. It also keeps
                    // the current search query, unlike every other option.
                    if (item.key == "Restore Factory Defaults") {
                        showFactoryResetConfirmationDialog(item)
                    } else {
                        // The query is cleared before leaving, so the list comes back unfiltered
                        // on return.
                        resetSearchField()
                        // Detector options never go through the view model. An option with
                        // detectorSettings opens the generic option screen, and one without opens
                        // the bond-maker screen.
                        if (item.settingType == DeviceType.DETECTOR) {
                            if (item.detectorSettings != null) {
                                launchSettingOption(item)
                            } else {
                                launchBondMakerSettingsOption(item)
                            }
                        } else {
                            // Camera and other non-detector options go to the view model, which
                            // later answers through viewEffect with a NavigateTo route.
                            viewModel.onEvent(SettingsEvent.OnItemClicked(item))
                        }
                    }
                }

                is SettingCategoryOptions.About -> {
                    resetSearchField()
                    viewModel.onEvent(SettingsEvent.OnAboutDevice)
                }

                is SettingCategoryOptions.DeleteDevice -> {
                    resetSearchField()
                    viewModel.onEvent(SettingsEvent.OnDeleteDevice)
                }
            }
        },

        onSwitchListener = { item ->
            (item as? SettingCategoryOptions.Option)?.let {
                // A camera switch is sent as OnItemSwitched, and a toast confirms it as "name -
                // value" using the option's current settingValue. Every other setting type goes to
                // the else branch as an index plus a selected flag.
                if (it.settingType == DeviceType.CAMERA) {
                    viewModel.onEvent(SettingsEvent.OnItemSwitched(it))
                    Util.showToastMessage(requireActivity(),
                        "${
                            getString(it.nameRes)
                        } - ${
                            it.settingValue.asString(requireContext())
                        }")
                } else {
                    viewModel.onEvent(SettingsEvent.DetectorSettingChanged(it.detectorSettingsIndex, it.isSelected))
                }
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recycleCamSettingsList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = settingAdapter
            addItemDecoration(SettingItemDecoration(context))
        }

        // The collectors are bound to the view lifecycle with state CREATED. They keep running
        // while the fragment is stopped but the view still exists, and they start again for a new
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // The header is updated only when availableDevice is non-null. The list and
                    // setStatus run on every emission.
                    viewModel.viewState.collect {
                        it.availableDevice?.let { camera ->
                            setDeviceImage(viewBinding.connectedDeviceLayout.imgviewCamera, camera)
                            viewBinding.connectedDeviceLayout.txtCameraName.text = camera.deviceDisplayName
                            viewBinding.connectedDeviceLayout.txtCameraType.text = camera.deviceType.getDisplayName(requireContext())
                            viewBinding.connectedDeviceLayout.txtDeviceStatus.setTextColor(requireContext().getColor(camera.connectionState.colorRes))
                            viewBinding.connectedDeviceLayout.txtDeviceStatus.text = getString(camera.connectionState.nameRes)

                            // The "no results" label shows only for a non-empty query whose
                            // filtered list is empty. For example, "xyz" with no matching setting
                            // shows it, and an empty query always hides it.
                            viewBinding.settingsQueryText.text?.let { text ->
                                viewBinding.txtSettingEmptySearch.isVisible = if (text.isNotEmpty()) {
                                    it.filteredSettings(requireContext()).isEmpty()
                                } else {
                                    false
                                }

                                // Puts the close icon back when a state arrives while the field
                                // still holds text, for example after the view is recreated with
                                // restored text.
                                if (text.isNotEmpty()) {
                                    viewBinding.settingsQueryText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_search), null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_close), null)
                                }
                            }
                        }
                        // The list is submitted even when no device is available. setStatus then
                        // decides whether the list is visible.
                        settingAdapter.submitList(it.filteredSettings(requireContext()))
                        setStatus(it.vehicles,it.availableDevice, it.isLoading, it.isHardLoading)
                    }
                }
                launch {
                    viewModel.viewEffect.collect {
                        // Each effect is handled once here. Handlers that send EventRendered let
                        // the view model clear the effect.
                        onNavigationSettingsListener(it)
                    }
                }
            }
        }
        // Listeners are attached after the collectors have been launched. Those collectors only
        // start receiving states once the lifecycle reaches CREATED.
        setupView()
    }

    private fun setupView() {
        // A swipe asks for a hard refresh with true. The view model's isHardLoading then drives
        // the spinner through setStatus.
        viewBinding.sweepSettingsList.setOnRefreshListener {
            viewModel.onEvent(SettingsEvent.HardRefresh(true))
        }
        viewBinding.connectedDeviceLayout.imgbtnEdit.setOnClickListener {
            viewModel.onEvent(SettingsEvent.OnEditDeviceName)
        }
        // Every edit pushes the whole query and shows the close icon next to the search icon
        // only while the query is not empty.
        viewBinding.settingsQueryText.doAfterTextChangedWithFocus { text ->
            viewModel.onEvent(SettingsEvent.SearchForSetting(text.toString()))
            viewBinding.settingsQueryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_search), null,
                    if (text.isNullOrEmpty()) null else ContextCompat.getDrawable(requireContext(), R.drawable.ic_close), null
                )
        }

        // Only a tap on the trailing close icon is consumed, and it clears the query. A tap on the
        // leading search icon returns false and is passed on.
        viewBinding.settingsQueryText.setOnCompoundDrawableClickListener { position ->
            if (position == CompoundPosition.RIGHT) {
                resetSearchField()
                return@setOnCompoundDrawableClickListener true
            }
            return@setOnCompoundDrawableClickListener false
        }
    }

    /**
     * With an icon_url, Glide loads it into the image content, sized to 100x90 and cached on disk.
     * Without one, a bundled drawable for the device type is set as the background instead.
     */
    internal fun setDeviceImage(imageView: ImageView, camera: DashCamera) {
        if (camera.icon_url != null) {
            Glide.with(requireContext())
                .load(camera.icon_url)
                .apply(
                    RequestOptions()
                        .override(100, 90)
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        } else {
            // No remote icon: fall back to a bundled drawable for the device type
            val defaultDrawable = when (camera.deviceType) {
                DeviceType.DETECTOR -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_detector_device)
                DeviceType.CAMERA -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_dashcam_device)
                DeviceType.COMBO -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_combo_device)
                else -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_dash_cam)
            }
            // This sets the background, not the image source, so an image loaded earlier by Glide
            // into this view is not replaced by this call.
            imageView.background = defaultDrawable
        }
    }



    /**
     * Another screen sets the update flag. It causes one non-swipe refresh (HardRefresh(false))
     * and is then cleared, so later resumes do not refresh again until it is set once more.
     */
    override fun onResume() {
        super.onResume()
        if (commonData.getIS_SETT_UPDATE()){
            viewModel.onEvent(SettingsEvent.HardRefresh(false))
            commonData.setIS_SETT_UPDATE(false)
        }
    }

    /**
     * Visibility is first set from whether the device is found by id among the dashcams of all
     * vehicles, and is then overridden by the two status cases below. Example: vehicles exist and
     * the camera matches, but its dsDevice is null. The not-connected text shows, and the header,
     * search, list and progress are all hidden.
     */
    internal fun setStatus(vehicleList : List<Vehicle>, dashCamera: DashCamera?, isLoading: Boolean, isHardLoading: Boolean) {
        val vehicles = vehicleList.flatMap { vehicle -> vehicle.dashcams }
        // If dashCamera is null or its id is on no vehicle, filterCamera is null, and the search
        // field, header and list are hidden.
        val filterCamera = vehicles.firstOrNull { it.id == dashCamera?.id }
        viewBinding.txtSettingNewStatus.isVisible = false
        viewBinding.settingsQueryText.isVisible = if (filterCamera != null) true else false
        viewBinding.connectedDeviceLayout.root.isVisible = if (filterCamera != null) true else false
        // The swipe spinner follows hard loading, while the progress overlay follows normal
        // loading. The two are independent.
        viewBinding.sweepSettingsList.isRefreshing = isHardLoading
        viewBinding.progressbarLayout.isVisible = isLoading
        viewBinding.recycleCamSettingsList.isVisible = filterCamera != null

        if (vehicleList.isNotEmpty() && vehicles.isNotEmpty()) {
            // A missing camera or a null connection state counts as disconnected, just like
            // DISCONNECTED itself.
            if (filterCamera?.dsDevice?.connectionState == null || filterCamera?.dsDevice?.connectionState == DeviceConnectionState.DISCONNECTED) {
                viewBinding.txtSettingNewStatus.isVisible = true
                viewBinding.txtSettingNewStatus.text = requireContext().getString(R.string.settings_camera_not_connected)
                viewBinding.connectedDeviceLayout.root.isVisible = false
                viewBinding.recycleCamSettingsList.isVisible = false
                viewBinding.settingsQueryText.isVisible = false
                // The progress overlay is hidden here even while isLoading is true, so a
                // disconnected device never shows loading.
                viewBinding.progressbarLayout.isVisible = false
            }
        } else {
            // This runs when there are no vehicles or no vehicle has dashcams. Other views keep
            // the values set above, and with no match those are hidden.
            viewBinding.txtSettingNewStatus.isVisible = true
            viewBinding.txtSettingNewStatus.text = requireContext().getString(R.string.settings_camera_no_device_added)
        }
    }

    internal fun onNavigationSettingsListener(event: EventsViewState?) {
        when (event) {
            is EventsViewState.NavigateTo -> {
                // RadarNetworkAlerts opens the same screen as SettingsOptionMore. The two differ
                // only in the params passed.
                val settingsFragment = when (event.route) {
                    EventsViewState.NavigateTo.Route.SettingsOption -> SettingsOptionFragment()
                    EventsViewState.NavigateTo.Route.SettingsOptionMore -> SettingsOptionMoreFragment()
                    EventsViewState.NavigateTo.Route.TimeZone -> TimeZoneFragment()
                    EventsViewState.NavigateTo.Route.RadarNetworkAlerts -> SettingsOptionMoreFragment()
                    EventsViewState.NavigateTo.Route.Watermarks -> WatermarksFragment()
                    EventsViewState.NavigateTo.Route.Surveillance -> SurveillanceFragment()
                    EventsViewState.NavigateTo.Route.SDCardStatus -> SdCardStatusFragment()
                    EventsViewState.NavigateTo.Route.OTAUpdate -> OTAUpdateFragment()
                    EventsViewState.NavigateTo.Route.LockClip -> LockClipSettingsFragment()
                    EventsViewState.NavigateTo.Route.Alexa -> AlexaSettingsFragment()
                }
                val bundle = Bundle()
                // Destinations read these string keys. The device comes from the current view
                // state, not from the event.
                bundle.putParcelable("key_screen_setting_data", event.params)
                bundle.putSerializable("key_dash_camera", viewModel.viewState.value.availableDevice)
                settingsFragment.setArguments(bundle)
                navigate(settingsFragment)
                // Sent only after navigation. ShowErrorToast and FactoryResetCompleted send no
                // EventRendered.
                viewModel.onEvent(SettingsEvent.EventRendered)
            }
            is EventsViewState.ShowErrorToast -> {
                Util.showToastMessage(requireActivity(), event.message)
            }
            is EventsViewState.FactoryResetCompleted -> {
                // The two-button layout is reused with an empty bottom button label, so only OK is
                // labelled. No listener is attached to the bottom button.
                val dialogBinding = DialogTwoButtonsBinding.inflate(layoutInflater)
                dialogBinding.topButton.text = getString(R.string.main_ok_button_title)
                dialogBinding.bottomButton.text = ""

                val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.DSAlertDialogTheme)
                    .setTitle(requireContext().getString(R.string.alert_title_factory_reset_completed))
                    .setMessage(R.string.alert_description_factory_reset_in_progress)
                    .setView(dialogBinding.root)
                    .show()

                dialogBinding.topButton.setOnClickListener {
                    dialog.dismiss() // Simply close the dialog
                }
            }
            is EventsViewState.SettingsLoaded -> {
                // The toast is shown once, and then the effect is acknowledged.
                Util.showToastMessage(requireActivity(), getString(R.string.settings_camera_settings_loaded))
                viewModel.onEvent(SettingsEvent.EventRendered)
            }
            is EventsViewState.NavigateToFragment -> {
                // Unlike NavigateTo, these routes take the device from the event itself and send
                // no params.
                val fragment = when (event.route) {
                    EventsViewState.NavigateToFragment.Route.AboutDevice -> AboutDeviceFragment()
                    EventsViewState.NavigateToFragment.Route.DeleteDevice -> DeleteDeviceFragment()
                    EventsViewState.NavigateToFragment.Route.Hotspot -> HotspotSettingsFragment()
                    EventsViewState.NavigateToFragment.Route.EditDevice -> EditDeviceNameFragment()
                }
                val bundle = Bundle()
                bundle.putSerializable("key_dash_camera", event.device)
                fragment.setArguments(bundle)
                navigate(fragment)
                viewModel.onEvent(SettingsEvent.EventRendered)
            }
            else -> {}
        }
    }

    /**
     * Packs everything the generic option screen needs for a detector setting, including its
     * title, name, current answer, type, values and detector index.
     */
    private fun launchSettingOption(settingOption: SettingCategoryOptions.Option) {
        val fragment = SettingsOptionFragment()
        val bundle = Bundle()
        bundle.putSerializable("key_dash_camera", viewModel.viewState.value.availableDevice)
        // Each entry resource id becomes a StringResource value, and a null list becomes an empty
        // ArrayList.
        bundle.putParcelableArrayList("key_screen_entries", ArrayList(settingOption.detectorEntriesRes?.map { DeviceSetitngValue.StringResource(it) } ?: emptyList()))
        bundle.putInt("key_screen_title_res", settingOption.nameRes)
        bundle.putString("key_screen_setting_name", settingOption.name)
        bundle.putParcelable("key_screen_setting_answer", settingOption.settingValue)
        bundle.putString("SETTING_COMPO_TYPE", settingOption.type)
        // The values are passed as a Gson JSON string, so the receiving screen must parse them
        // back with a matching type.
        bundle.putString("SETTING_VALUES", Gson().toJson(settingOption.detectorValues))
        bundle.putInt("SETTING_DETECTOR_KEY", settingOption.detectorSettingsIndex)
        fragment.setArguments(bundle)
        this.navigate(fragment)
    }

    /**
     * The bond-maker screen gets the setting type worked out from the detector index by
     * DetectorUtility, passed as JSON, along with the title and the current device.
     */
    private fun launchBondMakerSettingsOption(settingOption: SettingCategoryOptions.Option) {
        val fragment = BondMakerSettingsFragment()
        val bundle = Bundle()
        bundle.putString(Constants.DETECTOR_SETTING_TYPE, Gson().toJson(DetectorUtility.getSettingType(settingOption.detectorSettingsIndex)))
        bundle.putInt("key_screen_title_res", settingOption.nameRes)
        bundle.putSerializable("key_dash_camera", viewModel.viewState.value.availableDevice)
        fragment.setArguments(bundle)
        this.navigate(fragment)
    }

}
