/*
 * Shows one alert's details on a map. When the view is created, it checks fine-location
 * permission: on grant it configures the map view, otherwise it shows an explanation dialog or
 * asks for the permission. It then starts a collector tied to the view lifecycle and asks the view
 * model to load the alert whose id came in the fragment arguments. The permission launcher's
 * result feeds the same two paths: setupMapView on grant and the dialog on denial.
 */
package com.gardatec.dortavio.notifications.presentation.details

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentNotificationAlertDetailsBinding
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class NotificationAlertDetailsFragment : NotificationAlertDetailsFragmentBase() {

    val viewBinding: FragmentNotificationAlertDetailsBinding by viewBinding(
        FragmentNotificationAlertDetailsBinding::bind,
    )

    /**
     * viewModels() scopes the view model to this fragment, so it and its loaded alert survive
     * configuration changes.
     */
    val viewModel: AlertDetailsViewModel by viewModels()

    override fun getTitle(): String = ""

    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * be called before the fragment is created.
     */
    @SuppressLint("MissingPermission")
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                setupMapView()
            } else {
                showDialogSnackbar()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Check Permission
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            setupMapView()
        } else {
            // When a rationale is due, the code shows the dialog in place of asking again. The
            // permission is then not requested from this branch.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showDialogSnackbar()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

        // Launched in the view lifecycle scope, so the collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { CollectOnLifecycleLambda(this@NotificationAlertDetailsFragment).invoke() }

        // With no arguments or no ALERT_ID entry, no load starts and alertInfo stays null.
        arguments?.getString(ALERT_ID)?.let { alertIdArgs ->
            viewModel.loadAlertById(alertIdArgs)
        }
    }
    /**
     * Turns off the compass, moves the scale bar down, and leaves panning as the only gesture.
     * Quick zoom, rotation and pitch are disabled. Any exception is printed and swallowed, so the
     * settings not yet applied keep their defaults.
     */
    private fun setupMapView() {
        try {
            viewBinding.mapView.let {
                val compass = it.compass
                compass.enabled = false
                viewBinding.mapView.let {
                    val scaleBar = it.scalebar

                    scaleBar.updateSettings {
                        marginTop = 450.0f
                    }
                }
                viewBinding.mapView.let {
                    val gesture = it.gestures
                    gesture.quickZoomEnabled = false
                    gesture.rotateEnabled = false
                    gesture.scrollEnabled = true
                    gesture.pitchEnabled = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The only button just closes the dialog. Nothing asks for the permission again afterwards, so
     * the map keeps its default settings.
     */
    private fun showDialogSnackbar() {
        AlertDialog.Builder(requireContext(), R.style.MyAlertDialogTheme)
            .setTitle(getString(R.string.alert_permission_title_not_granted))
            .setMessage(getString(R.string.alert_permission_description_not_granted))
            .setPositiveButton(
                getString(R.string.alert_btn_got_it)
            ) { dialog, which ->
                // Respond to positive button press
            }.show()
    }

    companion object {
        private const val ALERT_ID = "ALERT_ID"
    }
}
