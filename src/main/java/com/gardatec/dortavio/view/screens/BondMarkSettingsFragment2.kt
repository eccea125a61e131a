/*
 * Shows a vertical list of bond-marker settings fed from the view model's viewState, and sends
 * each toggle back as a SettingToggledEvent. In onViewCreated the RecyclerView gets its layout
 * manager and the fragment-level adapter, and collection of state into the adapter starts. An info
 * menu entry is added only for the BASE_SETTING type when that type has an info text id.
 * onDestroyView detaches the adapter, because the adapter lives with the fragment while the view
 * does not.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dortavio.core.vbdelegate.internal.emptyVbCallback as emptyViewBindingCallback
import com.gardatec.dortavio.view.adapters.SettingsAdapter2
import com.gardatec.dortavio.viewmodel.setting_new.BondMarkerSettingsViewModel
import com.gardatec.dortavio.viewmodel.setting_new.SettingToggledEvent
import dagger.hilt.android.AndroidEntryPoint
import com.gardatec.dortavio.databinding.FragmentBondMarkSettingsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class BondMarkSettingsFragment2 : BondMarkSettingsFragment() {

    val viewModel: BondMarkerSettingsViewModel by viewModels()

    val binding: FragmentBondMarkSettingsBinding by viewBinding(
        { fragment: BondMarkSettingsFragment2 -> FragmentBondMarkSettingsBinding.bind(fragment.requireView()) },
        emptyViewBindingCallback()
    )

    /**
     * The adapter is a fragment property, so one instance survives view recreation. Its first
     * callback does nothing. The second forwards only the key and checked flag and ignores the
     * third argument.
     */
    val settingsAdapter: SettingsAdapter2 = SettingsAdapter2(
        { },
        { key, isChecked, _ -> viewModel.onEvent(SettingToggledEvent(key, isChecked)) }
    )

    override fun getTitle(): String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycleViewBondMarkSetting.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recycleViewBondMarkSetting.adapter = settingsAdapter

        // The RESUMED loop nested inside the STARTED loop means collection runs only while resumed
        // and restarts on each resume. collectLatest drops work on an older state once a newer one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(viewLifecycleOwner.lifecycleScope) {
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        launch {
                            viewModel.viewState.collectLatest {
                                settingsAdapter.submitList(it.settingsList)
                            }
                        }
                    }
                }
            }
        }

        // The state value is read once, at view creation, so a later change of mSettingType
        // neither adds nor removes the menu. Passing viewLifecycleOwner and RESUMED ties the
        // provider to this view and shows it only while resumed.
        if (viewModel.viewState.value.mSettingType == BondMarkerSettingsViewModel.DetectorSettingType.BASE_SETTING) {
            viewModel.viewState.value.mSettingType.infoTextId?.let { id ->
                requireActivity().addMenuProvider(
                    InfoMenuProvider(this, id),
                    viewLifecycleOwner,
                    Lifecycle.State.RESUMED
                )
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before super lets the RecyclerView release settingsAdapter, which
        // outlives the view.
        binding.recycleViewBondMarkSetting.adapter = null
        super.onDestroyView()
    }

}
