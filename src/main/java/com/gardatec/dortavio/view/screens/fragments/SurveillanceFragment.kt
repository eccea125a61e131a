/*
 * Shows surveillance switches, a list of parking modes and an auto-shutoff hour stepper. Each user
 * change goes to the view model as an event, and every view state it emits redraws all of these
 * controls. onViewCreated sets up the list, the info menu, the two flow collectors and the click
 * listeners. viewStateListener copies each setting's capability and checked flag onto its control,
 * then calls setAutoShutOffLayout to style the stepper. View effects show toasts, and a generic
 * error also marks the root view disabled.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentSurveillanceBinding
import com.gardatec.dortavio.utility.AboutPageType
import com.gardatec.dortavio.utility.Util
import com.gardatec.dortavio.view.adapters.SettingItemDecoration
import com.gardatec.dortavio.view.adapters.SettingSwitchesAdapter
import com.gardatec.dortavio.view.screens.UserAssistanceFragment
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceEvents
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceViewModel
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceViewModel.ViewEffect
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceViewModel.ViewEffect.GenericError.ErrorType
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceViewModel.ViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBindingFragment

/**
 * The SurveillanceFragment class displays the surveillance settings and passes any changes made to them
 * on to the [SurveillanceViewModel]
 **/
@AndroidEntryPoint
class SurveillanceFragment: BaseFragment(R.layout.fragment_surveillance) {
    private val binding by viewBindingFragment<FragmentSurveillanceBinding>()
    private val viewModel: SurveillanceViewModel by viewModels()
    /**
     * Built lazily on first access in onViewCreated. Its callback passes whatever the adapter
     * reports for a parking-mode pick straight to the view model as OnParkingModeChanged.
     */
    private val settingSelectAdapter by lazy {
        SettingSwitchesAdapter { viewModel.onEvent(SurveillanceEvents.OnParkingModeChanged(it)) }
    }

    /**
     * The title is read from a string resource, so it follows the device language.
     */
    override fun getTitle(): String = getString(R.string.devsettings_surveillance_item_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A vertical, non-reversed list using the shared adapter and a divider decoration; this is
        // set up once per view.
        binding.recyclerParkingSettingsOptions.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = settingSelectAdapter
            addItemDecoration(SettingItemDecoration(context))
        }

        // The provider is bound to viewLifecycleOwner with state RESUMED. Its items are added only
        // while the view is resumed and are removed when the view is destroyed, so recreating the
        // view does not stack duplicate menus.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.i_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_info_page -> {
                        // Opens the assistance screen with the SURVEILLANCE page index stored
                        // under the "INFO_KEY" argument.
                        val userAssistanceFragment = UserAssistanceFragment()
                        val bundles = Bundle()
                        bundles.putInt("INFO_KEY", AboutPageType.SURVEILLANCE.index)
                        userAssistanceFragment.arguments = bundles
                        navigate(userAssistanceFragment)
                        true
                    }
                    // This id is consumed by returning true without any action; any other id
                    // returns false so other menu handlers can take it.
                    R.id.home -> true
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // repeatOnLifecycle(CREATED) keeps both collectors running for the whole view lifetime,
        // even while stopped. Each flow gets its own child launch because collect suspends, and a
        // second collect placed after the first in one coroutine would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.viewState.collect { viewState -> viewStateListener(viewState) }
                }

                launch {
                    viewModel.viewEffect.collect { viewEffect -> viewEffectListener(viewEffect) }
                }
            }
        }

        // Click listeners, not checked-change listeners, are used here and for the switches below.
        // Setting isChecked from viewStateListener therefore sends no event back. isChecked is
        // read after the click has toggled the switch, so it carries the new value.
        binding.switchCameraStatus.setOnClickListener {
            viewModel.onEvent(SurveillanceEvents.OnCameraChanged(binding.switchCameraStatus.isChecked))
        }

        binding.switchCabinCameraStatus.setOnClickListener {
            viewModel.onEvent(SurveillanceEvents.OnCabinCameraChanged(binding.switchCabinCameraStatus.isChecked))
        }

        binding.switchSecondCameraStatus.setOnClickListener {
            viewModel.onEvent(SurveillanceEvents.OnSecondCameraChanged(binding.switchSecondCameraStatus.isChecked))
        }

        binding.switchRearCameraStatus.setOnClickListener {
            viewModel.onEvent(SurveillanceEvents.OnRearCameraChanged(binding.switchRearCameraStatus.isChecked))
        }

        binding.switchFrontCameraStatus.setOnClickListener {
            viewModel.onEvent(SurveillanceEvents.OnFrontCameraChanged(binding.switchFrontCameraStatus.isChecked))
        }

        binding.switchThirdCameraStatus.setOnClickListener {
            viewModel.onEvent(SurveillanceEvents.OnThirdCameraChanged(binding.switchThirdCameraStatus.isChecked))
        }

        binding.switchAutoShutoffStatus.setOnClickListener {
            viewModel.onEvent(SurveillanceEvents.OnAutoShutOffChanged(binding.switchAutoShutoffStatus.isChecked))
        }

        binding.switchParkingNotification.setOnClickListener {
            viewModel.onEvent(SurveillanceEvents.OnParkingNotificationChanged(binding.switchParkingNotification.isChecked))
        }

        binding.switchRemoteViewing.setOnClickListener {
            viewModel.onEvent(SurveillanceEvents.OnRemoteViewingChanged(binding.switchRemoteViewing.isChecked))
        }

        binding.switchHotspot.setOnClickListener {
            viewModel.onEvent(SurveillanceEvents.OnHotspotChanged(binding.switchHotspot.isChecked))
        }

        // The arrows send the hours currently displayed, and the view model works out the new
        // value; for example, text "3" sends OnAutoShutOffTimeDecreased(3). toInt throws if the
        // text is not a plain integer.
        binding.imgbtnSurLeftHrs.setOnClickListener {
            viewModel.onEvent(SurveillanceEvents.OnAutoShutOffTimeDecreased(binding.txtShutOffHrs.text.toString().toInt()))
        }

        binding.imgbtnSurRightHrs.setOnClickListener {
            viewModel.onEvent(SurveillanceEvents.OnAutoShutOffTimeIncreased(binding.txtShutOffHrs.text.toString().toInt()))
        }
    }

    /**
     * Redraws the whole screen from one state. For each setting, hasCapability chooses VISIBLE or
     * GONE, and isChecked is copied to the switch.
     */
    private fun viewStateListener(viewState: ViewState) {
        binding.switchFrontCameraStatus.visibility =
            if (viewState.surveillanceDisplayModel.frontCamera.hasCapability) View.VISIBLE else View.GONE
        binding.switchFrontCameraStatus.isChecked = viewState.surveillanceDisplayModel.frontCamera.isChecked

        binding.switchRearCameraStatus.visibility =
            if (viewState.surveillanceDisplayModel.rearCamera.hasCapability) View.VISIBLE else View.GONE
        binding.switchRearCameraStatus.isChecked = viewState.surveillanceDisplayModel.rearCamera.isChecked

        binding.switchSecondCameraStatus.visibility =
            if (viewState.surveillanceDisplayModel.secondCamera.hasCapability) View.VISIBLE else View.GONE
        binding.switchSecondCameraStatus.isChecked = viewState.surveillanceDisplayModel.secondCamera.isChecked

        binding.switchThirdCameraStatus.visibility =
            if (viewState.surveillanceDisplayModel.thirdCamera.hasCapability) View.VISIBLE else View.GONE
        binding.switchThirdCameraStatus.isChecked = viewState.surveillanceDisplayModel.thirdCamera.isChecked

        binding.switchCabinCameraStatus.visibility =
            if (viewState.surveillanceDisplayModel.cabinCamera.hasCapability) View.VISIBLE else View.GONE
        binding.switchCabinCameraStatus.isChecked = viewState.surveillanceDisplayModel.cabinCamera.isChecked

        binding.switchCameraStatus.visibility =
            if (viewState.surveillanceDisplayModel.camera.hasCapability) View.VISIBLE else View.GONE
        binding.switchCameraStatus.isChecked = viewState.surveillanceDisplayModel.camera.isChecked

        binding.switchParkingNotification.visibility =
            if (viewState.surveillanceDisplayModel.parkingNotification.hasCapability) View.VISIBLE else View.GONE
        binding.switchParkingNotification.isChecked =
            viewState.surveillanceDisplayModel.parkingNotification.isChecked

        binding.switchAutoShutOffMenu.visibility =
            if (viewState.surveillanceDisplayModel.autoShutOff.hasCapability) View.VISIBLE else View.GONE

        // The hour row is hidden only when the timeline is exactly -1. For example, null shows it
        // with "1", 4 shows it with "4", and -1 hides it.
        binding.hoursShutoffMenu.visibility =
            if (viewState.surveillanceDisplayModel.autoShutOffTimeline == null || viewState.surveillanceDisplayModel.autoShutOffTimeline != -1) View.VISIBLE else View.GONE
        binding.switchAutoShutoffStatus.isChecked = viewState.surveillanceDisplayModel.autoShutOff.isChecked
        // A null timeline shows "1", which is also the value the arrows would then send.
        binding.txtShutOffHrs.text =
            if (viewState.surveillanceDisplayModel.autoShutOffTimeline != null) viewState.surveillanceDisplayModel.autoShutOffTimeline.toString() else "1"
        // This must run after the shutoff switch's isChecked is set above, because it reads that
        // switch. The arrows then match autoShutOff.isChecked.
        setAutoShutOffLayout(binding.switchAutoShutoffStatus.isChecked)

        binding.switchRemoteViewing.visibility =
            if (viewState.surveillanceDisplayModel.remoteViewing.hasCapability) View.VISIBLE else View.GONE
        binding.switchRemoteViewing.isChecked = viewState.surveillanceDisplayModel.remoteViewing.isChecked

        binding.switchHotspot.visibility =
            if (viewState.surveillanceDisplayModel.hotspot.hasCapability) View.VISIBLE else View.GONE
        binding.switchHotspot.isChecked = viewState.surveillanceDisplayModel.hotspot.isChecked

        // Only the list's visibility depends on hasParking; the options are still submitted below
        // even when the list is hidden.
        binding.recyclerParkingSettingsOptions.visibility =
            if (viewState.surveillanceDisplayModel.hasParking) View.VISIBLE else View.GONE
        // Each option's valueString resource id is turned into display text, in the option order.
        settingSelectAdapter.submitList(viewState.surveillanceDisplayModel.parkingModeOptions.map { getString(it.valueString) })
        // The selected position is the index of parkingModeSelected within the same options list;
        // indexOf gives -1 when it is not in the list.
        settingSelectAdapter.setSelection(
            viewState.surveillanceDisplayModel.parkingModeOptions
                .indexOf(viewState.surveillanceDisplayModel.parkingModeSelected)
        )
    }

    /**
     * Handles one-time effects. Error shows its own message, and GenericError maps its type to a
     * fixed long toast.
     */
    private fun viewEffectListener(viewEffect: ViewEffect) {
        when(viewEffect) {
            is ViewEffect.Error -> {
                // The message comes from the effect itself, not from a resource.
                Util.showToastMessage(requireActivity(), viewEffect.error)
            }

            is ViewEffect.GenericError -> {
                // Types other than the two below show no toast but still reach the disabling step
                // after this when.
                when(viewEffect.type){
                    ErrorType.NOT_SELECTED_DASH_CAM -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.settings_camera_not_connected),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    ErrorType.EMPTY_CONFIG -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.error_bluetooth_unreadable),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    else -> {}
                }

                // Runs for every GenericError type. Nothing in this fragment sets the root back to
                // enabled, and viewStateListener does not touch it.
                binding.root.isEnabled = false
            }
        }
    }

    /**
     * Enables or disables both hour arrows and swaps the text colour and arrow drawables to match.
     * It is called only from viewStateListener, with the shutoff switch's current state.
     */
    private fun setAutoShutOffLayout(enabled: Boolean) {
        binding.imgbtnSurLeftHrs.isEnabled = enabled
        binding.imgbtnSurRightHrs.isEnabled = enabled

        if (enabled) {
            binding.txtShutOffHrs.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.label_primary
                )
            )
            binding.imgbtnSurRightHrs.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_add
            )
            binding.imgbtnSurLeftHrs.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_less
            )

        } else {
            binding.txtShutOffHrs.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.charcoal
                )
            )
            binding.imgbtnSurRightHrs.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_add_disable
            )
            binding.imgbtnSurLeftHrs.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_less_disable
            )
        }
    }
}
