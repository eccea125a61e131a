/*
 * Lists devices from the view model's manager and lets each row act on its device. The start
 * button calls the view model, one collector on the manager's device flow rebuilds the rows on
 * every emission, and each row's buttons go to the manager or the view model.
 */
package dortavio.core.bt.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.bt.model.ui.DevicesState
import dortavio.core.vbdelegate.viewBindingFragment
import dortavio.feature.bt.R
import dortavio.feature.bt.databinding.FragmentDevicesTestBinding
import dortavio.feature.bt.databinding.ItemDeviceBinding

@AndroidEntryPoint
internal class TestDevicesFragment : Hilt_TestDevicesFragment(R.layout.fragment_devices_test) {

    private val viewModel: TestDevicesViewModel by viewModels()

    private val binding by viewBindingFragment(FragmentDevicesTestBinding::bind)

    override fun getTitle(): String = "Test Devices"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.start.setOnClickListener { viewModel.start() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection lasts while the view lifecycle is at least CREATED, so it stops once the
            // view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { viewModel.btManager.devicesFlow.collect { viewStateListener(it) } }
            }
        }
    }

    private fun viewStateListener(state: DevicesState) {
        // Each emission redraws the whole list; without clearing, rows from earlier states would
        // remain and repeat.
        binding.devices.removeAllViews()
        state.devices.forEach { device ->
            ItemDeviceBinding.inflate(layoutInflater).apply {
                name.text = device.deviceName.orEmpty()
                // A null connection state leaves the status blank, and a null name becomes an
                // empty string.
                status.text = device.connectionState?.name
                connect.setOnClickListener { viewModel.btManager.connect(device) }
                disconnect.setOnClickListener { viewModel.btManager.disconnect(device) }
                onboard.setOnClickListener { viewModel.onboard(device) }
                wifiMode.setOnClickListener { viewModel.changeWifiMode(device) }
                binding.devices.addView(root)
            }
        }
    }
}
