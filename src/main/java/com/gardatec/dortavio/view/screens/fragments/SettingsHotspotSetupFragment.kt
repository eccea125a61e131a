/*
 * Lists nearby Wi-Fi networks from a scan and passes the one the user picks to the view model for
 * hotspot setup, with progress and error dialogs driven by view-model events. onCreate gets the
 * WifiManager and onResume starts a scan while the list is empty. subscribeWifiFlow collects
 * broadcast scan results through wifiCallbackFlow and submits them to the adapter as sorted
 * Hotspot items. Choosing an item reveals the connect button, which sends SetupHotspotState. The
 * collected events then create, show or dismiss the progress dialog, whose reference is shared
 * with the viewState collector that updates its status text.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentSettingsHotspotSetupBinding
import app.model.Hotspot
import com.gardatec.dortavio.onboarding.presentation.adapter.HotspotAdapter
import com.gardatec.dortavio.view.dialogs.HotspotSetupErrorDialogFragment
import com.gardatec.dortavio.view.dialogs.HotspotSetupProgressDialogFragment
import com.gardatec.dortavio.viewmodel.setting_new.ApplySettingsEvent
import com.gardatec.dortavio.viewmodel.setting_new.ClearSettingsEvent
import com.gardatec.dortavio.viewmodel.setting_new.DefaultStateObjectB
import com.gardatec.dortavio.viewmodel.setting_new.OnError
import com.gardatec.dortavio.viewmodel.setting_new.SettingsHotspotSetupViewModel
import com.gardatec.dortavio.viewmodel.setting_new.SetupHotspotState
import com.gardatec.dortavio.viewmodel.setting_new.ShowToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class SettingsHotspotSetupFragment :
    HiltSettingsHotspotSetupFragment() {

    val binding: FragmentSettingsHotspotSetupBinding by viewBinding(FragmentSettingsHotspotSetupBinding::bind)
    val viewModel: SettingsHotspotSetupViewModel by viewModels()
    /**
     * Created on first use; each selection callback, which may carry null, goes to
     * onHotspotSelect.
     */
    private val adapter: HotspotAdapter by lazy {
        HotspotAdapter { hotspot -> onHotspotSelect(hotspot) }
    }

    private lateinit var wifiManager: WifiManager
    /**
     * Null whenever no progress dialog is on screen, so the status collector and the event
     * branches only reach a dialog that ApplySettingsEvent created.
     */
    private var hotspotSetupProgressDialogFragment: HotspotSetupProgressDialogFragment? = null

    override fun getTitle(): String {
        return getString(R.string.devsettings_hotspot_item_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection keeps running while the view is stopped, so dialog and back-stack work
            // below is deferred with whenResumed on the activity.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.viewState.collect { state ->
                        binding.progressBar.isVisible = state.isLoading

                        // Only reaches the dialog between ApplySettingsEvent and OnError or
                        // ClearSettingsEvent.
                        hotspotSetupProgressDialogFragment?.setStatusText(state.hotspotSetupStatus.stringResId)
                    }
                }

                launch {
                    viewModel.eventState.collect { effect ->
                        when (effect) {
                            is OnError -> {
                                // Launched in the fragment's own scope, so the deferred dismiss
                                // and error dialog are not tied to the inner collector.
                                lifecycleScope.launch {
                                    activity?.whenResumed {
                                        hotspotSetupProgressDialogFragment?.dismiss()
                                        hotspotSetupProgressDialogFragment = null

                                        HotspotSetupErrorDialogFragment()
                                            .show(childFragmentManager, null)
                                    }
                                }

                                // Marked handled at once, before the deferred error dialog has
                                // appeared.
                                viewModel.eventHandled()
                            }

                            is ClearSettingsEvent -> {
                                lifecycleScope.launch {
                                    activity?.whenResumed {
                                        hotspotSetupProgressDialogFragment?.dismiss()
                                        hotspotSetupProgressDialogFragment = null
                                        // Popped with the dialog, once the activity is resumed, so
                                        // it does not run after state is saved.
                                        parentFragmentManager.popBackStack()
                                    }
                                }
                            }

                            is ShowToast -> {
                                Toast.makeText(requireContext(), effect.messageResId, Toast.LENGTH_SHORT)
                                    .show()

                                viewModel.eventHandled()
                            }

                            is ApplySettingsEvent -> {
                                // Created and given its listener right away but shown only once
                                // the activity is resumed, so status updates can land on it before
                                // it is visible.
                                hotspotSetupProgressDialogFragment = HotspotSetupProgressDialogFragment()

                                lifecycleScope.launch {
                                    activity?.whenResumed {
                                        hotspotSetupProgressDialogFragment?.show(childFragmentManager, null)
                                    }
                                }

                                hotspotSetupProgressDialogFragment?.setListener {
                                    // Forwards the dialog's callback back to the view model as
                                    // DefaultStateObjectB.
                                    viewModel.onEvent(DefaultStateObjectB.INSTANCE)
                                }
                            }
                        }
                    }
                }
            }
        }

        setupViews()

        setupRecycler()

        subscribeWifiFlow()
    }

    private fun setupViews() {
        binding.buttonSkip.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupRecycler() {
        binding.rvHotspot.layoutManager = LinearLayoutManager(context)
        // The divider_12 drawable is applied only if it resolves; otherwise the decoration keeps
        // its default divider.
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_12)
                ?.let { drawable ->
                    setDrawable(drawable)
                }
            binding.rvHotspot.addItemDecoration(this)
        }
        binding.rvHotspot.adapter = adapter
    }
    /**
     * A null selection hides the connect button; the click listener is replaced on every call, so
     * the button always acts on the latest selection.
     */
    private fun onHotspotSelect(hotspot: Hotspot?) {
        binding.buttonConnect.apply {
            isVisible = hotspot != null
            setOnClickListener {
                if (hotspot == null)
                    return@setOnClickListener
                // Shown before sending the event; the viewState collector later sets it from
                // isLoading.
                binding.progressBar.visibility = View.VISIBLE
                viewModel.onEvent(SetupHotspotState(hotspot = hotspot))
            }
        }
    }

    private fun wifiScan() {
        // No scan starts while Wi-Fi is off; after the user returns from the settings panel,
        // onResume calls this again because the list is still empty.
        if (!wifiManager.isWifiEnabled) {
            when {
                // Below Android Q the app can turn Wi-Fi on itself; from Q on, only the user can,
                // through the system panel.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                    @Suppress("DEPRECATION")
                    wifiManager.setWifiEnabled(true)
                }
                else -> {
                    val intent = Intent(Settings.Panel.ACTION_WIFI)
                    startActivity(intent)
                }
            }
        } else {
            // The result of startScan is ignored; results only arrive through the
            // SCAN_RESULTS_AVAILABLE_ACTION broadcast handled in wifiCallbackFlow.
            wifiManager.startScan()
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun subscribeWifiFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                wifiCallbackFlow().collect { scanResults ->
                    if (scanResults.isNotEmpty()) {
                        Log.d("HOTSPOT2","isLoading = false")
                        binding.progressBar.visibility = View.GONE
                        // Drops networks with an empty SSID and puts the strongest signal first,
                        // e.g. "A" at -70, "" at -40 and "B" at -50 become [B -50, A -70].
                        adapter.submitList(scanResults.filter { scan -> scan.SSID.isNotEmpty() }
                            .map { scan -> Hotspot(scan.SSID, scan.level) }.sortedByDescending { h -> h.signalStrength }.toCollection(ArrayList())
                        )
                    }
                }
            }
        }
    }

    /**
     * Each scan broadcast sends the current results into the flow; the first non-empty scan closes
     * it, and awaitClose then unregisters the receiver, so collection ends after one useful
     * result.
     */
    private fun wifiCallbackFlow(): Flow<List<ScanResult>> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
                    // trySend is used because onReceive cannot suspend.
                    trySend(wifiManager.scanResults)

                    // Stop listening once a non-empty scan has been delivered
                    if (wifiManager.scanResults.isNotEmpty()) {
                        close()
                    }
                }
            }
        }
        // With no context nothing is registered, and the unregister in awaitClose is skipped the
        // same way.
        context?.registerReceiver(
            receiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION), Context.RECEIVER_EXPORTED
        )
        awaitClose {
            context?.unregisterReceiver(
                receiver
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume, since wifiScan and the receiver both read wifiManager.
        wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    override fun onResume() {
        super.onResume()
        // Rescans only while nothing has been listed, so coming back to a filled list does not
        // start a new scan.
        if (adapter.currentList.isEmpty()) {
            wifiScan()
        }
    }
}
