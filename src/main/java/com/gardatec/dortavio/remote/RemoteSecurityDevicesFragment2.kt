/*
 * Shows the remote devices list and drives streaming from it. Adapter callbacks turn start, stop
 * and continue taps into view-model events. Two collectors run for the view's lifetime: viewState
 * feeds the list through ViewStateCollector, and eventState feeds renderUiState, which reacts to
 * each one-shot state and then clears it. A stream opens in a separate activity, and on its
 * return, as on pull-to-refresh, a SuccessResult event is sent to reload.
 */
package com.gardatec.dortavio.remote

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamActivity
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentRemoteSecurityDevicesBinding
import com.gardatec.dortavio.remote.adapter.DeviceAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.DialogErrorButtonsBinding
import kotlinx.coroutines.launch
import app.remote.event.ErrorState
import app.remote.event.LoadingState
import app.remote.event.ScreenState
import app.remote.event.StreamModelReceived
import app.remote.event.TextError
import app.remote.event.StreamContinueEvent
import app.remote.event.StreamStartEvent
import app.remote.event.StreamStopEvent
import app.remote.event.SuccessResult
import dortavio.core.ui.view.SnackBarType
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class RemoteSecurityDevicesFragment2 : RemoteSecurityDevicesFragment() {
    override fun getTitle(): String = getString(R.string.sidemenu_remote_security)

    internal val binding by viewBinding(FragmentRemoteSecurityDevicesBinding::bind)
    val viewModel: CameraStreamViewModel by viewModels()
    /**
     * Lazy, so one adapter lives as long as the fragment and is reattached each time the view is
     * recreated.
     */
    internal val devicesAdapter by lazy {
        DeviceAdapter(
            listOf(),
            { viewModel.onEvent(StreamStartEvent(it)) },
            { viewModel.onEvent(StreamStopEvent(it)) },
            { viewModel.onEvent(StreamContinueEvent(it)) }
        )
    }

    private val menuProvider by lazy { RemoteMenuProvider(this) }

    private var resultLauncher: ActivityResultLauncher<Intent>? = null


    /**
     * A null state is the cleared value set by eventHandled, so nothing is shown and nothing is
     * cleared again.
     */
    private fun renderUiState(screenState: ScreenState?) {
        if (screenState == null) return

        // Every non-null state hides the progress layout first; only LoadingState shows it again.
        binding.progressBarLayout.visibility = View.GONE
        when (screenState) {
            is StreamModelReceived -> {
                // The launcher is registered in onCreate, so it is set whenever a view exists to
                // collect states.
                resultLauncher?.launch(
                    RemoteSecurityStreamActivity.getIntent(
                        requireActivity(),
                        screenState.serialNo,
                        screenState.data
                    )
                )
            }

            is ErrorState -> {
                val dialogBinding = DialogErrorButtonsBinding.inflate(layoutInflater)
                val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme_Center_Icon)
                    .setTitle(R.string.devices_device_disconnected_title)
                    .setMessage(R.string.remote_check_status)
                    .setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_remote_device_disconnected))
                    .setView(dialogBinding.root)
                    .setCancelable(false)
                    .show()
                // The message view can only be looked up after show(), because the dialog builds
                // its views then.
                dialog.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER_HORIZONTAL
                // The dialog cannot be cancelled, so this button is its only way out.
                dialogBinding.button.setOnClickListener { dialog.dismiss() }
            }

            is TextError -> {
                showSnackbarMessage(
                    screenState.message ?: getString(R.string.services_something_went_wrong),
                    SnackBarType.ERROR
                )
            }

            is LoadingState -> binding.progressBarLayout.visibility = View.VISIBLE
        }
        // eventState keeps its latest value and replays it to a new collector, so without this
        // reset a recreated view would show the same dialog or launch the stream again.
        viewModel.eventHandled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback ignores the result code, so any return from the stream activity triggers a
        // reload.
        resultLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            viewModel.onEvent(SuccessResult.INSTANCE)
        }
    }

    override fun onDestroy() {
        resultLauncher?.unregister()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it stops it from keeping a reference to the
        // destroyed RecyclerView.
        binding.rvRemoteCameras.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvRemoteCameras.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRemoteCameras.adapter = devicesAdapter

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.accent_light_default)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onEvent(SuccessResult.INSTANCE)
        }

        // Both collectors are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each state stops the swipe-refresh spinner and shows the device list.
            launch { viewModel.viewState.collect(ViewStateCollector(this@RemoteSecurityDevicesFragment2)) }
            // collect never returns while the flow is active, so the viewState collector above
            // needs its own child coroutine to run alongside this one.
            viewModel.eventState.collect {
                renderUiState(it)
            }
        }
        val host: MenuHost = requireActivity()
        // Removing first keeps one provider registered when the view is recreated; it is shown
        // only while the view is at least RESUMED.
        host.removeMenuProvider(menuProvider)
        host.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)


    }
}
