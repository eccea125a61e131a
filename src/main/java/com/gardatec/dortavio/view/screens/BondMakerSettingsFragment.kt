/*
 * Shows a vertical list of detector setting toggles backed by BondMarkerSettingsViewModel. Each
 * toggle change goes to the view model as an OnSettingChanged event carrying that setting's index.
 * While the view is resumed, each state emission updates the app bar title, the progress overlay
 * and the list. For the BASE_SETTING type with an info text, an info menu item opens
 * SettingInfoFragment with that text under "key_text".
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentBondMarkSettingsBinding
import com.gardatec.dortavio.view.adapters.SettingDetectorRecyclerAdapter
import com.gardatec.dortavio.view.screens.fragments.SettingInfoFragment
import com.gardatec.dortavio.viewmodel.setting_new.BondMarkerSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class BondMakerSettingsFragment : Hilt_BondMakerSettingsFragment(R.layout.fragment_bond_mark_settings){
    private val binding by viewBinding(FragmentBondMarkSettingsBinding::bind)

    private val viewModel: BondMarkerSettingsViewModel by viewModels()

    /**
     * The toggle lambda only reads viewModel when a toggle fires, after the fragment is attached.
     * Selecting an item does nothing.
     */
    val settingsAdapter =
        SettingDetectorRecyclerAdapter(onItemSelected = { option ->

        }, onToggleChecked = { option, isChecked, uiOption ->
            viewModel.onEvent(
                BondMarkerSettingsViewModel.BandEvents.OnSettingChanged(
                    detectorSettingType = uiOption.detectorSettings.index,
                    isChecked = isChecked
                )
            )
        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycleViewBondMarkSetting.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )

        binding.recycleViewBondMarkSetting.adapter = settingsAdapter

        // repeatOnLifecycle cancels collection on pause and restarts it on resume, so the title is
        // set again after each return to the screen.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.viewState.collect { state ->
                        val activity = requireActivity()

                        // The app bar is set up only when the host is MainActivity; other hosts
                        // get no title from the state.
                        if (activity is MainActivity) activity.setupAppBar(
                            title = getString(state.titleRes),
                            showBack = true
                        )
                        binding.progressbarLayout.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                        // The whole current list is submitted on every emission.
                        settingsAdapter.submitList(state.settingsList)
                    }
                }
            }
        }
        setupMenu()
    }

    /**
     * Empty here because the visible title comes from state.titleRes.
     */
    override fun getTitle(): String = ""

    private fun setupMenu() {
        // The setting type is read once, when the view is created, so a later change in state does
        // not add or remove the menu.
        val mSettingType = viewModel.viewState.value.mSettingType
        if (viewModel.viewState.value.mSettingType == BondMarkerSettingsViewModel.DetectorSettingType.BASE_SETTING) {
            mSettingType.infoTextId?.let { infoTextId ->
                requireActivity().addMenuProvider(
                    object : MenuProvider {
                        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                            menuInflater.inflate(R.menu.menu_setting_info, menu)
                        }

                        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                            return when (menuItem.itemId) {
                                R.id.action_info -> {
                                    navigate(SettingInfoFragment().apply {
                                        arguments = bundleOf(
                                            "key_text" to this@BondMakerSettingsFragment.getString(
                                                infoTextId
                                            )
                                        )
                                    })
                                    // Returning true consumes the click; false leaves other menu
                                    // items to other providers.
                                    true
                                }

                                else -> false
                            }
                        }
                    },
                    viewLifecycleOwner,
                    Lifecycle.State.RESUMED
                )
            }

        }
    }


}
