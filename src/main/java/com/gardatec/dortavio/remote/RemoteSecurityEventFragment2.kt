/*
 * Shows the details of one remote security event, lets the user start a remote live view from it,
 * and sets up a map view that can only be scrolled. onViewCreated fills the event texts from
 * viewModel.remoteEvent and then, inside repeatOnLifecycle, starts three concurrent collectors:
 * collectPoints, collectStreetText and viewModel.eventState. Each eventState value goes to
 * eventStateListener, which updates the UI and then calls viewModel.eventHandled.
 */
package com.gardatec.dortavio.remote

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamActivity
import com.gardatec.dortavio.R
import com.gardatec.dortavio.remote.model.RemoteEventType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.DialogErrorButtonsBinding
import com.gardatec.dortavio.databinding.FragmentRemoteSecurityEventBinding
import kotlinx.coroutines.launch
import com.gardatec.dortavio.remote.model.RemoteSecurityEvent
import dortavio.core.ui.view.SnackBarType
import dortavio.core.vbdelegate.viewBinding

/**
 * Remote Event Screen to live view
 **/
@AndroidEntryPoint
class RemoteSecurityEventFragment2 : RemoteSecurityEventFragment() {
    //region Variables
    internal val binding by viewBinding(FragmentRemoteSecurityEventBinding::bind)

    /**
     * Obtained with viewModels, so it is scoped to this fragment and survives configuration
     * changes until the fragment is finally destroyed.
     */
    internal val viewModel by viewModels<RemoteSecurityEventViewModel>()
    //endregion Variables

    //region View Life Cycle

    override fun getTitle(): String = viewModel.remoteEvent?.date.orEmpty()

    /**
     * super.onViewCreated runs first, then the map is configured, then the texts and click
     * listener are set, and the flow collection starts last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Mapbox settings - Start */
        try {
            binding.mapView.compass.enabled = false

            binding.mapView.scalebar.updateSettings {
                marginBottom = 35f
            }

            // Of these gestures, only scrolling stays enabled; quick zoom, rotation and pitch are
            // turned off.
            with(binding.mapView.gestures) {
                quickZoomEnabled = false
                rotateEnabled = false
                scrollEnabled = true
                pitchEnabled = false
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        /* Mapbox settings - End */

        viewModel.remoteEvent?.let { event ->
            binding.tvEventName.text = getString(event.type.titleRes)
            // Geofence events show the description carried by the event itself, while every other
            // type shows the fixed description string of its type.
            binding.tvEventDescription.text = if (event.type == RemoteEventType.GEOFENCE_EVENT) {
                event.description
            } else {
                getString(event.type.descriptionRes)
            }
            binding.tvEventTime.text = event.time
        }

        // The click only forwards the request to the view model and does not change any view here.
        binding.buttonStartRemoteLiveView.setOnClickListener {
            viewModel.startRemoteLiveView()
        }

        /* RepeatOnLifecycle equivalent for coroutines - Start */
        viewLifecycleOwner.lifecycleScope.launch {
            /* When view is at least in created lifecycle state, start observing the flows
             * repeatOnLifecycle cancels the coroutines once the lifecycle is less than created and reruns the flow once the lifecycle is at least created again
             * Similar to Flow.flowWithLifecycle, but lifecycle.repeatOnLifeCycle provides the flexibility of using multiple terminal operators and use simple for loops inside
             */
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                //region Points Flow
                launch {
                    // These three launches run in parallel in the repeatOnLifecycle scope and are
                    // cancelled together when the view lifecycle drops below CREATED.
                    collectPoints(this@RemoteSecurityEventFragment2)
                }
                //endregion Points Flow

                //region Address Flow
                launch {
                    collectStreetText(this@RemoteSecurityEventFragment2)
                }
                //endregion Address Flow

                launch {
                    viewModel.eventState.collect(::eventStateListener)
                }
            }
        }
        /* RepeatOnLifecycle equivalent for coroutines - End */
    }

    /**
     * A null value is ignored. For any other state the progress layout is hidden first, so a
     * Loading value ends with it visible again, while any other state ends with it hidden.
     */
    private fun eventStateListener(eventData: RemoteSecurityEvent?) {
        eventData?.let { screenState ->
            binding.progressBarLayout.isGone = true
            when (screenState) {
                is RemoteSecurityEvent.StreamModelReceived -> {
                    // Opens the stream activity with the serial number and the data from the
                    // received stream model.
                    RemoteSecurityStreamActivity.start(
                        requireActivity(),
                        screenState.serialNo,
                        screenState.data,
                    )
                }

                is RemoteSecurityEvent.StreamStartError -> {
                    // The inflated layout is used as the dialog's custom view, and its button is
                    // the dialog's only way out.
                    val layout = DialogErrorButtonsBinding.inflate(layoutInflater)

                    // setCancelable(false) stops back presses and outside taps from closing the
                    // dialog, so the layout button has to dismiss it.
                    val dialog: AlertDialog = MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.AlertDialogTheme_Center_Icon
                    )
                        .setTitle(R.string.devices_device_disconnected_title)
                        .setMessage(R.string.remote_check_status)
                        .setIcon(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_remote_device_disconnected
                            )
                        )
                        .setView(layout.root)
                        .setCancelable(false)
                        .show()

                    // The message view is looked up after show(), because the dialog creates its
                    // views only when it is shown; the safe call skips centring if that view is
                    // not found.
                    dialog.findViewById<TextView>(android.R.id.message)?.gravity =
                        Gravity.CENTER_HORIZONTAL

                    layout.button.setOnClickListener { dialog.dismiss() }
                }

                is RemoteSecurityEvent.TextError -> {
                    // Falls back to the generic error string when the error carries no message.
                    showSnackbarMessage(
                        screenState.message ?: getString(R.string.services_something_went_wrong),
                        snackBarType = SnackBarType.ERROR,
                    )
                }

                is RemoteSecurityEvent.Loading -> {
                    binding.progressBarLayout.isVisible = true
                }
            }
            // Called after every non-null state, including Loading, once the UI has reacted to it.
            viewModel.eventHandled()
        }
    }

    //endregion View Life Cycle

    companion object
}
