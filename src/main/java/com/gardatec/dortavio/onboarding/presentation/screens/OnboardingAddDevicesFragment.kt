/*
 * Guards the device scan behind Bluetooth permissions and an enabled adapter, then sends
 * OnClickSubmit to the view model shared with the host activity. A tap on scan asks only for the
 * permissions still missing. Once all are granted, it asks the system to turn Bluetooth on when
 * the view model reports it unavailable, and submits when that request returns. A single denial
 * shows a toast and the permission dialog instead of moving on. Both launchers are registered as
 * fields, so they exist before the fragment starts, as the Activity Result API requires.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingAddDevicesBinding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.setup.events.OnClickSubmit
import app.permissions.PermissionGroups
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class OnboardingAddDevicesFragment : OnboardingAddDevicesHiltBase() {

    private val viewModel by activityViewModels<OnboardingViewModel>()
    private val binding by viewBinding(FragmentOnboardingAddDevicesBinding::bind)

    /**
     * The result code is ignored: the flow submits even if the user declines to turn Bluetooth on.
     */
    private val enableBTActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onContinueClicked() }

    /**
     * Every requested permission must come back granted; one refusal is enough to divert to
     * showPermissionDenied.
     */
    private val permissionsActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        if (isGranted.values.all { it }) requestBluetoothEnable()
        else showPermissionDenied()
    }


    override fun getTitle(): String = getString(R.string.onboarding_add_devices_title)

    fun requestBluetoothEnable() {
        // A false answer is what triggers the system enable prompt, and submission then waits for
        // that prompt's result.
        if (!viewModel.isBluetoothAvailable()) {
            val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBTActivityResultLauncher.launch(enableBTIntent)
        } else {
            viewModel.onEvent(OnClickSubmit.INSTANCE)
        }
    }

    fun onContinueClicked() {
        viewModel.onEvent(OnClickSubmit.INSTANCE)
    }

    fun showPermissionDenied() {
        Toast.makeText(context, getString(R.string.services_permission_denied), Toast.LENGTH_SHORT)
            .show()
        PermissionGroups.showPermissionDialog(
            requireActivity(),
            PermissionGroups.getBluetoothPermissions(),
            null,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonScan.setOnClickListener {
            // Only the permissions that are not granted yet are requested
            val missingPermissions = PermissionGroups.getBluetoothPermissions().filter { permission ->
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            }
            // With nothing missing, no permission prompt is shown and the flow goes straight to
            // the Bluetooth check.
            if (missingPermissions.isEmpty()) {
                requestBluetoothEnable()
            } else {
                permissionsActivityResultLauncher.launch(
                    missingPermissions.toTypedArray()
                )
            }
        }
    }
}
