/*
 * Shows one remote security event: its name, description and time, its street, a vehicle marker on
 * a map, and a button that asks the view model to start remote live view. Once the view exists,
 * the map is configured and the fixed texts are filled from the view model's event. Three flows
 * are then collected while the view lifecycle is at least CREATED. Each non-null event-state value
 * updates the progress bar, shows an error dialog or snackbar, or opens the stream activity, and
 * is then reported back through eventHandled.
 */
package com.gardatec.dortavio.remote

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamActivity
import com.gardatec.maps.presentation.utils.MapUtils
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentRemoteSecurityEventBinding
import com.gardatec.dortavio.remote.model.RemoteEventDisplayable
import com.gardatec.dortavio.remote.model.RemoteEventType
import com.gardatec.dortavio.remote.model.RemoteSecurityEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.ui.view.SnackBarType
import dortavio.core.vbdelegate.viewBindingFragment
import dortavio.feature.kinesis.databinding.DialogErrorButtonsBinding
import android.graphics.drawable.VectorDrawable

@AndroidEntryPoint
class RemoteSecurityEventFragment :
	BaseFragment(R.layout.fragment_remote_security_event) {
	
	companion object {
		
		/**
		 * The event is passed into the fragment through its arguments bundle under the key
		 * "event".
		 */
		fun newInstance(event: RemoteEventDisplayable) =
			RemoteSecurityEventFragment()
				.apply {
					arguments = bundleOf("event" to event)
				}
	}
	
	private val binding: FragmentRemoteSecurityEventBinding by viewBindingFragment(
		FragmentRemoteSecurityEventBinding::bind
	)
	
	private val viewModel by viewModels<RemoteSecurityEventViewModel>()

	/**
	 * Falls back to an empty title when the view model holds no event.
	 */
	override val title: String
		get() = viewModel.remoteEvent?.date ?: ""
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initMap()
		initViews()
		subscribeState()
	}
	
	private fun initMap() {
		// Any exception from the map plugins is only printed, so the rest of the view setup still
		// runs; scrolling stays on while quick zoom, rotation and pitch are turned off.
		try {
			binding.mapView.compass.enabled = false
			binding.mapView.scalebar.updateSettings { enabled = false }
			binding.mapView.gestures.apply {
				quickZoomEnabled = false
				rotateEnabled = false
				scrollEnabled = true
				pitchEnabled = false
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	
	private fun initViews() {
		
		val remoteEvent = viewModel.remoteEvent
		
		// With no event, the three texts keep their layout defaults, but the live view button is
		// still wired.
		if (remoteEvent != null) {
			binding.tvEventName.text = getString(remoteEvent.type.titleRes)
			binding.tvEventDescription.text =
				if (remoteEvent.type == RemoteEventType.GEOFENCE_EVENT) {
					remoteEvent.description
				} else {
					getString(remoteEvent.type.descriptionRes)
				}
			binding.tvEventTime.text = remoteEvent.time
		}
		
		binding.buttonStartRemoteLiveView.setOnClickListener {
			viewModel.startRemoteLiveView()
		}
	}
	
	private fun subscribeState() {
		viewLifecycleOwner.lifecycleScope.launch {
			// Collection stops when the view lifecycle drops below CREATED and restarts when it
			// comes back; each flow runs in its own child coroutine so one collect does not block
			// the others.
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
				
				launch {
					viewModel.pointState
						.collect { point ->
							
							binding.mapView.getMapboxMap()

							// A new annotation manager is created for each emitted point.
							val pointAnnotationManager = binding.mapView.annotations.createPointAnnotationManager()
							
							// A bitmap is made only when the vehicle resource is a VectorDrawable;
							// otherwise it stays null and no marker is added.
							val bitmap = (ContextCompat.getDrawable(
								requireContext(),
								viewModel.userIconHelper.getVehicleResId(requireContext())
							) as? VectorDrawable)?.let { MapUtils.getBitmap(it) }
							
							// The marker needs both a point and a bitmap, but the camera below is
							// set on every emission at zoom 16.
							if (point != null && bitmap != null) {
								val pointAnnotationOptions: PointAnnotationOptions =
									PointAnnotationOptions()
										.withPoint(point)
										.withIconImage(bitmap)
										.withIconAnchor(IconAnchor.CENTER)
								val pointAnnotation = pointAnnotationManager.create(pointAnnotationOptions)
							}
							
							
							val cameraOptions = CameraOptions.Builder()
								.center(point)
								.zoom(16.0)
								.build()
							
							binding.mapView.getMapboxMap().setCamera(cameraOptions)
							
						}
				}
				
				launch {
					viewModel.streetState
						.collect { state ->
							binding.tvEventStreet.text = state.orEmpty()
							// Null or blank street text hides the label entirely.
							binding.tvEventStreet.visibility = if (state.isNullOrBlank()) {
								View.GONE
							} else {
								View.VISIBLE
							}
						}
				}
				
				launch {
					viewModel.eventState
						.collect { event -> eventStateListener(event = event) }
				}
			}
		}
	}
	
	private fun eventStateListener(event: RemoteSecurityEvent?) {
		
		// A null value means nothing is pending, so it returns without calling eventHandled.
		if (event == null) return
		
		// The progress bar is cleared for every event; only Loading turns it back on.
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
				// This local binding shadows the fragment's binding and belongs to the dialog's
				// button layout.
				val binding = DialogErrorButtonsBinding.inflate(layoutInflater)
				
				val dialog = MaterialAlertDialogBuilder(
					requireContext(),
					R.style.AlertDialogTheme_Center_Icon
				)
					.setTitle(R.string.devices_device_disconnected_title)
					.setMessage(R.string.remote_check_status)
					.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_remote_device_disconnected))
					.setView(binding.root)
					.setCancelable(false)
					.show()
				
				binding.button.setOnClickListener {
					dialog?.dismiss()
				}
			}
			
			is RemoteSecurityEvent.TextError -> {
				val message = event.message ?: getString(R.string.services_something_went_wrong)
				showSnackBar(message, SnackBarType.ERROR)
			}
			
			is RemoteSecurityEvent.Loading -> showProgressBar(true)
		}
		
		// Reached for every non-null event, once the branch for that event has run.
		viewModel.eventHandled()
		
	}
	
	private fun showProgressBar(show: Boolean) {
		binding.progressBarLayout.visibility = if (show) {
			View.VISIBLE
		} else {
			View.GONE
		}
	}
}
