/*
 * Shows a list of selectable setting options in a RecyclerView and sends each choice to
 * SettingsOptionViewModel as an OnOptionChanged event carrying the option and its index.
 * onViewCreated registers a menu provider on the hosting activity, active only while this view is
 * RESUMED. It also launches RepeatOnResumeCoroutine in the view lifecycle scope, so that work
 * stops when the view is destroyed. showOptions builds the adapter from the full list and the
 * value passed as `s`.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import com.gardatec.dortavio.utility.gallery.SwitchedFunction
import com.gardatec.dortavio.view.adapters.SettingOptionAdapter
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.VolumeSettingsBinding
import kotlinx.coroutines.launch
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.ui.view.DividerDecoration
import dortavio.core.vbdelegate.viewBinding
import app.compose.adapters.BindingInflaterProvider

/**
 * Needed so `viewModels()` can supply the Hilt-injected SettingsOptionViewModel.
 */
@AndroidEntryPoint
class SettingsOptionFragment : SettingsOptionFragmentBase() {

    /**
     * The view model is scoped to this fragment, and Hilt supplies it through the class
     * annotation.
     */
    val viewModel: SettingsOptionViewModel by viewModels()
    val binding: VolumeSettingsBinding by viewBinding(ViewBindingFactory(21), BindingInflaterProvider.callback())
    /**
     * This is set in onViewCreated, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuHost: MenuHost
    /**
     * The provider is built on first access, which happens when onViewCreated adds it to the menu
     * host.
     */
    val menuProvider: SettingsOptionMenuProvider by lazy(SwitchedFunction(this, 3))

    override fun getTitle(): String = ""

    fun showOptions(list: List<DeviceSetitngValue>, s: DeviceSetitngValue) {
        val adapter = SettingOptionAdapter(s) { option, index -> viewModel.onEvent(SettingsOptionViewModel.OptionsEvents.OnOptionChanged(option, index)) }
        adapter.submitList(list)
        val recycler: RecyclerView = binding.settOptRecycler
        // requireContext throws if the fragment is not attached, so showOptions must run only
        // while the fragment is attached.
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        recycler.addItemDecoration(
            DividerDecoration(
                ContextCompat.getDrawable(
                    recycler.context, R.drawable.divider_account,
                ),
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity serves as the MenuHost, since FragmentActivity implements that
        // interface.
        menuHost = requireActivity()
        // Tying the provider to viewLifecycleOwner removes the menu items when the view is
        // destroyed. Passing RESUMED shows them only while the view is resumed.
        menuHost.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        viewLifecycleOwner.lifecycleScope.launch(block = RepeatOnResumeCoroutine(this))
    }
}
