/*
 * Shows the list of devices for the gallery section. While the view is at least STARTED, the view
 * model's state flows into GalleryStateCollector. Tapping a device replaces this screen with the
 * gallery container for that camera. The two buttons start device bonding in setup or
 * compatibility mode.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.adapters.DeviceGalleryAdapter
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.viewmodel.DeviceListViewModel
import com.gardatec.gallery.presentation.GalleryContainerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.gallery.databinding.FragmentGalleryChooseDeviceBinding

@AndroidEntryPoint
class GalleryChooseDeviceFragment : InjectableFragmentBase() {
    override fun getTitle(): String = getString(R.string.sidemenu_gallery_title)

    val binding by viewBinding(FragmentGalleryChooseDeviceBinding::bind)
    val viewModel: DeviceListViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives each view. The click callback leads to
     * launchGallery.
     */
    val adapter = DeviceGalleryAdapter(this::launchGallery)

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so detaching it here stops it keeping the
        // destroyed RecyclerView reachable.
        binding.rvDevices.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view needs its own layout manager and adapter binding.
        binding.rvDevices.layoutManager = LinearLayoutManager(context)
        binding.rvDevices.adapter = adapter

        binding.buttonDevices.setOnClickListener {
            DeviceBondHelper.launch(this, BondMode.SETUP)
        }
        binding.buttonSeeCompatibleDevices.setOnClickListener {
            DeviceBondHelper.launch(this, BondMode.VIEW_COMPATIBILITY)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Applies the devices and the matching layout each time the view reaches STARTED;
            // the block is cancelled when it drops below STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect(GalleryStateCollector(this@GalleryChooseDeviceFragment))
            }
        }
    }

    private fun launchGallery(device: DashCamera) {
        // Passes the camera id and model name under the keys the gallery container is given. The
        // second argument is null.
        replaceFragment(GalleryContainerFragment().apply { arguments = bundleOf("key_camera_id" to device.id, "key_camera_name" to device.model_name) }, null)
    }
}
