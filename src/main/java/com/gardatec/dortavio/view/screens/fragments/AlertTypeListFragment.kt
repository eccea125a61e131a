/*
 * Lists alert types in a RecyclerView and saves each type's on/off choice to shared preferences.
 * The adapter is created lazily with a listener that holds this fragment, and it outlives any
 * single view. For that reason onDestroyView detaches it from the RecyclerView. Collection of
 * state runs in the view lifecycle scope through repeatWhileCreated.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AlertTypesViewModel
import com.gardatec.dortavio.databinding.FragmentAlertTypeListBinding
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.view.adapters.SettingsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class AlertTypeListFragment : InjectableAlertTypeListFragment() {

    val viewModel: AlertTypesViewModel by viewModels()
    private val binding by viewBinding(FragmentAlertTypeListBinding::bind)

    private val prefs: PreferencesHelper by lazy { PreferencesHelper.getInstance(requireContext()) }

    /**
     * Lives as long as the fragment, not the view. It starts with an empty list, and its listener
     * calls back into this fragment.
     */
    val settingsAdapter: SettingsAdapter by lazy { SettingsAdapter(ArrayList(), SettingItemListenerImpl(this)) }

    override fun onDestroyView() {
        // Detaching the adapter stops the destroyed view's RecyclerView from staying reachable
        // through the long-lived adapter.
        binding.rvAlertTypes.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.rvAlertTypes) {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = settingsAdapter
            addItemDecoration(DividerItemDecoration2(requireContext()))
        }

        // Bound to the view lifecycle, so collection is cancelled when the view is destroyed and
        // starts again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatWhileCreated()
        }
    }

    /**
     * The setting's key holds a string resource id as text, which is converted to Int and resolved
     * to the real preference key. A null key skips the save, and a key that is not a number throws
     * from toInt.
     */
    fun updateAlertTypePreference(setting: SettingDisplay, isEnable: Boolean) {
        setting.key?.let { key ->
            prefs.saveValuesInSharedPreference(
                key = getString(key.toInt()),
                updateDate = true,
                value = isEnable,
            )
        }
    }
}
