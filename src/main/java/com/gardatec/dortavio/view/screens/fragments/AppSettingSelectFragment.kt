/*
 * Shows the selectable options of one app setting in a RecyclerView, titled from a string resource
 * id passed in the arguments. The view model is built through an injected delegate and the adapter
 * lives as long as the fragment. State is collected in the view lifecycle's coroutine scope, and
 * an info menu is added when the setting type has info text.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.view.screens.InfoMenuProvider
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsDelegate
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingSelectViewModel
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.view.adapters.OptionListAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.gardatec.dortavio.databinding.FragmentSettingSelectBinding
import kotlinx.coroutines.launch
import javax.inject.Inject
import dortavio.core.vbdelegate.ViewBindingDelegates
import app.compose.adapters.BindingInflaterProvider

/**
 * Fragment for displaying app setting options.
 */
@AndroidEntryPoint
class AppSettingSelectFragment : HiltSettingSelectFragment() {

    /**
     * Set by Hilt when the fragment attaches; the view model factory reads it, so viewModel must
     * not be accessed before then.
     */
    @Inject
    lateinit var viewModelAssistedFactory: AppSettingsDelegate

    override fun getTitle(): String {
        // Get title from arguments if provided
        val args = arguments
        if (args != null) {
            // The stored int is used as a string resource id; with no arguments the title is an
            // empty string.
            return getString(args.getInt(AppConstants.getAppHeader()))
        }
        return ""
    }

    val viewModel: AppSettingSelectViewModel by viewModels {
        AppSettingSelectViewModelFactory(viewModelAssistedFactory, this)
    }

    /**
     * Created once per fragment instance, so it outlives each view and is attached again in every
     * onViewCreated.
     */
    val settingSelectAdapter: OptionListAdapter by lazy { OptionListAdapter(emptyList(), SettingOptionListener(this)) }

    private val binding: FragmentSettingSelectBinding by ViewBindingDelegates.viewBinding(
      this, FragmentBindingFactory(16), BindingInflaterProvider.provide()
    )

    /**
     * Clean up resources when view is destroyed
     */
    override fun onDestroyView() {
        // Detaching the fragment-lived adapter stops it from keeping a reference to the destroyed
        // RecyclerView.
        binding.recyclerAppSettingOption.adapter = null
        super.onDestroyView()
    }

    /**
     * Initialize the view components and event listeners once view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configure RecyclerView with layout manager and custom divider
        with(binding.recyclerAppSettingOption) {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = settingSelectAdapter

            // Add list divider
            addItemDecoration(DividerItemDecoration2(context))
        }

        // Set up info menu if an info text ID is provided
        viewModel.appSettingsType.infoTextId?.let {
            // Because it is tied to the view lifecycle, the menu shows only while the view is
            // resumed and is removed when the view is destroyed.
            requireActivity().addMenuProvider(InfoMenuProvider(this, it), viewLifecycleOwner, Lifecycle.State.RESUMED)
        }

        // The collector is cancelled automatically when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = AppSettingSelectFragmentStateCollector(this@AppSettingSelectFragment))
    }
}
