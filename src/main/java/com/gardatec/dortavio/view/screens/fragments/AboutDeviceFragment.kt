package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentAboutDeviceBinding
import com.gardatec.dortavio.viewmodel.AboutDeviceViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBindingFragment

/**
 * This fragment is used to display the about device information.
 */

@AndroidEntryPoint
class AboutDeviceFragment : AboutDeviceFragment2() {

    val binding: FragmentAboutDeviceBinding by viewBindingFragment(FragmentAboutDeviceBinding::bind)

    override fun getTitle(): String = getString(R.string.devsettings_about_device_title)

    internal val viewModel: AboutDeviceViewModel by viewModels()

    /**
     * Called when the view is created. Responsible for setting up the view and any listeners.
     *
     * @param view the view of the fragment to display
     * @param savedInstanceState presently unused state of the app
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the view lifecycle rather than the fragment, so collection ends when the view
        // is destroyed and never reaches the binding after that.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed. It is cancelled on pause, and
            // collect is called again on each resume, so the texts are written again after
            // returning to this screen.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.viewState.collect { viewState -> viewStateListener(viewState) }
                }
            }
        }
    }

    /**
     * Collected from the ViewModel. It performs any actions that need to happen in response to the ViewModel.
     *
     * @param viewState the view state
     */
    private fun viewStateListener(viewState: AboutDeviceViewModel.ViewState) {
        binding.txtDeviceName.text = viewState.deviceName
        binding.txtSerialNumber.text = viewState.serialNumber
        binding.txtFirmwareVersion.text = viewState.firmwareVersion
    }
}
