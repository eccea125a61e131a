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
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.ConfirmDialogHelper
import app.permissions.PermissionGroups
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingHotspotSetupBinding
import com.gardatec.dortavio.onboarding.presentation.adapter.HotspotAdapter
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SetupStatusComplete
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SetupStatusIdle
import com.gardatec.dortavio.view.dialogs.HotspotSetupProgressDialogFragment
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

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
     * Holds the dialog the Idle branch shows so the Complete branch can dismiss it. It is null
     * when no dialog has been created.
     */
    private var hotspotSetupProgressDialogFragment: HotspotSetupProgressDialogFragment? = null

    /**
     * Lazy so the click lambda can refer to the adapter itself. It belongs to the fragment, so the
     * same instance is reattached each time the view is recreated.
     */
    val adapter: HotspotAdapter by lazy {
        HotspotAdapter(
            onItemClick = { clickedScanResult, position ->
                // 1. Update viewmodel
                viewModel.selectedScanResultIndex = position
                viewModel.selectedScanResult = clickedScanResult
                viewModel.startSetupProcess(viewModel.selectedScanResult)

                // 2. Get existing list and mutate it
                val currentList = adapter.currentList.toMutableList()

                // 3. Update all items' isSelected states based on position
                currentList.forEachIndexed { id, hotspot ->
                    if (id == position) {
                        // Add selected hotspot to sections if not already present
                        if(!viewModel.selectedHotspotSections.contains(hotspot)) {
                            // The contains check stops repeated taps on the same hotspot from
                            // adding duplicates to the sections shown on the status screen.
                            viewModel.selectedHotspotSections.add(hotspot)
                        }
                    }
                }

                // 4. Submit new list copy to trigger DiffUtil
                adapter.submitList(currentList)
            }
        )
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
        scanForHotspots()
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
            // Idle and Complete are treated as one-shot events. Each is acknowledged with
            // eventHandled once it has been acted on.
            viewModel.onboardingState.collect { onboardingState ->
                when(onboardingState) {
                    // Show the setup progress dialog
                    is SetupStatusIdle -> {
                        hotspotSetupProgressDialogFragment = HotspotSetupProgressDialogFragment().apply {
                            // Any callback from the progress dialog counts as choosing to set up,
                            // so false is passed to shouldSkipHotspotSetup.
                            setListener { shouldSetupHotspot( false)}
                        }
                        // Showing is skipped, not queued, unless the fragment is resumed.
                        // DialogFragment.show after the state is saved throws
                        // IllegalStateException.
                        lifecycleScope.launch {
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                            ) {
                                hotspotSetupProgressDialogFragment?.show(
                                childFragmentManager,
                                HotspotSetupProgressDialogFragment.TAG
                                )
                            }
                        }
                        viewModel.eventHandled()
                    }
                    // Navigate to status setup
                    is SetupStatusComplete -> {
                        lifecycleScope.launch {
                            hotspotSetupProgressDialogFragment?.dismiss()
                            // Clearing the reference makes a later Idle state create a fresh
                            // dialog instead of reusing a dismissed one.
                            hotspotSetupProgressDialogFragment = null

                            viewModel.navigateToHotspotStatus()
                        }
                        viewModel.eventHandled()
                    }
                    else -> {}
                }
            }
        }

        binding.apply {
            buttonSkip.setOnClickListener {
                // Skip passes true, which is the opposite of the dialog callback above.
                shouldSetupHotspot(true)
            }

            buttonRetry.setOnClickListener {
                requestWifiScan()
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
            // An equal list is not resubmitted, so repeated emissions of the same scan results
            // cause no diff work.
            viewModel.hotspotScanResult.collect { scanResult ->
                if (adapter.currentList == scanResult) return@collect

                adapter.submitList(scanResult)
            }
        }

        // Runs on every view creation. The first callback starts a Wi-Fi scan. The second launches
        // the location settings request, but only while the fragment is added, and any launch
        // failure is printed rather than thrown.
        ConfirmDialogHelper.showConfirmDialog(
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
        if (PermissionGroups.hasAllPermissions(requireActivity(), listOf(PermissionGroups.WIFI_PERMISSION))) {
            scanForHotspots()
        } else {
            requestPermissionLauncher.launch(PermissionGroups.WIFI_PERMISSION)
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
            // The progress bar is shown and retry hidden while the scan runs. This method never
            // reverses them.
            binding.progressBar.visibility = View.VISIBLE
            binding.buttonRetry.isVisible = false
        }
    }

    private fun shouldSetupHotspot(value: Boolean) {
        viewModel.shouldSkipHotspotSetup(value)
    }

    override val title: String
        get() = getString(R.string.onboarding_hotspot_setup_title)
}
