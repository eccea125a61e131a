package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.view.adapters.SettingsAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.gardatec.dortavio.databinding.FragmentSettingAppBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

/**
 * AppSettingsFragment displays a list of app-related settings for the user.
 *
 * This fragment hosts a RecyclerView that shows the settings provided through
 * [AppSettingsViewModel].
 */
@AndroidEntryPoint
class AppSettingsFragment : InjectableSettingAppFragment() {

    val binding by viewBinding(FragmentSettingAppBinding::bind)

    val viewModel : AppSettingsViewModel by viewModels()

    /**
     * Lazy so one adapter lives as long as the fragment and is reused each time the view is
     * recreated; taps and switches go to the view model.
     */
    val settingsAdapter: SettingsAdapter by lazy { SettingsAdapter(ArrayList(), SettingDisplayListener(this)) }

    override fun getTitle(): String = getString(R.string.sidemenu_appsettings_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handle back navigation
        val backCallback = BackPressCallback(this)
        // Bound to this fragment's lifecycle, so the callback is only active while the fragment is
        // at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before teardown to stop it holding on
        // to the destroyed RecyclerView.
        binding.recycleViewAppSetting.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize RecyclerView with layout manager, adapter, and divider
        binding.recycleViewAppSetting.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = settingsAdapter
            addItemDecoration(
                DividerItemDecoration2(context)
            )
        }

        // The view model's effects: pages, dialogs, back (ActionOpenPage) once the changed settings are sent
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEffect.collect { AppSettingsEventCollector(this@AppSettingsFragment)(it) }
        }

        // Observe ViewModel state and apply visibility for restricted settings when offline
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so collection stops when the view is
            // destroyed and restarts with the next view.
            // A stored setting that changes (a confirmed reset's defaults) lists the settings again.
            viewModel.isOffline.combine(viewModel.settingsPreferenceRepository.appConfigFlowObserving) { isOffline, _ -> isOffline }
                .collectWhitSafeGuard(
                action =
                    { isOffline ->
                        settingsAdapter.submitList(
                            appSettingList.filter {
                                // While offline the TIMEZONE entry is dropped from the list;
                                // online, every entry is kept.
                                !isOffline ||
                                        it.id !=
                                        AppSettingsEnums.TIMEZONE.index
                            }.map {
                                if (isOffline && it.id == AppSettingsEnums.TIMEZONE.index) {
                                    it.setEnabled(false)
                                } else {
                                    // Every other entry is re-enabled on each emission, so an
                                    // earlier offline state never leaves items disabled.
                                    it.setEnabled(true)
                                }
                            }
                        )
                    }
            )
        }
    }
}
