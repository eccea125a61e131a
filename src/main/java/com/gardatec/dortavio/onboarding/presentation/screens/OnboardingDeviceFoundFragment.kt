/*
 * Lists the found dash cameras and lets the user pick one, all driven by the state of the view
 * model shared with the host activity. A tapped row sends SelectCamera. The new state then comes
 * back through the flow, which updates the adapter's selection and list and turns Continue on only
 * while a camera is selected. Continue sends OnStop and the "not in list" button sends OnError.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingDeviceFoundBinding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import com.gardatec.dortavio.view.adapters.OnboardingDeviceAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.setup.events.OnError
import app.setup.events.OnStop
import app.setup.events.SelectCamera
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class OnboardingDeviceFoundFragment : OnboardingDeviceFoundHiltBase() {

    val binding by viewBinding(FragmentOnboardingDeviceFoundBinding::bind)

    val viewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Lazy, so one adapter serves the fragment instance across view recreations instead of being
     * built per view.
     */
    val adapter: OnboardingDeviceAdapter by lazy {
        OnboardingDeviceAdapter { bluetoothDevice ->
            viewModel.onEvent(SelectCamera(bluetoothDevice))
        }
    }

    override fun getTitle(): String = getString(R.string.onboarding_device_found_title)

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop it keeping the destroyed
        // recycler view registered as an observer.
        binding.rvCameras.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonContinue.setOnClickListener {
            viewModel.onEvent(OnStop.INSTANCE)
        }
        binding.buttonNotInList.setOnClickListener {
            viewModel.onEvent(OnError.INSTANCE)
        }

        binding.rvCameras.layoutManager = LinearLayoutManager(context)

        // If the custom divider drawable does not resolve, the default vertical divider is kept.
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(
            requireContext(), R.drawable.divider_24
        )?.let {
            divider.setDrawable(it)
        }
        binding.rvCameras.addItemDecoration(divider)

        binding.rvCameras.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            with(viewLifecycleOwner.lifecycle) {
                // Collection runs from CREATED, so the list keeps updating while the view exists,
                // even when it is stopped, and ends when the view is destroyed.
                repeatOnLifecycle(Lifecycle.State.CREATED) {

                    viewModel.viewState.collect { uiState ->
                        adapter.selectedCamera = uiState.selectedCamera
                        adapter.setDevicesList(uiState.dashCameraList)
                        // For example, a state with cameras listed but selectedCamera null leaves
                        // Continue disabled until a row is tapped.
                        binding.buttonContinue.isEnabled = uiState.selectedCamera != null
                    }
                }
            }
        }
    }
}
