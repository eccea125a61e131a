package com.gardatec.dortavio.onboarding.presentation.screens

import android.annotation.SuppressLint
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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import app.permissions.PermissionGroups
import app.setup.events.OnSkip
import app.setup.events.OnSuccess
import app.setup.events.SetupHotspot
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingHotspotSetupBinding
import com.gardatec.dortavio.onboarding.presentation.adapter.HotspotAdapter
import com.gardatec.dortavio.onboarding.presentation.viewmodel.HotspotSetupStatus
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import com.gardatec.dortavio.view.dialogs.HotspotSetupProgressDialogFragment
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding
import helpers.LocationSettingsHelper

/**
 * Suppresses lint's missing-permission check for the Wi-Fi calls in this class. requestWifiScan
 * checks WIFI_PERMISSION at run time before scanning.
 */
@SuppressLint("MissingPermission")
class OnboardingHotspotSetupFragment :
    BaseFragment(R.layout.fragment_onboarding_hotspot_setup) {

    val binding by viewBinding(FragmentOnboardingHotspotSetupBinding::bind)
    lateinit var wifiManager: WifiManager
    val viewModel: OnboardingViewModel by activityViewModels()
    /**
     * Holds the dialog the connect button shows so the success branch can dismiss it. It is null
     * when no dialog has been created.
     */
    private var hotspotSetupProgressDialogFragment: HotspotSetupProgressDialogFragment? = null

    /**
     * It belongs to the fragment, so the same instance is reattached each time the view is
     * recreated. The connect button shows while a hotspot is selected and sets that one up.
     */
    val adapter: HotspotAdapter by lazy {
        HotspotAdapter { hotspot ->
            binding.buttonConnect.visibility = if (hotspot != null) View.VISIBLE else View.GONE
            binding.buttonConnect.setOnClickListener {
                if (hotspot != null) {
                    // Show the setup progress dialog
                    hotspotSetupProgressDialogFragment = HotspotSetupProgressDialogFragment().apply {
                        // The dialog's cancel stops the running setup, so false is passed to
                        // shouldSetupHotspot.
                        setListener { shouldSetupHotspot( false)}
                    }
                    // Showing is skipped, not queued, unless the fragment is resumed.
                    // DialogFragment.show after the state is saved throws
                    // IllegalStateException.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        hotspotSetupProgressDialogFragment?.show(
                            childFragmentManager,
                            null
                        )
                    }
                    viewModel.onEvent(SetupHotspot(hotspot))
                }
            }
        }
    }

    /**
     * Launchers are registered as properties, during construction, because the Activity Result API
     * requires registration before the fragment is created.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            scanForHotspots()
        }
    }
    /**
     * The result is ignored, so a scan is attempted whether or not the user accepted the location
     * settings change.
     */
    private val locationSettingsRequest = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        requestWifiScan()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wifiManager =
            context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    override fun onDestroy() {
        super.onDestroy()

        requestPermissionLauncher.unregister()
        locationSettingsRequest.unregister()
    }


    override fun onDestroyView() {
        // Detaches the fragment-scoped adapter so it does not keep the destroyed RecyclerView
        // referenced.
        binding.rvHotspot.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe setup state changes
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.viewState.collect { state ->
                    // The progress dialog shows the status of the setup this screen started.
                    hotspotSetupProgressDialogFragment?.setStatusText(state.hotspotSetupStatus.stringResId)
                    // Navigate to status setup
                    if (state.hotspotSetupStatus == HotspotSetupStatus.HOTSPOT_SETUP_SUCCESS && hotspotSetupProgressDialogFragment != null) {
                        if (hotspotSetupProgressDialogFragment?.isAdded == true) {
                            hotspotSetupProgressDialogFragment?.dismiss()
                        }
                        // Clearing the reference makes a later setup create a fresh dialog instead of
                        // reusing a dismissed one.
                        hotspotSetupProgressDialogFragment = null

                        findNavController().navigate(R.id.actionHotspotStatus)
                    }
                }
            }
        }

        binding.apply {
            buttonSkip.setOnClickListener {
                // Skip passes true, which is the opposite of the dialog callback above.
                shouldSetupHotspot(true)
            }
        }

        binding.rvHotspot.layoutManager = LinearLayoutManager(context)
        binding.rvHotspot.addItemDecoration(
            DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_12)?.let {
                    setDrawable(it)
                }
            }
        )
        binding.rvHotspot.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // The phone's Wi-Fi scan results fill the list.
            HotspotSetupCollectionJob(this@OnboardingHotspotSetupFragment).run()
        }

        // Runs on every view creation. The first callback starts a Wi-Fi scan. The second launches
        // the location settings request, but only while the fragment is added, and any launch
        // failure is printed rather than thrown.
        LocationSettingsHelper.checkLocationSettings(
            activity,
            {
                requestWifiScan()
            },
            { request: IntentSenderRequest ->
                try {
                    if (isAdded) {
                        locationSettingsRequest.launch(request)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }

    fun requestWifiScan() {
        if (PermissionGroups.hasAllPermissions(requireActivity(), listOf(PermissionGroups.wifiPermission))) {
            scanForHotspots()
        } else {
            requestPermissionLauncher.launch(PermissionGroups.wifiPermission)
        }
    }

    fun scanForHotspots() {
        // Scans only when Wi-Fi is on. Otherwise Wi-Fi is enabled or the panel is opened, and no
        // scan starts in this call, so the user has to retry.
        if (!wifiManager.isWifiEnabled) {
            // From Android 10 on, Wi-Fi can no longer be enabled programmatically,
            // so the settings panel is opened instead.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                wifiManager.isWifiEnabled = true
            } else {
                val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
                startActivity(panelIntent)
            }
        } else {
            wifiManager.startScan()
            // The progress bar is shown while the scan runs. This method never hides it.
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    // true skips the hotspot step; false stops the setup that is running.
    private fun shouldSetupHotspot(value: Boolean) {
        viewModel.onEvent(if (value) OnSkip.INSTANCE else OnSuccess.INSTANCE)
    }

    override fun getTitle(): String = getString(R.string.onboarding_hotspot_setup_title)
}
