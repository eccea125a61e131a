/*
 * Shows the alert-type settings as a list with switches and saves each switch change as a boolean
 * preference. The adapter starts empty and is refilled with `alertTypes` every time the view
 * model's `viewState` emits. Switch toggles skip the view model entirely: the adapter callback
 * calls `changeSettingAlertType`, which writes straight to shared preferences.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingAlertTypeListViewModel
import com.gardatec.dortavio.databinding.FragmentAlertTypeListBinding
import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.view.adapters.SettingItemDecoration
import com.gardatec.dortavio.view.adapters.SettingRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBindingFragment

@AndroidEntryPoint
class SettingAlertTypeListFragment: Fragment(R.layout.fragment_alert_type_list) {

    private val binding by viewBindingFragment(FragmentAlertTypeListBinding::bind)
    private val viewModel: SettingAlertTypeListViewModel by viewModels()
    /**
     * Lazy because `requireContext()` throws if the fragment is not yet attached; the first switch
     * toggle creates it.
     */
    private val prefs by lazy {
        PreferencesHelper.getInstance(requireContext())
    }

    /**
     * Lazy so one adapter is built on first use in `onViewCreated` and kept for the fragment's
     * lifetime.
     */
    private val settingsAdapter: SettingRecyclerAdapter by lazy {
        SettingRecyclerAdapter(arrayListOf(), object : SettingRecyclerAdapter.OnItemClicked {
            override fun clicked(settDisplay: SettingDisplay) {

            }

            override fun onSwitchItem(isChecked: Boolean, settingDisplay: SettingDisplay) {
                changeSettingAlertType(settingDisplay, isChecked)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvAlertTypes.itemAnimator = DefaultItemAnimator()
            rvAlertTypes.layoutManager = LinearLayoutManager(rvAlertTypes.context)
            rvAlertTypes.adapter = settingsAdapter
            rvAlertTypes.addItemDecoration(SettingItemDecoration(requireContext()))

            viewLifecycleOwner.lifecycleScope.launch {
                // With `CREATED`, collection keeps running while the view is stopped and is
                // cancelled only when the view lifecycle is destroyed.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    launch {
                        viewModel.viewState.collect{ uiState ->
                            settingsAdapter.updateSettingsListItems(uiState.alertTypes)
                        }
                    }
                }
            }
        }
    }

    private fun changeSettingAlertType(setting: SettingDisplay, isChecked: Boolean) {
        // The key is a string resource id, resolved to its text as the preference name; a null key
        // saves nothing.
        setting.key?.let { stringId->
            prefs.saveValuesInSharedPreference(getString(stringId), isChecked)
        }
    }

}
