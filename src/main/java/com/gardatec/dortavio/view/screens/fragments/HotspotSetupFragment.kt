/*
 * Runs the hotspot setup screen. A confirm dialog leads to either a Wi-Fi permission check or a
 * location settings request, and both paths end in startWifiScan. The view model's UI state is
 * mirrored into the progress bar, list and button visibility. Both activity-result launchers are
 * registered in property initializers, before the fragment is created as the Activity Result API
 * requires, and they are unregistered in onDestroy. Both flow collections run in the view
 * lifecycle scope, so they stop when the view is destroyed.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dortavio.core.vbdelegate.internal.emptyVbCallback as emptyBindingCallback
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.adapter.HotspotAdapter
import com.gardatec.dortavio.view.dialogs.HotspotSetupProgressDialogFragment
import com.gardatec.dortavio.viewmodel.setting_new.SettingsHotspotSetupViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.gardatec.dortavio.databinding.FragmentSettingsHotspotSetupBinding
import kotlinx.coroutines.launch
import app.navigation.ConfirmDialogHelper
import app.permissions.PermissionGroups
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class HotspotSetupFragment : HiltSettingsHotspotSetupFragment() {
    private var hotspotSetupProgressDialogFragment: HotspotSetupProgressDialogFragment? = null
    /**
     * Assigned in onCreate, so startWifiScan must not run before then.
     */
    lateinit var wifiManager: WifiManager
    val binding by viewBinding(FragmentSettingsHotspotSetupBinding::bind, emptyBindingCallback())

    override fun getTitle(): String = getString(R.string.devsettings_hotspot_item_title)

    val viewModel: SettingsHotspotSetupViewModel by viewModels()

    /**
     * The adapter is created once per fragment instance and outlives each view, which is why
     * onDestroyView detaches it.
     */
    val adapter: HotspotAdapter by lazy {
        HotspotAdapter { wifi ->
        }
    }

    /**
     * Only a granted result starts a scan; a denial leaves the screen as it is.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startWifiScan()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a non-null WifiManager, so a missing context throws here instead of
        // leaving the field unset.
        wifiManager =
            context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    override fun onDestroy() {
        super.onDestroy()
        requestPermissionLauncher.unregister()
        locationSettingsRequest.unregister()
    }

    override fun onDestroyView() {
        // Detached before super so the RecyclerView drops its reference to the adapter, which
        // lives longer than the view.
        binding.rvHotspot.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Each check below runs on its own, and later checks can undo earlier ones. For
            // example, an empty scan result shows retry, but isLoading then hides it again. Most
            // branches only show or only hide a view; the password error layout is the only view
            // set both ways here.
            viewModel.uiState.collect { state ->
                state.run {
                    if (isConnectSuccess) {
                        binding.progressBar.visibility = View.GONE
                        binding.rvHotspot.visibility = View.VISIBLE
                        binding.buttonSkip.visibility = View.VISIBLE
                    }

                    if (scanWifiResult.isEmpty()) {
                        binding.buttonRetry.visibility = View.VISIBLE
                        binding.buttonSkip.visibility = View.VISIBLE
                    }

                    if (!wifiList.isNullOrEmpty()) {
                        binding.buttonSkip.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }

                    if (isLoading) {
                        binding.buttonRetry.visibility = View.GONE
                    }

                    if (isRefreshList) {
                        binding.progressBar.visibility = View.GONE
                    }

                    if (isWifiConnectButtonEnable) {
                        binding.buttonSkip.isEnabled = true
                    }

                    if (!wifiPassword.isNullOrEmpty()) {
                        binding.progressBar.visibility = View.GONE
                        binding.buttonSkip.visibility = View.VISIBLE
                    }

                    if (isWifiConnectError) {
                        binding.tvErrorMsgPasswordLayout.visibility = View.VISIBLE
                    } else {
                        binding.tvErrorMsgPasswordLayout.visibility = View.GONE
                    }

                    // The list is resubmitted on every emission, whatever the other flags are.
                    adapter.submitList(wifiList)
                }
            }
        }

        binding.buttonSkip.setOnClickListener {
            // Skip leaves this screen by popping the parent's back stack.
            parentFragmentManager.popBackStack()
        }
        binding.buttonRetry.setOnClickListener { checkPermissionAndScan() }

        binding.rvHotspot.layoutManager = LinearLayoutManager(context)
        val mDividerItemDecoration =
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        val gap =
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_12)
        // If the drawable is missing, the divider keeps its default look.
        gap?.let { mDividerItemDecoration.setDrawable(it) }
        binding.rvHotspot.addItemDecoration(mDividerItemDecoration)
        binding.rvHotspot.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.wifiListScannedFlow
                .collect { message ->
                    if (message == " ") {
                        viewModel.showRefreshWifiListRetry()
                        viewModel.refreshWifiList()
                    }
                }
        }

        // The dialog appears every time the view is created. Its first callback checks the
        // permission and scans, and its second receives an IntentSenderRequest for the location
        // settings flow.
        ConfirmDialogHelper.showConfirmDialog(
            activity,
            { checkPermissionAndScan() },
            { launchLocationSettings(it) }
        )
    }

    /**
     * Scans at once if the Wi-Fi permission is already held. Otherwise it requests the permission,
     * and the scan then depends on the launcher's result.
     */
    fun checkPermissionAndScan() {
        when {
            PermissionGroups.hasAllPermissions(
                requireActivity(),
                listOf(PermissionGroups.wifiPermission)
            ) -> {
                startWifiScan()
            }
            else -> {
                requestPermissionLauncher.launch(PermissionGroups.wifiPermission)
            }
        }
    }

    private val locationSettingsRequest: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // Only RESULT_OK from the location settings flow starts a scan.
            if (it.resultCode == Activity.RESULT_OK) {
                startWifiScan()
            }
        }

    private fun launchLocationSettings(locationSettingsRequestIntentSenderRequest: IntentSenderRequest) {
        try {
            // The launch is skipped when the fragment is not attached. Any exception from
            // launching is printed and swallowed, so no scan follows.
            if (this.isAdded) {
                locationSettingsRequest.launch(locationSettingsRequestIntentSenderRequest)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun startWifiScan() {
        // With Wi-Fi off, this call starts no scan. From Android Q the system Wi-Fi panel opens;
        // below Q, Wi-Fi is switched on directly.
        if (!wifiManager.isWifiEnabled) {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    startActivity(Intent(Settings.Panel.ACTION_WIFI))
                }
                else -> {
                    wifiManager.isWifiEnabled = true
                }
            }
        } else {
            wifiManager.startScan()
            // The progress bar shown here is hidden later by state emissions, not by this method.
            binding.progressBar.visibility = View.VISIBLE
            binding.buttonRetry.visibility = View.GONE
        }
    }
}
