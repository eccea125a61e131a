/*
 * Shows the options of one settings category in a list and hands the tapped option to the view
 * model to save. The category comes from the fragment arguments and reaches the view model through
 * an injected assisted factory. The view model's view state is collected while the view is at
 * least started, and each success state replaces the adapter's list. For categories with an info
 * text, a menu action opens an info screen.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingSelectViewModel
import com.gardatec.dortavio.databinding.FragmentSettingSelectBinding
import com.gardatec.dortavio.model.SettingOption
import com.gardatec.dortavio.utility.Constants
import com.gardatec.dortavio.view.adapters.SettingItemDecoration
import com.gardatec.dortavio.view.adapters.SettingSelectAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBindingFragment

@AndroidEntryPoint
class SettingSelectFragment : BaseFragment(
    R.layout.fragment_setting_select
) {
    @Inject
    lateinit var viewModelAssistedFactory: SettingSelectViewModel.Factory

    /**
     * Created on first access, which must come after Hilt has injected the factory. A missing or
     * wrong-typed argument falls back to AppSettingsType.NONE.
     */
    @VisibleForTesting
    internal val viewModel: SettingSelectViewModel by viewModels {
        SettingSelectViewModel.provideFactory(
            assistedFactory = viewModelAssistedFactory,
            appSettingsType = arguments?.getSerializable(Constants.APP_VIEW_TYPE) as? AppSettingsType ?: AppSettingsType.NONE
        )
    }

    /**
     * The header argument is a string resource id. Without arguments the title falls back to an
     * empty string through orEmpty.
     */
    override fun getTitle(): String = arguments?.let { getString(it.getInt(Constants.APP_HEADER)) }.orEmpty()

    /**
     * Starts with an empty list that is filled by the first success state. Being lazy, it is built
     * once per fragment instance and reused if the view is recreated. The click position is
     * ignored; only the option goes to the view model.
     */
    private val settingSelectAdapter: SettingSelectAdapter by lazy {
        SettingSelectAdapter(
            emptyList(),
            object : SettingSelectAdapter.AppSettingClickListener {
                override fun onClickedListener(settingOption: SettingOption, pos: Int) {
                    viewModel.saveSelectedValue(settingOption)
                }
            }
        )
    }

    private val binding by viewBindingFragment(FragmentSettingSelectBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerAppSettingOption.apply {
            itemAnimator = DefaultItemAnimator()
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = settingSelectAdapter
            addItemDecoration(
                SettingItemDecoration(
                    context
                )
            )
        }

        setupMenu()
        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels on
        // STOPPED. This keeps state from being applied to a stopped view and keeps binding access
        // within the view's lifetime.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect {
                    viewStateListener(viewState = it)
                }
            }
        }
    }

    /**
     * Loading and Error states change nothing on screen. Only Success replaces the list, and the
     * full data-set refresh redraws every row.
     */
    @VisibleForTesting
    internal fun viewStateListener(
        viewState: SettingSelectViewModel.ViewState
    ) = when (viewState) {
        is SettingSelectViewModel.ViewState.Loading -> {
        }

        is SettingSelectViewModel.ViewState.Error -> {
        }

        is SettingSelectViewModel.ViewState.Success -> {
            settingSelectAdapter.run {
                this.setOptionList(viewState.settingsList)
                notifyDataSetChanged()
            }
        }
    }

    // Adds the info menu action only for setting types that provide an info text.
    private fun setupMenu() {
        viewModel.appSettingsType.infoTextId?.let {
            // Tied to viewLifecycleOwner at RESUMED, so the item shows only while resumed. It is
            // removed when the view is destroyed, so a recreated view does not add a second one.
            requireActivity().addMenuProvider(
                object : MenuProvider {
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                        menuInflater.inflate(R.menu.menu_setting_info, menu)
                    }

                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        when (menuItem.itemId) {
                            R.id.action_info -> {
                                // it is the info text resource id. It is resolved to a string here
                                // and passed under "key_text".
                                navigate(SettingInfoFragment().apply { arguments = bundleOf("key_text" to this@SettingSelectFragment.getString(it)) })
                            }
                            else -> {
                                // Returning false leaves item ids it does not know to other menu
                                // providers.
                                return false
                            }
                        }
                        return true
                    }
                },
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
            )
        }
    }
}
