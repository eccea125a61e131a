/*
 * Shows the user's remote security devices as a list with pull-to-refresh and an info menu entry,
 * and turns each row's start, stop and continue live-view actions into form events for the view
 * model. While the view exists, it collects two flows from the view model. The view-state flow
 * switches between the list and an empty-state layout. The event flow opens the stream activity,
 * shows a blocking error dialog, a snackbar or a progress overlay, and then tells the view model
 * the event was handled.
 */
package com.gardatec.dortavio.remote

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.kinesisvideo.view.RemoteSecurityInfoDialog
import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamActivity
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentRemoteSecurityDevicesBinding
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.remote.adapter.RemoteSecurityDevicesAdapter
import com.gardatec.dortavio.remote.model.RemoteSecurityDevicesState
import com.gardatec.dortavio.remote.model.RemoteSecurityEvent
import com.gardatec.dortavio.remote.model.RemoteSecurityFormEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.ui.view.SnackBarType
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.kinesis.databinding.DialogErrorButtonsBinding

@AndroidEntryPoint
class RemoteSecurityDevicesFragment :
    BaseFragment(R.layout.fragment_remote_security_devices) {

    override fun getTitle(): String = getString(R.string.sidemenu_remote_security)

    private val binding: FragmentRemoteSecurityDevicesBinding by viewBinding(FragmentRemoteSecurityDevicesBinding::bind)
    private val viewModel: RemoteSecurityDevicesViewModel by viewModels()

    /**
     * Created once per fragment instance with an empty list, so it outlives each view; its three
     * callbacks receive the tapped device and forward it as the matching form event.
     */
    private val devicesAdapter: RemoteSecurityDevicesAdapter by lazy {
        RemoteSecurityDevicesAdapter(
            listOf(),
            ::onStartLiveView,
            ::onStopLiveView,
            ::onContinueLiveView
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRV()
        initSwipeRefresh()
        subscribeViewStateAndEvents()
        setupMenu()
    }

    private fun initRV() {
        val recyclerView = binding.rvRemoteCameras
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = devicesAdapter
        // Because the adapter survives view recreation, detaching it on the view's destroy lets
        // the old RecyclerView be released and the same adapter be attached to the next view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) recyclerView.adapter = null
        })
    }

    /**
     * One lazily created instance, so the removeMenuProvider call in setupMenu matches the
     * provider registered on an earlier view.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_setting_info, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the info item is consumed; any other id returns false so other menu
                // handlers can process it.
                return when (menuItem.itemId) {
                    R.id.action_info -> {
                        openInfo()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun setupMenu() {
        requireActivity().apply {
            this as MenuHost
            // Removing before adding keeps a recreated view from registering the provider twice;
            // the add is tied to the view lifecycle, so the item shows only while the view is
            // RESUMED.
            removeMenuProvider(menuProvider)
            addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    private fun openInfo() {
        RemoteSecurityInfoDialog().show(childFragmentManager, null)
    }

    private fun initSwipeRefresh() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.accent_light_default)
        // The spinner is not stopped here; viewStateListener turns it off when the next state
        // arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onEvent(RemoteSecurityFormEvent.SwipeRefresh)
        }
    }

    private fun subscribeViewStateAndEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs whenever the view is at least CREATED, so it continues while stopped
            // in the background and is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each flow gets its own child coroutine because collect suspends, so two collects
                // in sequence would never reach the second.
                launch {
                    viewModel.viewState.collect { viewState: RemoteSecurityDevicesState ->
                        viewStateListener(viewState)
                    }
                }
                launch {
                    viewModel.eventState.collect { event: RemoteSecurityEvent? ->
                        eventStateListener(event)
                    }
                }
            }
        }
    }

    private fun viewStateListener(state: RemoteSecurityDevicesState) {
        // Every new state ends the refresh spinner, whether or not the device list is empty.
        binding.swipeRefreshLayout.isRefreshing = false
        // With no devices the adapter is left unchanged and simply hidden, and the firmware note
        // is hidden along with it.
        if (state.devices.isEmpty()) {
            binding.rvRemoteCameras.visibility = View.GONE
            binding.layoutEmptyState.visibility = View.VISIBLE
            binding.tvLatestFwNote.visibility = View.GONE
        } else {
            binding.rvRemoteCameras.visibility = View.VISIBLE
            binding.layoutEmptyState.visibility = View.GONE
            binding.tvLatestFwNote.visibility = View.VISIBLE
            devicesAdapter.setDevices(state.devices)
            // Redraws every row, since setDevices replaces the whole list.
            devicesAdapter.notifyDataSetChanged()
        }
    }

    private fun eventStateListener(event: RemoteSecurityEvent?) {
        // A null value means no pending event, so nothing is shown and nothing is acknowledged.
        event ?: return
        // Any event ends a loading overlay; Loading itself turns it back on below.
        showProgressBar(false)

        when (event) {
            is RemoteSecurityEvent.StreamModelReceived -> {
                RemoteSecurityStreamActivity.start(
                    requireActivity(),
                    event.serialNo,
                    event.data
                )
            }

            is RemoteSecurityEvent.StreamStartError -> {
                // The dialog cannot be cancelled, so the inflated layout's button is the only way
                // to close it.
                val dialogLayout = DialogErrorButtonsBinding.inflate(layoutInflater)
                val dialog = MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.AlertDialogTheme_Center_Icon
                )
                    .setTitle(R.string.devices_device_disconnected_title)
                    .setMessage(R.string.remote_check_status)
                    .setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_remote_device_disconnected))
                    .setView(dialogLayout.root)
                    .setCancelable(false)
                    .show()

                dialogLayout.button.setOnClickListener {
                    dialog?.dismiss()
                }
            }

            is RemoteSecurityEvent.TextError -> {
                // Falls back to a generic error text when the event has no message.
                val message = event.message ?: getString(R.string.services_something_went_wrong)
                showSnackBar(message, SnackBarType.ERROR)
            }

            is RemoteSecurityEvent.Loading -> {
                showProgressBar(true)
            }
        }

        // Reached after every branch, including Loading, so each non-null event is reported back
        // as handled exactly once here.
        viewModel.eventHandled()
    }

    private fun showProgressBar(show: Boolean) {
        binding.progressBarLayout.isVisible = show
    }

    /**
     * Each adapter callback wraps the device in its own form event, so the view model decides what
     * start, stop and continue do.
     */
    private fun onStartLiveView(device: DashCamera) {
        viewModel.onEvent(RemoteSecurityFormEvent.StreamStartEvent(device))
    }

    private fun onStopLiveView(device: DashCamera) {
        viewModel.onEvent(RemoteSecurityFormEvent.StreamStopEvent(device))
    }

    private fun onContinueLiveView(device: DashCamera) {
        viewModel.onEvent(RemoteSecurityFormEvent.StreamContinueEvent(device))
    }
}
