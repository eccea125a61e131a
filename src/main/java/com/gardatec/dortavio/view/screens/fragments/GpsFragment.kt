/*
 * Shows GPS settings as an enable switch and a list of coordinate-system radio options. Picking an
 * option calls ViewEventHandler kind 2, which casts the value to Int and sends
 * OnCoordinateSystemChanged to GPSViewModel. The adapter is created once per fragment and kept
 * across view recreations, so it is detached in onDestroyView and attached again in onViewCreated.
 * After the list and switch are set up, a coroutine runs in the view lifecycle scope.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import dortavio.core.vbdelegate.ViewBindingDelegates
import app.compose.adapters.BindingInflaterProvider
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.GpsSettingsBinding
import dortavio.core.vbdelegate.internal.emptyVbCallback as emptyBindingCallback
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.view.adapters.RadioOptionAdapter
import com.gardatec.dortavio.view.screens.SettingsSwitchListener
import com.gardatec.dortavio.viewmodel.gps.GPSViewModel
import dortavio.core.vbdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GpsFragment : GpsFragmentBase() {
    val binding: GpsSettingsBinding by ViewBindingDelegates.viewBinding(
        this,
        FragmentBindingFactory(7),
        BindingInflaterProvider.emptyCallback(),
    )
    val viewModel: GPSViewModel by viewModels()
    /**
     * It is lazy, so there is one adapter per fragment instance and it outlives each view.
     */
    val settingSelectAdapter by lazy {
        // For example, picking value 3 sends OnCoordinateSystemChanged(3). Any non-Int value
        // throws ClassCastException.
        RadioOptionAdapter { ViewEventHandler(this, 2).invoke(it) }
    }

    override fun getTitle(): String = getString(R.string.settings_gps)

    override fun onDestroyView() {
        // Detach the adapter before the view is destroyed
        binding.recyclerGpsCoordinateSystemOptions.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerGpsCoordinateSystemOptions.apply {
                // The list is vertical and not reversed, so options show in adapter order from the
                // top.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = settingSelectAdapter
                // Each new view has a fresh RecyclerView, so adding the divider here does not
                // stack it.
                addItemDecoration(DividerItemDecoration2(context))
            }
            switchGpsEnable.setOnCheckedChangeListener(SettingsSwitchListener(this@GpsFragment, 1))
        }
        viewLifecycleOwner.lifecycleScope.launch(block = ResumedStateCollectorAlt(this))
    }
}
