/*
 * Shows the details of one incident report and lets the user choose where to send it: the
 * insurance carrier, an extra email address, or both. A map shows where the incident happened.
 * Input flows one way: each field change goes to the view model as an IncidentReportEvents value.
 * State comes back through viewState, which two separate collectors draw and validate, and one-off
 * effects come back through viewEffect. The map is set up only once location permission is
 * granted, and only then is OnMapLoaded sent, so whatever the view model does on that event waits
 * for the permission.
 */
package dortavio.feature.emergency.presentation.details

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.common.base.NoInternetException
import dortavio.core.common.base.UnknownErrorException
import dortavio.core.ui.extensions.setCustomTitle
import dortavio.core.ui.extensions.setDialogFont
import dortavio.core.ui.extensions.setSortedMasterCountries
import dortavio.core.ui.view.SnackBarType
import dortavio.feature.emergency.presentation.viewmodel.IncidentReportDetailsViewModel
import app.ui.binding.IncidentFormBinding
import dortavio.feature.emergency.databinding.ItemVideoDownloadBinding
import dortavio.core.ui.databinding.DialogViewTwoButtonsNewBinding
import dortavio.feature.emergency.presentation.events.IncidentReportEvents
import app.navigation.UnitPreferences
import app.dialogs2.showAlertDialog
import app.resources9.StringResources
import app.resources3.StyleResources
import dortavio.feature.emergency.R
import dortavio.feature.emergency.presentation.model.IncidentReportViewEffect
import dortavio.feature.emergency.presentation.model.IncidentReportViewState
import dortavio.core.ui.usecase.validators.ValidationResult

@AndroidEntryPoint
class IncidentReportDetailsActivity : Hilt_IncidentReportDetailsActivity() {

    private lateinit var viewBinding: IncidentFormBinding
    private val viewModel: IncidentReportDetailsViewModel by viewModels()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. If the user denies the permission, setupMap is never called, so the
     * map gets no settings and OnMapLoaded is never sent.
     */
    @SuppressLint("MissingPermission")
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                setupMap()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = IncidentFormBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // There are three permission paths. If it is already granted, the map is set up at once.
        // If the system says a rationale is due, a dialog explains it and the request runs only
        // after its button is tapped. Otherwise the request runs directly.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            setupMap()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(StringResources.alert_permission_title_not_granted))
                .setMessage(getString(StringResources.alert_permission_description_not_granted))
                .setPositiveButton(getString(StringResources.alert_btn_got_it)) { _, _ ->
                    requestPermissionLauncher.launch(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
                .show()
        } else {
            requestPermissionLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        viewBinding.phoneCountryPicker.setCustomTitle(getString(StringResources.ccp_search_title))
        viewBinding.phoneCountryPicker.setSortedMasterCountries()
        viewBinding.phoneCountryPicker.setDialogFont()
        // doAfterTextChanged also fires when text is set from code, so the initial fill in
        // renderState sends these change events to the view model as well.
        viewBinding.carrierInput.doAfterTextChanged {
            viewModel.onEvent(IncidentReportEvents.OnInsuranceCarrierChanged(it.toString()))
        }

        // The picker is linked to the phone field, so fullNumber and fullNumberWithPlus read in
        // submitReport combine the chosen country with the typed digits.
        viewBinding.phoneCountryPicker.registerCarrierNumberEditText(viewBinding.phoneInput)
        viewBinding.phoneInput.doAfterTextChanged {
            submitReport()
        }

        viewBinding.emailInput.doAfterTextChanged {
            viewModel.onEvent(IncidentReportEvents.OnInsuranceEmailChanged(it.toString()))
        }

        viewBinding.policyInput.doAfterTextChanged {
            viewModel.onEvent(IncidentReportEvents.OnPolicyNumberChanged(it.toString()))
        }

        viewBinding.additionalEmailInput.doAfterTextChanged {
            viewModel.onEvent(IncidentReportEvents.OnAdditionEmailChanged(it.toString()))
        }

        // A country change is reported through the same path as a typed phone change, so the view
        // model always gets both number forms together.
        viewBinding.phoneCountryPicker.setOnCountryChangeListener { submitReport() }

        // A click listener is used here, not a checked-change listener. As a result, setting
        // isChecked in renderState does not send the switch event back to the view model.
        viewBinding.incidentInsuranceSwitch.setOnClickListener {
            viewModel.onEvent(IncidentReportEvents.OnInsuranceSwitchChanged(viewBinding.incidentInsuranceSwitch.isChecked))
        }

        viewBinding.incidentEmailSwitch.setOnClickListener {
            viewModel.onEvent(IncidentReportEvents.OnSendEmailSwitchChanged(viewBinding.incidentEmailSwitch.isChecked))
        }

        viewBinding.buttonSave.setOnClickListener {
            viewModel.onEvent(IncidentReportEvents.OnReportSend)
        }

        // The three collectors run in parallel inside lifecycleScope, so they stop when the
        // activity is destroyed. Drawing and validation read the same viewState stream but run in
        // separate coroutines.
        lifecycleScope.launch {
            launch {
                viewModel.viewState.collect { state ->
                    renderState(state)
                }
            }

            launch {
                viewModel.viewState.collect { state ->
                    showValidationErrors(state)
                }
            }

            launch {
                viewModel.viewEffect.collect { event ->
                    event?.let { handleUiEvent(it) }
                }
            }
        }
    }

    /**
     * Clears the error when the field is valid or when its recipient is switched off. An Error
     * result is shown only while validation applies. For example, a bad insurance email shows no
     * error while the insurance switch is off.
     */
    private fun applyFieldError(
        layout: TextInputLayout,
        result: ValidationResult,
        shouldValidate: Boolean
    ) {
        when {
            result is ValidationResult.Success || !shouldValidate -> {
                layout.error = null
                layout.isErrorEnabled = false
            }

            result is ValidationResult.Error && shouldValidate -> {
                layout.isErrorEnabled = true
                layout.error = result.message.asString(this)
            }

        }
    }

    /**
     * No errors are shown during the initial setup pass, so prefilled or empty fields are not
     * flagged before the user touches them. Each field is checked only when its own switch is on.
     */
    private fun showValidationErrors(state: IncidentReportViewState) {
        if (state.isInitialSetup) return

        applyFieldError(
            viewBinding.emailInputContainer,
            state.insuranceEmailError,
            state.sendToInsuranceEnabled
        )
        applyFieldError(
            viewBinding.phoneInputContainer,
            state.insurancePhoneError,
            state.sendToInsuranceEnabled
        )
        applyFieldError(
            viewBinding.additionalEmailContainer,
            state.additionalEmailError,
            state.sentToAdditionalEmailEnabled
        )
    }

    private fun handleUiEvent(event: IncidentReportViewEffect) {
        // The effect is marked rendered first, so the next one, even an equal one, is delivered.
        viewModel.onEvent(IncidentReportEvents.OnEffectRendered)
        when (event) {
            is IncidentReportViewEffect.DrawMapPoint -> {
                val latitude = event.latitude
                val longitude = event.longitude
                if (latitude != null && longitude != null) {
                    val bearing = event.bearing


                    val annotationApi = viewBinding.incidentMap.annotations
                    // A new annotation manager is created each time this effect is handled.
                    val pointAnnotationManager = annotationApi.createPointAnnotationManager()

                    // Convert vector drawable to bitmap
                    val carIcon = ContextCompat.getDrawable(
                        this,
                        viewModel.userIconHelper.getVehicleResId(this)
                    ) as? VectorDrawable
                    // If the drawable is not a VectorDrawable, the cast yields null. In that case
                    // there is no bitmap and no marker, but the camera below still centers on the
                    // point.
                    val bitmap = carIcon?.let { UnitPreferences.vectorToBitmap(it, 1.0f) }

                    // Point.fromLngLat takes longitude first, which is the reverse of the
                    // latitude/longitude order used elsewhere in this block.
                    val point = Point.fromLngLat(longitude, latitude)
                    if (point != null && bitmap != null) {
                        // The icon is centered on the point and rotated by the bearing, so the
                        // vehicle graphic faces the direction it was travelling.
                        val annotationOptions = PointAnnotationOptions()
                            .withPoint(point)
                            .withIconImage(bitmap)
                            .withIconAnchor(IconAnchor.CENTER)
                            .withIconRotate(bearing)

                        pointAnnotationManager.create(annotationOptions)
                    }


                    // Zoom 16 is a close, street-level view. The camera is set directly, without
                    // animation.
                    val cameraOptions = CameraOptions.Builder()
                        .center(point)
                        .zoom(16.0)
                        .build()

                    viewBinding.incidentMap.getMapboxMap().setCamera(cameraOptions)
                }
            }

            is IncidentReportViewEffect.SendSuccessful -> {
                showSnackBar(
                    getString(StringResources.fnol_send_success_alert_title),
                    SnackBarType.SUCCESS
                )

                // The report id from the launching intent is copied into the result under
                // "REPORT_ID". The activity is not finished here. The result reaches the caller
                // when the user leaves the screen.
                setResult(RESULT_OK, Intent().apply {
                    putExtra("REPORT_ID", intent.getStringExtra(IncidentReportDetailsViewModel.REPORT_ID))
                })
            }

            is IncidentReportViewEffect.ShowError -> {
                val error = event.error
                // Network failures and unknown errors get their own dialogs. Any other error is
                // shown as a snackbar only if it has a message, and an error without a message
                // shows nothing.
                when (error) {
                    is NoInternetException -> {
                        showAlertDialog(
                            title = getString(StringResources.no_network_title),
                            message = getString(StringResources.no_network_message),
                            positiveButtonTextId = StringResources.button_close,
                            positiveAction = {}
                        )
                    }

                    is UnknownErrorException -> {
                        showAlertDialog(
                            title = getString(StringResources.server_error_title),
                            message = getString(StringResources.server_error_message),
                            positiveButtonTextId = StringResources.button_close,
                            positiveAction = {}
                        )
                    }

                    else -> {
                        error.message?.let { msg ->
                            showSnackBar(
                                msg,
                                SnackBarType.ERROR
                            )
                        }
                    }
                }
            }

            is IncidentReportViewEffect.RecipientInfoNotProvided -> {
                val dialogBinding = DialogViewTwoButtonsNewBinding.inflate(layoutInflater)
                dialogBinding.apply {
                    topButton.text = getString(StringResources.dortavio_proceed)
                    bottomButton.text = getString(StringResources.main_cancel_button_title)
                }

                // The dialog is built with its own two-button view. The click listeners are
                // attached after show(), because they need the dialog instance to dismiss it.
                val dialog = MaterialAlertDialogBuilder(
                    this,
                    StyleResources.AlertDialogTheme_CenterNew
                )
                    .setTitle(StringResources.devsettings_restore_defaults_alert_title)
                    .setMessage(StringResources.fnol_send_proceed)
                    .setView(dialogBinding.root)
                    .show()

                // Proceed closes the dialog and sends without the insurance recipient. Cancel only
                // closes it, and nothing else happens.
                dialogBinding.topButton.setOnClickListener {
                    dialog.dismiss()
                    viewModel.onEvent(IncidentReportEvents.OnInsuranceSwitchChanged(false))
                    viewModel.onEvent(IncidentReportEvents.OnReportSend)
                }
                dialogBinding.bottomButton.setOnClickListener {
                    dialog.dismiss()
                }

            }

            else -> {

            }
        }
    }

    /**
     * Fields outside the isInitialSetup block are redrawn on every state emission. Editable
     * inputs, trip details and video rows are filled only on the initial setup pass, so the user's
     * typing is not overwritten by later states.
     */
    private fun renderState(state: IncidentReportViewState) {
        with(viewBinding) {

            progressbarLayout.isVisible = state.isLoading

            vehicleNickname.text = state.vehicle.alias
            val makeModel = "${state.vehicle.make} ${state.vehicle.model}"
            vehicleMakeAndModel.isVisible = makeModel.isNotBlank()
            vehicleMakeAndModel.text = makeModel
            incidentDate.text = state.dateFormatted
            // The time string follows the device's 12- or 24-hour setting on each render.
            incidentTime.text = if (DateFormat.is24HourFormat(applicationContext)) state.time24Formatted else state.timeFormatted
            // first() and last() need at least one address line. With a single line, both text
            // views show the same text.
            incidentAddressLine1.text = state.address.first()
            incidentAddressLine2.text = state.address.last()

            incidentInsuranceSwitch.isChecked = state.sendToInsuranceEnabled
            incidentEmailSwitch.isChecked = state.sentToAdditionalEmailEnabled

            if (state.isInitialSetup) {
                phoneCountryPicker.fullNumber = state.insurance.phone
                carrierInput.setText(state.insurance.carrier)
                emailInput.setText(state.insurance.email)
                policyInput.setText(state.insurance.policy)

                additionalEmailInput.setText(state.additional.email)

                val speed = state.speed
                val directionData = state.direction
                tvSpeed.text = speed

                // Map the angle to a compass point label; index 0 is the blank label
                val directionString = directionData?.angle?.let { angle ->
                    val angleInDouble = angle.toDouble()
                    val directions = arrayOf(
                        StringResources.blankdirection,
                        StringResources.north,
                        StringResources.northeast,
                        StringResources.east,
                        StringResources.southeast,
                        StringResources.south,
                        StringResources.southwest,
                        StringResources.west,
                        StringResources.northwest,
                        StringResources.north
                    )
                    val oppositeAngle =
                        if (angleInDouble < 0 || angleInDouble > 360) directions[0]
                        else directions[(((angleInDouble + 67.5).toInt() / 45))]

                    getString(oppositeAngle)
                } ?: directionData?.directionString

                tvDirection.text = directionString ?: ""
                // The direction view is hidden when neither an angle nor a direction string gives
                // a usable label.
                tvDirection.isVisible = !directionString.isNullOrBlank()

                // When there is no sensor value, the uppercased "not available" text is shown
                // instead.
                val sensor = state.sensorValue ?: getString(StringResources.not_available).uppercase()
                tvSensorValue.text = sensor


                // Videos
                val videos = state.videos
                if (videos.isEmpty()) {
                    layoutVideos.isVisible = false
                } else {
                    layoutVideos.isVisible = true
                    // Update title count
                    tvVideosTitle.text = getString(StringResources.incident_report_videos) + " (${videos.size})"
                    videos.forEachIndexed { index, _ ->
                        val videoItemBinding =
                            ItemVideoDownloadBinding.inflate(layoutInflater, null, false)
                        videoItemBinding.apply {
                            // A single video gets the plain download label. With three videos, the
                            // rows read the label followed by " 1", " 2" and " 3".
                            val text = if (videos.size == 1) "" else " ${index + 1}"
                            videoItemBinding.tvDownload.text =
                                getString(StringResources.incident_report_video_download) + text
                            videoItemBinding.tvDownload.setOnClickListener { }
                        }
                        // Add each video item to the container
                        layoutVideos.addView(videoItemBinding.root)
                    }
                }
            }
        }
    }

    /**
     * The map is left non-interactive except for panning, and compass and scale bar are off.
     * Called from onCreate or from the permission callback, and only once permission is held.
     */
    private fun setupMap() {
        try {
            with(viewBinding) {
                incidentMap.apply {
                    compass.enabled = false
                    scalebar.updateSettings { enabled = false }
                    // Only scrolling stays enabled. Zoom gestures, rotation and pitch are off, so
                    // the user can pan around the incident point without changing the view's scale
                    // or angle.
                    gestures.apply {
                        this.quickZoomEnabled = false
                        this.rotateEnabled = false
                        this.scrollEnabled = true
                        this.pitchEnabled = false
                    }
                }

                // OnMapLoaded is sent only from here, after the map settings are applied. If
                // any setting throws, the event is skipped and the exception is only printed.
                viewModel.onEvent(IncidentReportEvents.OnMapLoaded)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The name aside, this only reports the current phone number to the view model; the send is
     * triggered by the save button. phoneInputIsEmpty is true for blank text and false when the
     * text is null.
     */
    private fun submitReport() {
        val countryCodeWithNoPlus = viewBinding.phoneCountryPicker.fullNumber
        val countryCodeWithPlus = viewBinding.phoneCountryPicker.fullNumberWithPlus
        val phoneInputIsEmpty = viewBinding.phoneInput.text?.isBlank() ?: false

        viewModel.onEvent(
            IncidentReportEvents.OnPhoneChanged(
                countryCodeWithNoPlus,
                countryCodeWithPlus,
                phoneInputIsEmpty
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow is routed through the back dispatcher, so any registered back callbacks
            // handle it the same way as the system back action.
            android.R.id.home -> {

                onBackPressedDispatcher.onBackPressed()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The snackbar is anchored to the first child of the content view, and its colors come from
     * the resource ids carried by the SnackBarType.
     */
    private fun showSnackBar(message: String, type: SnackBarType) {
        val rootLayout = findViewById<ViewGroup>(android.R.id.content)

        val snackbar = Snackbar.make(
            rootLayout!!.getChildAt(0),
            message,
            Snackbar.LENGTH_SHORT
        )
        val colorBackground = ContextCompat.getColor(this, type.bgColorRes)
        snackbar.setBackgroundTint(colorBackground)
        val colorText = ContextCompat.getColor(this, type.textColorRes)
        snackbar.setTextColor(colorText)
        snackbar.show()
    }
}
