/*
 * Drives the firmware update screen of a paired device: it shows the device name and firmware
 * version, and turns the view model's effects into one modal dialog at a time. Three effect flows
 * (update check, upload and Wi-Fi) are collected on the view lifecycle, and each goes to its own
 * handler. Each handler builds a dialog, stores it in `alertDialog` and then clears the effect it
 * consumed. `setDialogVisible` and the companion helpers act on that one stored dialog, so every
 * new dialog first dismisses the previous one. Button clicks reach the companion helpers through
 * listener objects that get the fragment and an integer code.
 */
package com.gardatec.dortavio.view.screens

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.gardatec.dortavio.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DeviceType
import dortavio.core.ui.view.SnackBarType
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.utils.HtmlTextUtils
import dortavio.core.vbdelegate.viewBinding
import com.gardatec.dortavio.databinding.DialogConnectionErrorBinding
import com.gardatec.dortavio.databinding.DialogOtaCheckingBinding
import com.gardatec.dortavio.databinding.DialogOtaSuccessBinding
import com.gardatec.dortavio.databinding.DialogOtaProgressBinding
import app.binding.OtaStartDialogBinding
import app.binding.OtaUpdateBinding
import com.gardatec.dortavio.databinding.DialogOtaDisconnectBinding
import com.gardatec.dortavio.model.DashCamera
import app.model.OTAVersion as OtaVersion
import screenutils.applyToViewWithHierarchy
import app.core.isPortrait
import com.gardatec.dortavio.subscriptions.BottomSheetShowListener
import com.gardatec.dortavio.viewmodel.ota.DismissAction
import com.gardatec.dortavio.viewmodel.ota.DownloadFinished
import com.gardatec.dortavio.viewmodel.ota.DownloadIdle
import com.gardatec.dortavio.viewmodel.ota.OnFailedToCheckUpdates
import com.gardatec.dortavio.viewmodel.ota.OnMissingDeviceData
import com.gardatec.dortavio.viewmodel.ota.OnSuccess
import com.gardatec.dortavio.viewmodel.ota.OnUpdateAvailable
import com.gardatec.dortavio.viewmodel.ota.OtaAction
import com.gardatec.dortavio.viewmodel.ota.OtaUpdateViewModel
import com.gardatec.dortavio.viewmodel.ota.ShowUploadProgress
import com.gardatec.dortavio.viewmodel.ota.ShowWiFiProgress
import com.gardatec.dortavio.viewmodel.ota.StartDownloadAction
import com.gardatec.dortavio.viewmodel.ota.StartUploadState
import com.gardatec.dortavio.viewmodel.ota.UploadAborted
import com.gardatec.dortavio.viewmodel.ota.UploadCancelled
import com.gardatec.dortavio.viewmodel.ota.UploadEvent
import com.gardatec.dortavio.viewmodel.ota.UploadReset
import com.gardatec.dortavio.viewmodel.ota.WiFiConnected
import com.gardatec.dortavio.viewmodel.ota.WiFiConnecting
import com.gardatec.dortavio.viewmodel.ota.WiFiMessage
import com.gardatec.dortavio.viewmodel.ota.WiFiState

@AndroidEntryPoint
class OTAUpdateFragment :
    OtaUpdateFragmentBase() {

    /**
     * Picks the content of the error dialog built for missing device data, and what
     * `handleDeviceDataAlert` does after that dialog closes.
     */
    enum class DeviceDataAlertType {
        FAILED_TO_CHECK_FOR_UPDATES,
        MISSING_DEVICE_DATA
    }

    /**
     * Bound to the fragment's root view, so it is only valid between `onViewCreated` and view
     * destruction.
     */
    val viewBinding: OtaUpdateBinding by viewBinding(OtaUpdateBinding::bind)
    val viewModel: OtaUpdateViewModel by viewModels()

    /**
     * The single dialog the fragment currently tracks; every builder path overwrites it, so
     * anything shown earlier must be dismissed before it is replaced or it stays on screen with no
     * reference.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * These three point into the latest progress dialog and are reassigned by each
     * `showProgressDialog` call; `updateProgress` writes through them and does nothing while they
     * are still null.
     */
    private var txtProgressUpdate: TextView? = null
    private var txtFilesProgressUpdate: TextView? = null
    private var pbProcessBar: ProgressBar? = null
    /**
     * Set only when the success dialog is built; until then `showRebootButton` has nothing to
     * change.
     */
    private var pbWaitToReboot: ProgressBar? = null
    private var btnSuccess: TextView? = null

    override fun getTitle() = getString(R.string.devsettings_firmware_update_item_title)

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is created; the empty callback ignores whatever result the settings
     * screen returns.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    /**
     * Resets the download flow to idle when the fragment is destroyed for good, not just when its
     * view goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onEvent(DownloadIdle.INSTANCE)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // In portrait the label/value pairs are re-constrained; edits to the cloned set change
        // nothing until `applyTo` runs at the end.
        if (requireContext().isPortrait()) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(viewBinding.constraintLayout)

            constraintSet.applyToViewWithHierarchy(
                viewBinding.lblDevice,
                viewBinding.txtOtaDevName
            )

            constraintSet.applyToViewWithHierarchy(
                viewBinding.lblFirmware,
                viewBinding.txtOtaFWVersion
            )

            constraintSet.applyTo(viewBinding.constraintLayout)
        }

        // The menu provider is tied to the view lifecycle: its items show only while the view is
        // at least RESUMED and are removed when the view is destroyed.
        requireActivity().addMenuProvider(
            PreviousValueEvent(this),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // handler consumes its effect and clears it, so a later emission does not reopen the
        // same dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { viewModel.checkingViewEffect.collect { handleUpdateCheckState(it) } }
            launch { viewModel.uploadViewEffect.collect { handleFirmwareState(it) } }
            launch { viewModel.wifiViewEffect.collect { handleConnectionState(it) } }
            launch { OtaStateCollectLambda(this@OTAUpdateFragment)(this) }
            launch { OtaFlowCollector(this@OTAUpdateFragment).collect() }
            launch { collectOtaViewStates() }
        }

        // The listener gets the fragment and a code rather than a lambda, so the click handling
        // lives in the listener class.
        viewBinding.btnOTAUpdate.setOnClickListener(OtaUpdateClickListener(this, 0x4))
    }

    /**
     * Maps a Wi-Fi effect to a dialog. Every branch, null included, ends by clearing the Wi-Fi
     * effect, so each emission is shown once.
     */
    fun handleConnectionState(state: WiFiState?) {
        when (state) {
            is WiFiMessage -> {
                val title = getString(R.string.gallery_cant_connect_wifi_error_title)
                // The network name from the effect is formatted into the forget-network message.
                val message = getString(R.string.gallery_forget_network, state.title)
                val positiveButtonText = getString(R.string.main_ok_button_title)

                // `showErrorDialog` does not store its dialog in `alertDialog`, so this dialog is
                // closed by its own positive button, not by `setDialogVisible`.
                showErrorDialog(
                    title = title,
                    message = message,
                    positiveButtonText = positiveButtonText,
                    positiveButtonClickListener = OtaDialogClickListener(this, 0)
                )
            }

            is WiFiConnecting -> {
                // Show error dialog
                val title = getString(R.string.gallery_cant_connect_wifi_error_title)
                val message = getString(R.string.gallery_wifi_needs_turn_on)
                val positiveButtonText = getString(R.string.main_ok_button_title)

                showErrorDialog(
                    title = title,
                    message = message,
                    positiveButtonText = positiveButtonText,
                    positiveButtonClickListener = OtaDialogClickListener(this, 1)
                )
            }


            is ShowWiFiProgress -> {
                val title = getString(
                    R.string.firmware_update_step2_title
                )
                // `state.message` is a string resource id, resolved here into the dialog's
                // description.
                val description = getString(
                    state.message
                )
                // Step-two dialog with the caution block and no progress bar; its cancel button
                // gets listener code 0.
                showProgressDialog(
                    title,
                    description,
                    buttonMode = true,
                    isShowProgressBar = false,
                    onCancelButtonClick = OtaUpdateClickListener(
                        this,
                        0x0
                    )
                )
            }

            is WiFiConnected -> {
                // Dismiss any existing dialog
                setDialogVisible(false)

                // Custom-layout dialog with a single OK button; making it non-cancelable means
                // only that button's listener can close it.
                val binding = DialogConnectionErrorBinding.inflate(
                    layoutInflater
                )

                val builder = MaterialAlertDialogBuilder(
                    requireContext()
                )

                binding.apply {

                    description.text = getString(
                        R.string.maxcam_connection_error_description
                    )

                    title.text = getString(
                        R.string.maxcam_connection_error_title
                    )

                    btnOk.text = getString(
                        R.string.main_ok_button_title
                    )
                }

                builder.setView(binding.root)

                // The new dialog replaces the tracked one, which was dismissed just above.
                alertDialog = builder.create()

                alertDialog?.setCancelable(false)


                setDialogVisible(true)

                binding.btnOk.setOnClickListener(OtaUpdateClickListener(this, 0x6))
            }

            null -> Unit
        }
        viewModel.clearWifiViewEffect()
    }


    /**
     * Maps an update-check effect to a dialog or snackbar and then clears the checking effect, so
     * a re-collected value does not rebuild the same dialog.
     */
    fun handleUpdateCheckState(state: OtaAction?) {
        when (state) {
            is StartDownloadAction -> {
                // Dismiss any existing dialog
                setDialogVisible(false)

                // Non-cancelable "checking" dialog with no buttons; it stays until a later effect
                // dismisses it through `setDialogVisible(false)`.
                val binding: DialogOtaCheckingBinding = DialogOtaCheckingBinding.inflate(
                    layoutInflater
                )

                val builder = MaterialAlertDialogBuilder(
                    requireContext()
                )

                binding.txtTitle.text = getString(
                    R.string.checking_for_updates
                )

                builder.setView(
                    binding.root
                )

                alertDialog = builder.create()

                alertDialog?.setCancelable(false)

                setDialogVisible(true)
            }
            is OnUpdateAvailable -> {

                // The title is built from the major and minor parts only; for example, major 2 and
                // minor 5 fill the two placeholders of the version-title string.
                val otaVersion: OtaVersion = state.otaVersion

                val formattedTitle = getString(
                    R.string.firmware_update_version_title,
                    otaVersion.major,
                    otaVersion.minor
                )

                // The device is read from the current view state, not from the effect, so it can
                // be null here.
                val deviceData =
                    viewModel.viewState.value.device

                val btnDownloadListener =
                    OtaUpdateClickListener(this, 0x0A)

                // The dismiss listener also receives the offered version, unlike the download
                // listener.
                val btnDismissListener =
                    ClickDispatcher(this, otaVersion, 0x3)
                val binding = OtaStartDialogBinding.inflate(layoutInflater)
                val builder = MaterialAlertDialogBuilder(requireContext())
                // Dismiss any existing dialog
                setDialogVisible(false)

                // Set dynamic content and device image
                binding.apply {
                    txtFwVersion.text = formattedTitle

                    // With no device, no image is set at all; with a device, a remote icon wins
                    // over the type's built-in drawable.
                    deviceData?.run {

                        // Glide caches both source and transformed data on disk and loads at the
                        // original size; the request is tied to this fragment's lifecycle.
                        if (iconUrl != null) {
                            Glide.with(this@OTAUpdateFragment)
                                .load(iconUrl)
                                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                .override(Target.SIZE_ORIGINAL)
                                .into(imgDeviceType)
                        } else {
                            imgDeviceType.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    deviceType.drawableRes
                                )
                        }
                    }

                    // Null device gives false, so the buttons show the plain download/cancel
                    // texts; only a DETECTOR type switches them to the learn-how and
                    // don't-show-for-this-version texts.
                    val isDashCam = (deviceData)?.deviceType == DeviceType.DETECTOR

                    btnDownload.text = getString(
                        if (!isDashCam)
                            R.string.firmware_update_alert_button1_title
                        else
                            R.string.firmware_update_btn_learn_how_to_update
                    )

                    btnCancel.text = getString(
                        if (!isDashCam)
                            R.string.firmware_update_alert_button2_title
                        else
                            R.string.firmware_update_btn_dont_show_for_this_version
                    )

                    txtTitle.setText(R.string.firmware_update_alert_title)
                }

                builder.setView(binding.root)

                alertDialog = builder.create()

                alertDialog?.setCancelable(false)

                // Listeners are attached after `show()`; the views already exist because they were
                // inflated before the dialog was created.
                setDialogVisible(true)

                // Set up button listeners
                binding.btnDownload.setOnClickListener(btnDownloadListener)
                binding.btnCancel.setOnClickListener(btnDismissListener)
            }

            is OnFailedToCheckUpdates -> {
                // Failure closes any open dialog, such as the checking one, and reports through a
                // snackbar instead.
                setDialogVisible(false)

                val snackbarMessage = getString(R.string.main_network_error)

                showSnackbarMessage(snackbarMessage, SnackBarType.ERROR)
            }

            is OnMissingDeviceData -> {
                setDialogVisible(false)

                // The device carried by the effect is handed to the learn-how button's listener
                // for the instructions sheet.
                val deviceData = state.dashCamera

                // This branch always uses MISSING_DEVICE_DATA, so the `when` below always takes
                // its first case here.
                val type =
                    DeviceDataAlertType.MISSING_DEVICE_DATA

                val binding = OtaStartDialogBinding.inflate(layoutInflater)
                val builder = MaterialAlertDialogBuilder(requireContext())
                // Dismiss any existing dialog
                setDialogVisible(false)

                // Set dynamic content
                binding.apply {
                    when (type) {
                        DeviceDataAlertType.MISSING_DEVICE_DATA -> {
                            txtFwVersion.text = getString(
                                R.string.firmware_update_missing_device_data_error
                            )

                            btnDownload.text = getString(
                                R.string.firmware_update_btn_learn_how_to_update
                            )

                            btnDownload.visibility = View.VISIBLE
                        }

                        DeviceDataAlertType.FAILED_TO_CHECK_FOR_UPDATES -> {
                            txtFwVersion.text = getString(
                                R.string.firmware_update_error_something_went_wrong
                            )

                            btnDownload.visibility = View.GONE
                        }
                    }



                    // The error icon is set as the image source, unlike the update-available
                    // dialog, which sets a device image or background.
                    imgDeviceType.setImageResource(R.drawable.ic_device_error_connection)

                    btnCancel.text = getString(R.string.button_close)

                    txtTitle.setText(R.string.firmware_update_error)
                }

                builder.setView(binding.root)

                alertDialog = builder.create()

                alertDialog?.setCancelable(false)

                setDialogVisible(true)

                // Set up button listeners
                binding.btnDownload.setOnClickListener(
                    ActionClickListener(this, 0, type, deviceData)
                )

                // The close button gets its own listener code, separate from the learn-how
                // button's action listener.
                binding.btnCancel.setOnClickListener(OtaUpdateClickListener(this, 0x5))
            }

            is DismissAction -> {
                setDialogVisible(false)

                val snackbarMessage = getString(R.string.firmware_update_no_need_alert_desc)

                showSnackbarMessage(snackbarMessage, SnackBarType.SUCCESS, Snackbar.LENGTH_SHORT)
            }

            null -> Unit
        }

        // Runs after every branch, null included.
        viewModel.clearCheckingViewEffect()
    }

    /**
     * Maps upload effects to dialogs or progress updates. Most branches clear the upload effect
     * themselves; OnSuccess and UploadCancelled leave it untouched.
     */
    fun handleFirmwareState(state: UploadEvent?) {
        when (state) {
            is StartUploadState -> {

                // Step-three dialog shows the caution block and the progress bar; the new version
                // is formatted into the description.
                val title = getString(
                    R.string.firmware_update_step3_title
                )

                val description = getString(
                    R.string.firmware_update_step3_desc,
                    state.fwNewVersion
                )

                showProgressDialog(
                    title,
                    description,
                    buttonMode = true,
                    isShowProgressBar = true,
                    onCancelButtonClick = OtaUpdateClickListener(
                        this,
                        0x01
                    )
                )

                viewModel.clearUploadViewEffect()
            }

            is OnSuccess -> {
                // The main screen's firmware field is updated before any dialog work, so it shows
                // the new version even behind the dialog.
                viewBinding.txtOtaFWVersion.text = state.fwNewVersion

                val dashCam: DashCamera? =
                    viewModel.viewState.value.device
                val deviceName: String? =
                    viewModel.viewState.value.deviceName
                // Dismiss any existing dialog
                setDialogVisible(false)

                // Resets the download flow to idle as soon as success is reported.
                viewModel.onEvent(DownloadIdle.INSTANCE)

                val binding = DialogOtaSuccessBinding.inflate(layoutInflater)

                val builder = MaterialAlertDialogBuilder(requireContext())

                // Set dynamic content and device image
                binding.apply {
                    txtCautionTitle.text = getString(
                        R.string.firmware_update_caution_title
                    )

                    txtTitleSteps.text = getString(
                        R.string.ota_update_success_title
                    )

                    txtDetails.text = getString(
                        R.string.firmware_update_step3_info_title
                    )

                    txtSubtitle.text = getString(
                        R.string.firmware_update_success_desc,
                        deviceName
                    )

                    dashCam?.run {

                        if (iconUrl != null) {
                            Glide.with(requireContext())
                                .load(iconUrl)
                                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                .override(Target.SIZE_ORIGINAL)
                                .into(imgDeviceType)
                        } else {
                            imgDeviceType.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    deviceType.drawableRes
                                )
                        }

                    }

                    // These are kept so a later UploadCancelled can swap the spinner for the OK
                    // button through `showRebootButton`.
                    btnSuccess = btnOK
                    pbWaitToReboot = okProgressLoading

                    // OK starts hidden with a spinner in its place, so the user cannot close the
                    // success dialog until `showRebootButton` runs.
                    btnOK.visibility = View.GONE
                    okProgressLoading.visibility = View.VISIBLE
                }

                builder.setView(binding.root)

                alertDialog = builder.create()

                alertDialog?.setCancelable(false)

                setDialogVisible(true)

                // Set up button listeners
                binding.btnOK.setOnClickListener(OtaUpdateClickListener(this, 0x7))

            }

            is UploadReset -> {

                // Any tracked dialog is dismissed before the failure dialog is shown.
                showUpdateFailedDialog()

                viewModel.clearUploadViewEffect()
            }

            is ShowUploadProgress -> {
                // File counts fill the files-progress string, for example file 3 of 7.
                val formattedString = getString(
                    R.string.firmware_update_files_title,
                    state.currentFileNumber,
                    state.totalFiles
                )

                // A percentage of -1 keeps the bar indeterminate; any other value is shown as
                // determinate.
                updateProgress(
                    state.percentage,
                    formattedString
                )

                viewModel.clearUploadViewEffect()
            }

            is UploadAborted -> {

                // Retry and cancel listeners get codes 2 and 3; retry is the top button and cancel
                // the bottom one.
                showDisconnectDialog(
                    OtaUpdateClickListener(this, 0x2),
                    OtaUpdateClickListener(this, 0x3)
                )

                viewModel.clearUploadViewEffect()
            }

            is UploadCancelled -> {
                // Runs whether or not the fragment is still attached, since it only touches the
                // stored success-dialog views.
                showRebootButton()
                // Navigation is skipped once state is saved, because fragment transactions after
                // that point throw; it is also skipped if the host activity is not a BaseActivity.
                if (isAdded && !isStateSaved) {
                    val activity = this.activity as? BaseActivity

                    activity?.apply {

                        navigateBack()

                        onLocationReady()
                    }
                }
            }

            null -> Unit
        }
    }

    /**
     * Builds the shared progress dialog. `buttonMode` toggles the caution block;
     * `isShowProgressBar` toggles both the bar and the files row.
     */
    fun showProgressDialog(
        title: String,
        description: String,
        buttonMode: Boolean,
        isShowProgressBar: Boolean,
        onCancelButtonClick: View.OnClickListener
    ) {
        // Dismisses the old dialog before the progress fields are pointed at the new dialog's
        // views.
        setDialogVisible(false)

        val binding = DialogOtaProgressBinding.inflate(layoutInflater)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(binding.root)
        // Initialize progress components
        txtProgressUpdate = binding.txtPercentage
        // From here on, `updateProgress` writes into this dialog, until another
        // `showProgressDialog` call replaces these references.
        pbProcessBar = binding.progressBar
        txtFilesProgressUpdate = binding.txtFiles

        binding.txtCautionTitle.setText(R.string.firmware_update_caution_title)
        binding.txtDetails.setText(R.string.firmware_update_step2_info_title)

        binding.layoutCaution.visibility = if (buttonMode) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isShowProgressBar) View.VISIBLE else View.GONE
        binding.layoutProgressFiles.visibility =
            if (isShowProgressBar) View.VISIBLE else View.GONE

        // Reset progress to indeterminate state
        pbProcessBar?.isIndeterminate = true
        // Each new progress dialog starts indeterminate with no percentage text, until a
        // ShowUploadProgress effect arrives.
        txtProgressUpdate?.text = ""

        // Set text content
        binding.txtSubtitle.text = description
        binding.btnCancel.text = getString(R.string.main_cancel_button_title)
        binding.txtTitleSteps.text = title

        // Create dialog
        alertDialog = builder.create()
        alertDialog?.setCancelable(false)
        // The dialog is non-cancelable, so it closes only through the cancel listener or a later
        // `setDialogVisible(false)`.
        setDialogVisible(true)

        // Set cancel button click listener
        binding.btnCancel.setOnClickListener(onCancelButtonClick)
    }

    /**
     * Uses -1 as the indeterminate sentinel. Every other value, including out-of-range ones, is
     * passed straight to the bar and the label; ProgressBar clamps values to its own range.
     */
    fun updateProgress(progress: Int, filesProgress: String) {
        when (progress) {
            -1 -> {
                // Indeterminate mode
                pbProcessBar?.isIndeterminate = true
                txtProgressUpdate?.text = ""
                txtFilesProgressUpdate?.text = ""
            }

            else -> {
                // Determinate progress
                pbProcessBar?.isIndeterminate = false
                // For progress 42, the bar is set to 42 and the label reads "42%".
                pbProcessBar?.progress = progress
                txtProgressUpdate?.apply {
                    // Locale.US keeps ASCII digits whatever the device locale; the percent sign is
                    // passed as an argument, so the format string needs no escaping.
                    text =
                        String.format(
                            Locale.US,
                            "%d%s",
                            progress,
                            "%"
                        )
                }
                txtFilesProgressUpdate?.text = filesProgress
            }
        }
    }

    /**
     * Swaps the success dialog's spinner for the OK button. If the success dialog was never built,
     * both references are null and nothing happens.
     */
    fun showRebootButton() {
        // Hide loading indicator
        pbWaitToReboot?.visibility = View.GONE

        // Show and configure button
        btnSuccess?.apply {
            visibility = View.VISIBLE
            text = getString(R.string.main_ok_button_title)
        }
    }

    /**
     * Shows a bottom sheet of update instructions, with one of four strings chosen by the device's
     * hotspot and service flags.
     */
    fun showDetectorInstructions(deviceData: DashCamera?) {
        val dialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(
            R.layout.layout_detector_update_instructions,
            null
        )

        // `!!` makes a layout without these ids fail right away with an exception.
        val bottomSheetText = view.findViewById<TextView>(
            R.id.bottomSheetText
        )!!

        // A null device falls to the last case. A device with hotspot enabled gets the wifi pair,
        // otherwise the no_wifi pair; the service check then picks between the two strings of that
        // pair.
        val stringRes =
            when {
                // Compared with `== true`, so a null `dsDevice` or a false result both fall
                // through to the next case.
                deviceData?.dsDevice?.isHotSpotEnabled() == true -> { //device has wifi

                    if (deviceData.dsDevice?.hasEscortService() == true) {

                        R.string.firmware_update_detector_instructions_wifi

                    } else {
                        R.string.firmware_update_detector_instructions_wifi_cobra

                    }
                }

                deviceData != null -> { //no wifi


                    if (deviceData.dsDevice?.hasEscortService() == true) {

                        R.string.firmware_update_detector_instructions_no_wifi

                    } else {
                        R.string.firmware_update_detector_instructions_no_wifi_cobra

                    }
                }

                else -> R.string.firmware_update_detector_instructions_no_wifi_cobra

            }


        val fwDetailsTxt = getString(stringRes)

        // The resource text is parsed as HTML with bullet handling rather than shown raw.
        bottomSheetText.text = HtmlTextUtils.parseHtmlWithBullets(
            fwDetailsTxt
        )

        // The video link listener gets the device, the fragment and code 1.
        view.findViewById<TextView>(R.id.videoInstructionLink)!!
            .setOnClickListener(ClickDispatcher(deviceData, this, 1))

        view.findViewById<ImageView>(R.id.button_close)!!
            .setOnClickListener {
                dialog.dismiss()
            }

        // The content view must be set before `show()` so the sheet opens with the layout in
        // place.
        dialog.apply {
            setContentView(view)
            setOnShowListener(BottomSheetShowListener(3))
            show()
        }
    }

    /**
     * Static helpers that listener classes call with the fragment instance; being in the companion
     * lets them reach the private `alertDialog` and `resultLauncher`.
     */
    companion object {
        /**
         * Always dismisses the tracked dialog; only MISSING_DEVICE_DATA goes on to open the
         * instructions sheet.
         */
        @JvmStatic
        fun handleDeviceDataAlert(fragment: OTAUpdateFragment, type: DeviceDataAlertType, device: DashCamera?) {

            fragment.alertDialog?.dismiss()

            when (type) {
                DeviceDataAlertType.FAILED_TO_CHECK_FOR_UPDATES -> Unit
                DeviceDataAlertType.MISSING_DEVICE_DATA -> fragment.showDetectorInstructions(
                    device,
                )
            }
        }

        /**
         * Resets the download flow to idle before dismissing the tracked dialog.
         */
        @JvmStatic
        fun cancelAndDismiss(fragment: OTAUpdateFragment) {
            fragment.viewModel.onEvent(DownloadIdle.INSTANCE)

            fragment.alertDialog?.dismiss()
        }

        /**
         * Dismisses the tracked dialog without sending any event to the view model.
         */
        @JvmStatic
        fun dismissAlert(fragment: OTAUpdateFragment) {
            fragment.alertDialog?.dismiss()
        }

        /**
         * Opens the system Wi-Fi settings only while the fragment is added and its state is not
         * yet saved; otherwise the call is silently dropped.
         */
        @JvmStatic
        fun openWifiSettings(fragment: OTAUpdateFragment) {
            if (fragment.isAdded && !fragment.isStateSaved) {

                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)

                fragment.resultLauncher.launch(intent)
            }
        }

        /**
         * Same steps as `cancelAndDismiss`: the view model goes idle, then the tracked dialog
         * closes.
         */
        @JvmStatic
        fun onDismissRequested(fragment: OTAUpdateFragment) {
            fragment.viewModel.onEvent(DownloadIdle.INSTANCE)
            fragment.alertDialog?.dismiss()
        }

        /**
         * Unlike the other helpers, this one sends DownloadFinished instead of DownloadIdle before
         * dismissing.
         */
        @JvmStatic
        fun onDisconnectDismissed(fragment: OTAUpdateFragment) {
            fragment.viewModel.onEvent(DownloadFinished.INSTANCE)
            fragment.alertDialog?.dismiss()
        }
    }







    /**
     * Builds the non-cancelable disconnect dialog with retry on top and cancel at the bottom;
     * callers supply both listeners.
     */
    fun showDisconnectDialog(
        retryClickListener: View.OnClickListener,
        cancelClickListener: View.OnClickListener
    ) {
        // Dismiss any existing dialog
        setDialogVisible(false)

        val binding = DialogOtaDisconnectBinding.inflate(layoutInflater)

        val builder = MaterialAlertDialogBuilder(requireContext())

        binding.txtSubtitle.text = getString(R.string.firmware_update_connect_error_desc)
        binding.txtTitleSteps.text = getString(R.string.devices_device_disconnected_title)
        binding.topButton.text = getString(R.string.main_retry_button_title)
        binding.bottomButton.text = getString(R.string.main_cancel_button_title)

        builder.setView(binding.root)

        alertDialog = builder.create()

        alertDialog?.setCancelable(false)

        // The old dialog was dismissed first, so the tracked reference now points only at this
        // one.
        setDialogVisible(true)

        // Set click listeners
        binding.bottomButton.setOnClickListener(cancelClickListener)
        binding.topButton.setOnClickListener(retryClickListener)

    }

    /**
     * Acts only on whatever `alertDialog` holds right now; with null it does nothing, and dialogs
     * built by `showErrorDialog` or `showFragmentDialog` are never reached by it.
     */
    fun setDialogVisible(visible: Boolean) {
        alertDialog?.run {
            if (visible) {
                show()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Closes the tracked dialog, then shows a failure message through `showFragmentDialog` with a
     * close button and an empty click callback.
     */
    fun showUpdateFailedDialog() {
        // Dismiss any existing dialog
        setDialogVisible(false)

        // Show failure notification
        val title = getString(
            R.string.ota_update_failed_title
        )

        val message = getString(
            R.string.ota_update_failed_message
        )

        val positiveButton = getString(
            R.string.button_close
        )

        showFragmentDialog(
            title,
            message,
            positiveButton
        ) {
        }
    }

    /**
     * Shows a themed, non-cancelable alert. The dialog returned by `show()` is not kept, so only
     * its positive button, which dismisses it, closes it.
     */
    fun showErrorDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        positiveButtonClickListener: DialogInterface.OnClickListener
    ) {

        // Only the tracked dialog is dismissed; an earlier error dialog from this method stays
        // open.
        setDialogVisible(false)

        // Set up the material dialog
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme_SimpleNew)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButtonText, positiveButtonClickListener)
            .show()
    }

}
