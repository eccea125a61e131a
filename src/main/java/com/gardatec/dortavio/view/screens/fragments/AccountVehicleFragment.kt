/*
 * Lists the user's devices in a RecyclerView and turns firmware-update states from
 * DashCamViewModel into dialogs, snackbars and a loading overlay. onViewCreated attaches the
 * adapter, whose callbacks open detail or settings screens, ask the view model for a forced update
 * check, or toggle a TPMS connection. It then launches coroutines that observe firmwareUpdateState
 * and run VehicleFlowCollectCoroutine. Each observed state is handled and then acknowledged with
 * eventHandled. Firmware and device-data alerts share the alertDialog field, so showing one
 * dismisses the previous one; the detector instructions sheet has its own field, and onDestroyView
 * dismisses both.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.adapters.VehicleListAdapter2
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.OTAUpdateFragment
import com.gardatec.dortavio.viewmodel.DashCamViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.binding.AaNotAvailableBinding
import com.gardatec.dortavio.databinding.FragmentAccountVehiclesBinding
import app.binding.OtaStartDialogBinding
import app.firmware.update.BaseContent
import app.firmware.update.EmptyContent
import app.firmware.update.ErrorContent
import app.firmware.update.FailedToCheckUpdates
import app.firmware.update.LoadingContent
import app.firmware.update.MissingDeviceData
import app.firmware.update.ShowFwUpdateCamera
import app.firmware.update.ShowFwUpdateDetector
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.utility.AppConstants
import dortavio.core.bt.model.DeviceType
import dortavio.core.ui.utils.HtmlTextUtils
import dortavio.core.ui.view.SnackBarType
import dortavio.core.vbdelegate.viewBinding as viewBindings

/**
 * Hilt entry point, so the viewModels() delegate below can obtain the Hilt-provided
 * DashCamViewModel.
 */
@AndroidEntryPoint
class AccountVehicleFragment : AccountVehiclesFragmentBase() {
    companion object {
        /**
         * Bundle key under which a tapped vehicle is passed to VehicleDetailsFragment.
         */
        const val VEHICLE = "VEHICLE_DATA"
    }

    /**
     * Selects the message and buttons built by handleDeviceDataAlert; within this class only
     * MISSING_DEVICE_DATA is passed to it.
     */
    enum class DeviceDataAlertType {
        FAILED_TO_CHECK_FOR_UPDATES,
        MISSING_DEVICE_DATA
    }

    /**
     * Dismisses both dialogs so they do not outlive the view. It also detaches the adapter,
     * because vehicleCameraAdapter is a lazy field that lives as long as the fragment, while the
     * RecyclerView is recreated with each new view.
     */
    override fun onDestroyView() {
        alertDialog?.dismiss()
        detectorInstructionsDialog?.dismiss()
        binding.recycleViewVehicleInfo.adapter = null
        super.onDestroyView()
    }

    override fun getTitle(): String {
        return getString(R.string.sidemenu_devices_title)
    }

    /**
     * The firmware or device-data dialog currently on screen. It is replaced by showFirmwareAlert
     * and handleDeviceDataAlert. The ErrorContent dialog is kept in a local variable instead.
     */
    private var alertDialog: AlertDialog? = null
    val binding: FragmentAccountVehiclesBinding by viewBindings(FragmentAccountVehiclesBinding::bind)

    /**
     * Scoped to this fragment, so the same instance survives view recreation while the fragment
     * itself is kept.
     */
    val viewModel: DashCamViewModel by viewModels()

    /**
     * Adapter to set Vehicle data
     */
    internal val vehicleCameraAdapter: VehicleListAdapter2 by lazy {
        // Created once per fragment instance. Vehicle taps open VehicleDetailsFragment with the
        // vehicle under VEHICLE. Settings taps open SettingsFragment under "key_dash_camera". Both
        // update-related callbacks make the same call: checkForOnlyDeviceUpdates with
        // forceDataRefresh = true for the tapped device.
        VehicleListAdapter2(
            vehicleClickListener = {
                val vehicleEditBundle = bundleOf(VEHICLE to it)
                replaceFragment(VehicleDetailsFragment().apply { arguments = vehicleEditBundle }, null)
            }, calibrateClickListener = {
                // The device popup's settings button: the device's settings list.
                replaceFragment(SettingsFragment().apply { arguments = bundleOf("key_dash_camera" to it) }, null)
            },
            checkForUpdatesClick = { dashCamera ->
                viewModel.checkForOnlyDeviceUpdates(forceDataRefresh = true, dashCamera)
            },
            updateFirmwareClick = { dashCamera ->
                viewModel.checkForOnlyDeviceUpdates(forceDataRefresh = true, dashCamera)
            },
            connectOrDisconnect = {
                viewModel.connectOrDisconnectTpms(it)
            },
            listener = AccountVehicleListener(this)
        )
    }

    /**
     * Bottom sheet built by showDetectorInstructions. It is dismissed when a detector OTA starts
     * and when the view is destroyed.
     */
    private var detectorInstructionsDialog: BottomSheetDialog? = null

    /**
     * Wires the list, the menu and the title, starts the two observers and the add button, then
     * posts the open-devices result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Attaches the lazy adapter to the new RecyclerView on every view creation, which pairs
        // with the adapter being cleared in onDestroyView.
        binding.recycleViewVehicleInfo.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = vehicleCameraAdapter
        }

        (requireActivity() as MenuHost).addMenuProvider(
            VehicleMenuProvider(this),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        /**
         * Update Toolbar Title
         */
        (requireActivity() as? MainActivity)?.onTitleChanged(getString(R.string.sidemenu_devices_title))

        // Registers the LiveData observer for firmware states; it is bound to viewLifecycleOwner.
        viewLifecycleOwner.lifecycleScope.launch {
            observeCameraUpdates()
        }
        // Runs VehicleFlowCollectCoroutine in the view lifecycle scope, so it is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { VehicleFlowCollectCoroutine(this@AccountVehicleFragment).run() }
        // Opens VehicleDetailsFragment with no arguments, unlike a vehicle tap, which passes the
        // vehicle under VEHICLE.
        binding.btnAddVehicle.setOnClickListener {
            replaceFragment(VehicleDetailsFragment(), null)
        }
        // Posts an empty bundle under "KEY_REQUEST_OPEN_DEVICES" each time the view is created, as
        // a signal for whichever listener is registered for that key.
        setFragmentResult(
            "KEY_REQUEST_OPEN_DEVICES",
            bundleOf()
        )
    }

    /**
     * Shows or dismisses the stored alertDialog; this does nothing while the field is still null.
     */
    private fun setAlertDialogVisible(visible: Boolean) {
        alertDialog?.run {
            if (visible) {
                show()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Builds the non-cancelable firmware update alert from the shared OtaStartDialogBinding
     * layout. Only the download and cancel listeners decide what happens next.
     */
    private fun showFirmwareAlert(
        dashCamera: DashCamera?, body: String,
        otaStartClickListener: View.OnClickListener,
        cancelUpdatesClickListener: View.OnClickListener
    ) {
        val dialogBinding = OtaStartDialogBinding.inflate(layoutInflater)
        val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        // Closes any previous alert before alertDialog is overwritten; otherwise the old dialog
        // would stay on screen with no reference left to dismiss it.
        setAlertDialogVisible(false)

        dialogBinding.txtFwVersion.text = body

        // set icon
        dashCamera?.let {
            // If the device has an iconUrl, Glide loads it at original size with full disk
            // caching. Otherwise the device type's drawable is used as the background. A null
            // dashCamera leaves the icon unset.
            it.iconUrl?.let { url ->
                Glide.with(this@AccountVehicleFragment)
                    .load(url)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .override(SIZE_ORIGINAL)
                    .into(dialogBinding.imgDeviceType)
            } ?: run {
                dialogBinding.imgDeviceType.background =
                    ContextCompat.getDrawable(requireContext(), it.deviceType.drawableRes)
            }
        }

        // A null dashCamera counts as not a detector, so it gets the camera wording: the plain
        // download and cancel button titles.
        val isDetectorType = dashCamera?.deviceType == DeviceType.DETECTOR

        dialogBinding.btnDownload.text = getString(
            if (isDetectorType) {
                R.string.firmware_update_btn_learn_how_to_update
            } else {
                R.string.firmware_update_alert_button1_title
            }
        )
        dialogBinding.btnCancel.text = getString(
            when (isDetectorType) {
                true -> R.string.firmware_update_btn_dont_show_for_this_version
                false -> R.string.firmware_update_alert_button2_title
            }
        )
        dialogBinding.txtTitle.setText(R.string.firmware_update_alert_title)

        with(alertDialogBuilder) {
            setView(dialogBinding.root)
        }
        // Not cancelable, so back presses and outside taps do not close the alert; only its two
        // buttons do.
        alertDialog = alertDialogBuilder.create().apply {
            setCancelable(false)
        }
        setAlertDialogVisible(true)

        dialogBinding.btnDownload.setOnClickListener(otaStartClickListener)

        dialogBinding.btnCancel.setOnClickListener(cancelUpdatesClickListener)
    }

    /**
     * Maps each firmwareUpdateState value to UI, then acknowledges it. Because the observer is
     * tied to viewLifecycleOwner, it stops when the view is destroyed.
     */
    private fun observeCameraUpdates() {
        viewModel.firmwareUpdateState.observe(viewLifecycleOwner) { content ->
            when (content) {
                is BaseContent -> {
                    // EmptyContent is the one state that keeps the loading overlay; every other
                    // state hides it before being handled.
                    if (content !is EmptyContent) {
                        binding.loadingOverlay.visibility = View.GONE
                    }
                    when (content) {
                        is ErrorContent -> {
                            val fwErrorDialogBinding =
                                AaNotAvailableBinding.inflate(layoutInflater)
                            // This local shadows the alertDialog field, so the OK button closes
                            // only this error dialog and the stored alert is left untouched.
                            val alertDialog =
                                MaterialAlertDialogBuilder(requireContext(), R.style.DSAlertDialogTheme)
                                    .setView(fwErrorDialogBinding.root).show()

                            fwErrorDialogBinding.btnOk.setOnClickListener {
                                alertDialog.dismiss()
                            }
                        }

                        is LoadingContent -> {
                            showSnackbarMessage(
                                getString(R.string.firmware_update_no_need_alert_desc),
                                SnackBarType.SUCCESS
                            )
                        }

                        is ShowFwUpdateCamera -> {
                            // The body shows the offered version. For example, major 2 and minor 5
                            // fill both placeholders of firmware_update_version_title.
                            val otaVersion = content.otaVersion

                            val body = getString(
                                R.string.firmware_update_version_title,
                                otaVersion.major,
                                otaVersion.minor
                            )

                            // Download passes startOtaProcess a navigator that opens
                            // OTAUpdateFragment with the camera, the version and the downloadable
                            // firmware list. Cancel is the trailing lambda.
                            showFirmwareAlert(
                                content.dashCamera, body, {
                                    viewModel.startOtaProcess(
                                        otaVersion,
                                        navigator = {
                                            replaceFragment(OTAUpdateFragment().apply {
                                                arguments = bundleOf(
                                                    "key_dash_camera" to content.dashCamera,
                                                    "key_ota_version" to otaVersion,
                                                    "key_downloadable_firmware_list" to content.downloadableFirmwareList
                                                )
                                            }, null)
                                        }
                                    )
                                }
                            ) {
                                // Cancel on a camera alert records the alert state through
                                // setFwAlertState(true) and closes the alert.
                                viewModel.setFwAlertState(true)
                                // At this point alertDialog is the alert just created by
                                // showFirmwareAlert.
                                alertDialog?.dismiss()
                            }
                        }

                        is ShowFwUpdateDetector -> {

                            // The detector path shares the version text with the camera path.
                            // Detector handling differs in the button labels, the OTA arguments
                            // and the per-device alert flag.
                            val otaVersion = content.otaVersion

                            val body = getString(
                                R.string.firmware_update_version_title,
                                otaVersion.major,
                                otaVersion.minor
                            )
                            showFirmwareAlert(
                                content.dashCamera, body,
                                {
                                    // Any open instructions sheet is closed before the OTA starts.
                                    detectorInstructionsDialog?.dismiss()
                                    // Both detector buttons call
                                    // setShowDetectorUpdatesAlert(deviceId, false); the call is
                                    // skipped when deviceId is null.
                                    content.dashCamera.deviceId?.let { macAddress ->
                                        viewModel.setShowDetectorUpdatesAlert(
                                            macAddress,
                                            false
                                        )
                                    }
                                    // Detector OTA runs with isInPairingMode = true and
                                    // forcedDeviceType DETECTOR. Its navigator bundles only the
                                    // camera and version, with no downloadable firmware list.
                                    viewModel.startOtaProcess(
                                        otaVersion = otaVersion,
                                        navigator = {
                                            replaceFragment(OTAUpdateFragment().apply {
                                                arguments = bundleOf(
                                                    "key_dash_camera" to content.dashCamera,
                                                    "key_ota_version" to otaVersion
                                                )
                                            }, null)
                                        },
                                        isInPairingMode = true,
                                        forcedDeviceType = DeviceType.DETECTOR
                                    )
                                }
                            ) {
                                content.dashCamera.deviceId?.let {
                                    viewModel.setShowDetectorUpdatesAlert(
                                        it,
                                        false
                                    )
                                }
                                alertDialog?.dismiss()
                            }
                        }

                        is EmptyContent -> {
                            // EmptyContent shows the overlay, while the block above hides it for
                            // every other state.
                            binding.loadingOverlay.visibility = View.VISIBLE
                        }

                        is FailedToCheckUpdates -> {
                            showSnackbarMessage(
                                getString(R.string.main_network_error),
                                SnackBarType.ERROR
                            )
                        }

                        is MissingDeviceData -> {
                            handleDeviceDataAlert(
                                DeviceDataAlertType.MISSING_DEVICE_DATA,
                                content.dashCamera
                            )
                        }
                    }

                    // Every non-null state is acknowledged once its UI has been started; this
                    // includes states that open dialogs.
                    viewModel.eventHandled()
                }

                // A null value is acknowledged without touching the UI or the overlay.
                null -> {
                    viewModel.eventHandled()
                }
            }
        }
    }

    /**
     * Reuses the firmware alert layout for device-data errors, with fixed Close and error-title
     * texts. MISSING_DEVICE_DATA shows a learn-how button. FAILED_TO_CHECK_FOR_UPDATES hides that
     * button, leaving Close as the only action.
     */
    private fun handleDeviceDataAlert(
        errorType: DeviceDataAlertType,
        dashCamera: DashCamera
    ) {
        val dialogBinding = OtaStartDialogBinding.inflate(layoutInflater)
        val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        // As in showFirmwareAlert, the previous alert is closed before alertDialog is replaced.
        setAlertDialogVisible(false)

        when (errorType) {
            DeviceDataAlertType.MISSING_DEVICE_DATA -> {
                dialogBinding.txtFwVersion.text =
                    getString(R.string.firmware_update_missing_device_data_error)
                dialogBinding.btnDownload.text =
                    getString(R.string.firmware_update_btn_learn_how_to_update)
                dialogBinding.btnDownload.visibility = View.VISIBLE
            }

            DeviceDataAlertType.FAILED_TO_CHECK_FOR_UPDATES -> {
                dialogBinding.txtFwVersion.text =
                    getString(R.string.firmware_update_error_something_went_wrong)
                dialogBinding.btnDownload.visibility = View.GONE
            }
        }

        // set icon

        dashCamera.let {
            // dashCamera is non-null here, so an icon is always set: the iconUrl image if present,
            // otherwise the device type drawable.
            it.iconUrl?.let { url ->
                Glide.with(this@AccountVehicleFragment)
                    .load(url)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .override(SIZE_ORIGINAL)
                    .into(dialogBinding.imgDeviceType)
            } ?: run {
                dialogBinding.imgDeviceType.background =
                    ContextCompat.getDrawable(requireContext(), it.deviceType.drawableRes)
            }
        }

        dialogBinding.btnCancel.text = getString(R.string.button_close)
        dialogBinding.txtTitle.setText(R.string.firmware_update_error)

        with(alertDialogBuilder) {
            setView(dialogBinding.root)
        }
        // Not cancelable, so the alert stays until one of its buttons is pressed.
        alertDialog = alertDialogBuilder.create().apply {
            setCancelable(false)
        }
        setAlertDialogVisible(true)

        // Dismisses first, then opens the detector instructions sheet, but only for missing device
        // data. In the failed-check case this button is hidden.
        dialogBinding.btnDownload.setOnClickListener {
            alertDialog?.dismiss()
            when (errorType) {
                DeviceDataAlertType.MISSING_DEVICE_DATA -> {
                    showDetectorInstructions(dashCamera)
                }

                else -> {
                    // Nothing to do here
                    // When we are showing error
                }
            }
        }

        // Close only dismisses the alert and records nothing in the view model.
        dialogBinding.btnCancel.setOnClickListener {
            // Do nothing i.e just dismiss the alert
            alertDialog?.dismiss()
        }
    }

    /**
     * Show detector installation instructions
     */
    private fun showDetectorInstructions(dashCamera: DashCamera) {
        // Returns early when the fragment is detached, because requireContext and layoutInflater
        // need an attached fragment.
        if (isAdded.not()) return
        // Any exception while building or showing the sheet is printed and the sheet is not shown.
        // This includes the !! lookups failing when a view id is missing from the layout.
        try {
            // A new sheet is created on every call and replaces the stored reference.
            detectorInstructionsDialog = BottomSheetDialog(requireContext())
            val view = layoutInflater.inflate(R.layout.layout_detector_update_instructions, null)

            val bottomSheetTextView = view.findViewById<TextView>(R.id.bottomSheetText)!!

            val textToShow =
                if (dashCamera.dsDevice?.isHotSpotEnabled() == true) {
                    getString(R.string.firmware_update_detector_instructions_wifi)
                } else {
                    getString(R.string.firmware_update_detector_instructions_no_wifi)
                }

            // Set the text with HTML formatting
            bottomSheetTextView.text = HtmlTextUtils.parseHtmlWithBullets(textToShow)

            // Configure video link
            val videoLinkTextView = view.findViewById<TextView>(R.id.videoInstructionLink)!!

            // Opens the fixed instruction video URL from AppConstants.
            videoLinkTextView.setOnClickListener {
                openWebUrl(AppConstants.URLS.URL_DETECTOR_INSTRUCTION_VIDEO)
            }

            // Close button listener
            val closeButton = view.findViewById<ImageView>(R.id.button_close)!!
            // With swipe-to-hide turned off below, this button is the sheet's own way to close it.
            closeButton.setOnClickListener {
                detectorInstructionsDialog?.dismiss()
            }

            detectorInstructionsDialog?.setContentView(view)
            // Keep the sheet expanded and not dismissible by swipe
            detectorInstructionsDialog?.setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                // Looks up the Material container view by design_bottom_sheet to reach its
                // BottomSheetBehavior. If the lookup returns null, the sheet keeps its default
                // behavior.
                val sheet =
                    bottomSheetDialog.findViewById<View>(
                        com.gardatec.dortavio.R.id.design_bottom_sheet
                    )
                sheet?.let {
                    // Opens fully expanded, skips the collapsed state and cannot be hidden by
                    // dragging.
                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                        isHideable = false
                    }
                }
            }
            // Shown last, so the show listener above is already set when the sheet appears.
            detectorInstructionsDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
