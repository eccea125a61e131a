/*
 * Sets up an alert settings screen that pages through alert groups in a ViewPager with matching
 * tabs. The view model is built by an assisted factory from the injected callback and the settings
 * type read from the fragment arguments. When that type carries an info text id, an info menu
 * entry is added to the activity for as long as the view is alive.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.InfoMenuProvider
import com.gardatec.alerts.data.model.SettingAlertGroup
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsCallback
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingAppAlertsViewModel
import com.gardatec.dortavio.view.adapters.AlertGroupPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import com.gardatec.dortavio.databinding.FragmentSettingAppSubBinding
import javax.inject.Inject
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class AppSubSettingFragment : InjectableSettingAppSubFragment() {

    /**
     * Must be injected before the view model is first read, because the view model factory below
     * uses it.
     */
    @Inject
    lateinit var viewModelAssistedFactory: AppSettingsCallback

    private val binding by viewBinding(FragmentSettingAppSubBinding::bind)

    /** The settings type this screen was opened for; NONE when the arguments carry none. */
    private val appSettingsType: AppSettingsType
        get() = arguments?.getSerializable(AppConstants.getAppViewType()) as? AppSettingsType ?: AppSettingsType.NONE

    /** One title per page of AlertGroupPagerAdapter, in SettingAlertGroup order. */
    private val tabTitles: List<String>
        get() = SettingAlertGroup.values().map { getString(it.nameRes) }
    /**
     * The delegate is lazy, so this factory runs on first access, which is in onViewCreated. The
     * settings type is read from the arguments at that moment.
     */
    private val viewModel: SettingAppAlertsViewModel by viewModels(factoryProducer = {
        SettingAppAlertsViewModel.AssistedFactory(
            viewModelAssistedFactory,
            appSettingsType,
        )
    })

    override fun getTitle(): String = getString(R.string.app_settings_alert_types_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each page is a child fragment, so the adapter is given this fragment's child fragment
        // manager and lifecycle.
        binding.vpAlertsGroups.adapter =
            AlertGroupPagerAdapter(childFragmentManager, lifecycle)

        // The adapter has to be set before attach, because the mediator builds one tab per adapter
        // page. Each tab position indexes tabTitles directly.
        TabLayoutMediator(binding.tabsAlertGroups, binding.vpAlertsGroups) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // The menu provider is added only when the type has an info text id. It is tied to
        // viewLifecycleOwner so it is removed with the view, and it is shown only while RESUMED.
        viewModel.appSettingsType.infoTextId?.let {
            requireActivity().addMenuProvider(
                InfoMenuProvider(this, it),
                viewLifecycleOwner,
                Lifecycle.State.RESUMED,
            )
        }
    }
}
