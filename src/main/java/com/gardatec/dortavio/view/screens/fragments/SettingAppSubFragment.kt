/*
 * Shows the alert-type settings screen as a tab strip over a ViewPager of alert groups, with an
 * optional info item in the toolbar. The view model is built lazily from the AppSettingsType
 * passed in the fragment arguments. onViewCreated first wires the pager and tabs, then calls
 * setupMenu. setupMenu reads the view model's type to decide whether the info item appears, and
 * tapping that item navigates to SettingInfoFragment with the resolved text.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.gardatec.alerts.data.model.SettingAlertGroup
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingAppAlertsViewModel
import com.gardatec.dortavio.databinding.FragmentSettingAppSubBinding
import com.gardatec.dortavio.databinding.TabCustomViewBinding
import com.gardatec.dortavio.utility.Constants
import com.gardatec.dortavio.view.adapters.AlertGroupsPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class SettingAppSubFragment :
    BaseFragment(R.layout.fragment_setting_app_sub) {

    override fun getTitle() = getString(R.string.app_settings_alert_types_title)

    private val binding by viewBinding(FragmentSettingAppSubBinding::bind)

    @Inject
    lateinit var viewModelAssistedFactory: SettingAppAlertsViewModel.Factory

    /**
     * Created on first access, which happens in setupMenu; a missing argument, or one that is not
     * an AppSettingsType, falls back to AppSettingsType.NONE.
     */
    private val viewModel: SettingAppAlertsViewModel by viewModels {
        SettingAppAlertsViewModel.provideFactory(
            viewModelAssistedFactory,
            arguments?.getSerializable(Constants.APP_VIEW_TYPE) as? AppSettingsType
                ?: AppSettingsType.NONE,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built with childFragmentManager and this fragment's lifecycle, so the pager's page
        // fragments are nested under this fragment.
        val viewPagerAdapter = AlertGroupsPagerAdapter(childFragmentManager, lifecycle)
        binding.vpAlertsGroups.adapter = viewPagerAdapter

        // Tab labels come from SettingAlertGroup.values() by position, so position 0 shows the
        // first declared constant's name; labels match pages only while the pager uses that same
        // order.
        TabLayoutMediator(binding.tabsAlertGroups, binding.vpAlertsGroups) { tab, pos ->
            val view = TabCustomViewBinding.inflate(layoutInflater)
            tab.customView = view.root
            view.textView.text = getString(SettingAlertGroup.values()[pos].nameRes)
        }.attach()
        setupMenu()
    }

    /**
     * The provider is tied to viewLifecycleOwner at RESUMED, so the item shows only while this
     * view is resumed and is removed when the view is destroyed.
     */
    private fun setupMenu() {
        // A type without infoTextId adds no provider, so no info item appears.
        viewModel.appSettingsType.infoTextId?.let { stringResId ->
            requireActivity().addMenuProvider(
                object : MenuProvider {
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                        menuInflater.inflate(R.menu.menu_setting_info, menu)
                    }

                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        return when (menuItem.itemId) {
                            R.id.action_info -> {
                                navigate(
                                    SettingInfoFragment().apply {
                                        // The text is resolved from this fragment's resources when
                                        // the item is tapped and passed under "key_text".
                                        arguments = bundleOf("key_text" to this@SettingAppSubFragment.getString(stringResId))
                                    }

                                )
                                // True marks the tap as handled; other item ids return false so
                                // other providers can take them.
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
