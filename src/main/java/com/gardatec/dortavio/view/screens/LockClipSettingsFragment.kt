/*
 * Shows lock clip options as a vertical list with dividers, backed by a lazily created
 * RadioOptionAdapter and a fragment-scoped view model. When the view is created, it wires the list
 * and starts LockClipLaunchBlock in the view lifecycle scope. It detaches the adapter before the
 * view is torn down.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SensitivitySettingsBinding
import app.compose.adapters.BindingInflaterProvider
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import com.gardatec.dortavio.utility.gallery.SwitchedFunction
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.view.adapters.RadioOptionAdapter
import com.gardatec.dortavio.viewmodel.setting_new.LockClipViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.ViewBindingDelegates

@AndroidEntryPoint
class LockClipSettingsFragment : ClipSettingsFragmentBase() {
    val binding: SensitivitySettingsBinding by ViewBindingDelegates.viewBinding(
        this,
        ViewBindingFactory(18),
        BindingInflaterProvider.defaultCallback()
    )

    override fun getTitle(): String = getString(R.string.devsettings_lock_clip_settings_title)
    val viewModel: LockClipViewModel by viewModels()
    /**
     * This is created on first access in onViewCreated and kept for the fragment's lifetime, so it
     * is reused when the view is recreated.
     */
    val settingSelectAdapter: RadioOptionAdapter by lazy(SwitchedFunction(this, 1))

    override fun onDestroyView() {
        // Clearing the adapter unregisters the RecyclerView from it; otherwise the long-lived
        // adapter would keep the destroyed view reachable.
        binding.recyclerSettingsOptions.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerSettingsOptions.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = settingSelectAdapter
            addItemDecoration(DividerItemDecoration2(context))
        }

        // The view lifecycle scope cancels the block when the view is destroyed, so it never runs
        // against a stale binding.
        viewLifecycleOwner.lifecycleScope.launch(
            block = LockClipLaunchBlock(this)
        )
    }
}
