/*
 * Confirmation screen for deleting a device. It gets a Hilt-provided DeleteDeviceViewModel and,
 * once the view exists, starts two coroutines. One feeds viewState to DeleteDeviceStateCollector
 * and the other feeds viewEvents to DeleteDeviceEventsCollector, both built with the fragment.
 * Cancel and delete share one listener class.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentDeviceRemovalConfirmationBinding
import com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel
import dortavio.core.vbdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteDeviceConfirmationFragment : BaseDeviceRemovalConfirmationFragment() {

    companion object {
        const val KEY_POP_DEVICE_SETTINGS = "key_pop_device_settings"
    }

    override fun getTitle(): String = getString(R.string.devices_delete_device_title)

    /**
     * bind wraps an already inflated view, so this binding is usable only once the fragment's view
     * exists.
     */
    val binding by viewBinding(FragmentDeviceRemovalConfirmationBinding::bind)

    val viewModel: DeleteDeviceViewModel by viewModels()

    // Handle view state update
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view lifecycle scope cancels collection when the view is destroyed, so the
        // collectors never touch a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState
                .collect(DeleteDeviceStateCollector(this@DeleteDeviceConfirmationFragment))
        }
        // The delete results (error snackbar or toast, success and going back) come as events.
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull drops null emissions, so the events collector receives only real
            // events.
            viewModel.viewEvents.filterNotNull()
                .collect(DeleteDeviceEventsCollector(this@DeleteDeviceConfirmationFragment))
        }

        // The last argument selects cancel (0) or delete (1)
        binding.btnCancel.setOnClickListener(FragmentNavigationClickListener(this, 0))
        binding.btnDelete.setOnClickListener(FragmentNavigationClickListener(this, 1))
    }
}
