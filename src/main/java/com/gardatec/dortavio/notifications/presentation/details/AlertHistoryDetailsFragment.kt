/*
 * Shows the details of one past alert, identified by an id passed in the fragment arguments. On
 * view creation it checks location permission and starts collecting the view model's alert flow,
 * then asks the view model to load the alert. Each non-null alert updates the title, street, time,
 * icon, app bar date, signal indicator and frequency, and places a marker on the map. The map's
 * compass, scale bar and gesture settings are applied only after location permission is granted,
 * either at once or through the permission launcher's callback.
 */
package com.gardatec.dortavio.notifications.presentation.details

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.alerts.data.model.AlertHistoryModel
import com.gardatec.alerts.data.model.AlertTypeHistoryData
import com.gardatec.maps.presentation.utils.MapUtils
import com.gardatec.dortavio.AlertScreens.LiveAlertHelper
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentNotificationAlertDetailsBinding
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scaleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import dortavio.core.ui.base.BaseActivity
import dortavio.core.vbdelegate.internal.emptyVbCallback
import dortavio.core.vbdelegate.viewBindingFragment as viewBindingFragmentWithCallbacks

/**
 * Create instances through newInstance so that the ALERT_ID argument is set; without it, no alert
 * is loaded.
 */
@AndroidEntryPoint
class AlertHistoryDetailsFragment :
    Hilt_AlertHistoryDetailsFragment(R.layout.fragment_notification_alert_details) {

    override val title: String
        get() = ""
    /**
     * Binds the layout that is already inflated by calling requireView(), so it may only be read
     * while the fragment has a view.
     */
    private val viewBinding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment ->
            FragmentNotificationAlertDetailsBinding.bind(fragment.requireView())
        },
        emptyVbCallback()
    )

    private val viewModel: AlertHistoryDetailsViewModel by viewModels()

    /**
     * Registered as a property initializer so that registration happens before the fragment is
     * created. If permission is denied, the map keeps its default settings, but the alert data is
     * still shown.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                initMap()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission check does not block loading, so the alert is shown with or without
        // location access.
        checkLocationPermissions()
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED as the state, collection lasts for the whole view lifecycle and is
            // cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.alertInfo.collect{
                    alertInfoListener(it)
                }
            }
        }
        arguments?.getString(ALERT_ID)?.let {
            viewModel.getAlertByThreatId(it)
        }
    }

    /**
     * Any exception here is only printed, so a failure in map setup leaves the map with default
     * controls and does not crash the screen.
     */
    private fun initMap() {
        try {
            viewBinding.mapView.compass.enabled = false
            viewBinding.mapView.scaleBar.updateSettings {
                enabled = false
            }
            viewBinding.mapView.gestures.apply {
                quickZoomEnabled = false
                rotateEnabled = false
                scrollEnabled = true
                pitchEnabled = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * There are three outcomes: already granted applies the map settings directly; a rationale
     * case shows a dialog; otherwise the system permission prompt is launched.
     */
    private fun checkLocationPermissions() {

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initMap()
        } else {
            // In the rationale case the permission is not requested again. Instead, the positive
            // button opens this app's system settings page, where the user can grant it.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {

                AlertDialog.Builder(requireContext(), R.style.MyAlertDialogTheme)
                    .setTitle(getString(R.string.alert_permission_title_not_granted))
                    .setMessage(getString(R.string.alert_permission_description_not_granted))
                    .setPositiveButton(getString(R.string.alert_btn_got_it)) { dialog, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + requireActivity().packageName)
                            )
                            startActivity(intent)
                            dialog.dismiss()
                        }
                    }.show()

            } else {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * A null emission is ignored, so the views keep whatever the previous alert set.
     */
    private fun alertInfoListener(alertInfo: AlertHistoryModel?) {
        if (alertInfo != null) {
            // An unset c1 falls back to 3
            val safeC1 = if (alertInfo.c1 == 0) 3 else alertInfo.c1
            // The title and icon resources are both chosen from the threat type together with the
            // adjusted c1 value.
            val alertTypeData =
                AlertTypeHistoryData.getData(alertInfo.threatType, safeC1)
            // Line breaks in the title resource are turned into spaces, so the title shows on one
            // line.
            var alertString = getString(alertTypeData.titleRes).replace("\n", " ")
            // A verificationType of 0 appends the radar label, so a title "X" becomes "X" followed
            // by a space and the radar string.
            if (alertInfo.verificationType == 0) {
                alertString += " " + getString(R.string.alert_radar)
            }

            viewBinding.alertTitle.text = alertString
            viewBinding.streetName.text = alertInfo.streetName
            viewBinding.time.text = alertInfo.dateTime
            viewBinding.alertIcon.setImageResource(alertTypeData.iconRes)
            // The decay time is read as seconds since the epoch and converted to the device's time
            // zone. The view model formats it for the app bar. This cast requires the host
            // activity to be a BaseActivity.
            alertInfo.threatLevelDecayTime?.let {
                val localDateTime = Instant.fromEpochSeconds(it.toLong())
                    .toLocalDateTime(TimeZone.currentSystemDefault())
                (requireActivity() as BaseActivity).setupAppBar(
                    viewModel.getFormattedDate(localDateTime),
                    true
                )
            }
            // Compared with the localized live-laser string, ignoring case. Laser alerts hide both
            // the signal bars and the frequency.
            if (alertInfo.threatName.equals(getString(R.string.live_laser), true)) {
                viewBinding.signalIconLayout.visibility = View.GONE
                viewBinding.signalValue.visibility = View.GONE
            } else {
                viewBinding.signalIconLayout.visibility = View.VISIBLE
                viewBinding.signalValue.visibility = View.VISIBLE
                // Passes a fixed verificationType of 1 to the helper, not the alert's own value.
                LiveAlertHelper.setVolumeUIAlertHistory(
                    alertStrength = alertInfo.signalStrengthCalculated,
                    layout = viewBinding.signalIconLayout,
                    context = requireContext(),
                    ignoreLaser = false,
                    verificationType = 1,
                    is3DAlert = false
                )

                // Left empty when verificationType is 1 or frequency is 0. Otherwise it reads, for
                // example, "24.1" plus a space plus the GHz label.
                viewBinding.signalValue.text =
                    if (alertInfo.verificationType == 1 || alertInfo.frequency == 0) ""
                    else alertInfo.frequencyFormatted + " " + viewBinding.root.context.getString(
                        R.string.ghz
                    )
            }
            val threatLat = alertInfo.threatLat
            val threatLng = alertInfo.threatLng
            // The map marker is placed only when both coordinates are present.
            if (threatLat != null && threatLng != null) {
                loadMapPoint(threatLat, threatLng, alertTypeData.iconRes)
            }
        }
    }

    /**
     * The type parameter is a drawable resource id, namely the alert's icon. A marker is drawn
     * only if that drawable is a VectorDrawable that converts to a non-null bitmap, but the camera
     * is moved in every case.
     */
    private fun loadMapPoint(latitude: Double, longitude: Double, type: Int) {
        val mapView = viewBinding.mapView
        val mapboxMap = mapView.getMapboxMap()
        val annotationApi = mapView.annotations
        val pointAnnotationManager = annotationApi.createPointAnnotationManager()

        val drawable = ContextCompat.getDrawable(requireContext(), type)
        // Point.fromLngLat takes longitude first. Zoom 16 centres a close street-level view on the
        // alert.
        val cameraPosition = CameraOptions.Builder()
            .center(Point.fromLngLat(longitude, latitude))
            .zoom(16.0)
            .build()
        val point = Point.fromLngLat(longitude, latitude)
        var pointAnnotationOptions: PointAnnotationOptions?
        if (drawable is VectorDrawable) {
            val bitmap = MapUtils.getBitmap(drawable)
            if (point != null && bitmap != null) {
                pointAnnotationOptions = PointAnnotationOptions()
                    .withPoint(point)
                    .withIconImage(bitmap)
                    .withIconAnchor(IconAnchor.CENTER)

                pointAnnotationManager.create(pointAnnotationOptions)
            }
        }
        mapboxMap.setCamera(cameraPosition)


    }

    companion object {
        private const val ALERT_ID = "ALERT_ID"
        /**
         * Stores the id under ALERT_ID, which onViewCreated reads back to load the alert.
         */
        fun newInstance(alertId: String): AlertHistoryDetailsFragment {
            val customAlertFragment = AlertHistoryDetailsFragment()
            val bundle = Bundle()
            bundle.putString(ALERT_ID, alertId)
            customAlertFragment.arguments = bundle
            return customAlertFragment
        }
    }
}
